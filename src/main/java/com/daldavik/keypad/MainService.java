/*
 * A background service that watches for the screen turning on and off, and only does so when the
 * lock preferences mark the service enabled and a non-empty password is stored. In either case it
 * schedules a repeating alarm that sends a start intent back to itself. onCreate reads both
 * preference files once, so later changes to them apply only after the service is created again.
 * onStartCommand only logs, so the extra carried by the alarm intent is not read here. onDestroy
 * undoes both the receiver and the alarm.
 */
package com.daldavik.keypad;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

public class MainService extends Service {
    private static String prefsName = "MY_PREFS";
    /**
     * ReceiverUnLockScreen uses the same file name, so service_enabled here is the same flag the
     * receiver checks at boot.
     */
    private static String lockPrefsName = "com.securesolution.app.lockscreen_preferences";
    private SharedPreferences lockPrefs;
    private SharedPreferences appPrefs;
    private BroadcastReceiver screenReceiver;
    private int counter = 0;

    private boolean serviceEnabled;
    private String password;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();



        lockPrefs = getSharedPreferences(lockPrefsName, MODE_PRIVATE);
        appPrefs = getSharedPreferences(prefsName, MODE_PRIVATE);

        serviceEnabled = lockPrefs.getBoolean("service_enabled", false);
        password = appPrefs.getString("password", "");


        // If either check fails, screenReceiver stays null, and onDestroy tests for that.
        if (serviceEnabled && !"".equals(password)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.setPriority(900);

            screenReceiver = new ReceiverUnLockScreen(this);
            registerReceiver(screenReceiver, filter);
        }

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent iAlarm = new Intent(getApplicationContext(), MainService.class);
        iAlarm.putExtra("extra_lock_cmd", "lock_cmd_xx");
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Request code 0 and flags 0 identify this PendingIntent, and onDestroy cancels the alarm
        // with it.
        alarmIntent = PendingIntent.getService(this, 0, iAlarm, 0);
        // The alarm first fires 5000 ms after creation, then every 60000 ms on the
        // elapsed-realtime clock. ELAPSED_REALTIME does not wake the device, so alarms that fall
        // due during sleep are delivered on wake.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 5000, 60 * 1000,
                alarmIntent);





    }

    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("onStartCommand", "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and re-reads the preferences.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any exception from unregistering or cancelling is caught and ignored, so teardown does
        // not throw.
        try {
            // screenReceiver is null when it was never registered; the alarm is cancelled either way.
            if (screenReceiver != null)
                unregisterReceiver(screenReceiver);

            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
        } catch (Exception ex) {

        }

    }

}
