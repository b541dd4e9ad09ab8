/*
 * A receiver that opens UnlockPassCodeIMGActivity after writing current_state as "lock" into the
 * lock preferences. It does this on screen on, screen off, boot and one custom action. For screen
 * events it skips the launch while incomming_state is true, and also within 3 seconds after the
 * time of day stored in incomming_recent. At boot it starts MainService only when service_enabled
 * is set. Neither constructor stores anything.
 */
package com.daldavik.keypad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.daldavik.keypad.passcode.UnlockPassCodeIMGActivity;

import java.util.Calendar;

public class ReceiverUnLockScreen extends BroadcastReceiver {

    private String prefsName = "com.securesolution.app.lockscreen_preferences";
    /**
     * Both fields are loaded from prefsName, so they refer to the same file.
     */
    private SharedPreferences lockPrefs, appPrefs;
    private int counter = 0;

    public ReceiverUnLockScreen() {
    }

    ReceiverUnLockScreen(MainService service) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        lockPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Boolean incomming = lockPrefs.getBoolean("incomming_state", false);
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            if (!incomming) {
                int recent = lockPrefs.getInt("incomming_recent", 0);
                Calendar calendar = Calendar.getInstance();
                // Calendar.HOUR runs 0 to 11, so c falls between 0 and 43199.
                int h = calendar.get(Calendar.HOUR);
                int m = calendar.get(Calendar.MINUTE);
                int s = calendar.get(Calendar.SECOND);
                // seconds since the start of the current half-day
                int c = h * 3600 + m * 60 + s;
                int r = c - recent;
                // The second test catches a wrap past a half-day boundary. For example, with
                // recent at 100: c=101 gives r=1, and nothing launches; c=103 gives r=3 and
                // launches; c=50 is below recent and launches.
                if (r >= 3 || c < recent) {
                    launchLockScreen(context);
                }
            }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            if (!incomming) {
                int recent = lockPrefs.getInt("incomming_recent", 0);
                Calendar calendar = Calendar.getInstance();
                int h = calendar.get(Calendar.HOUR);
                int m = calendar.get(Calendar.MINUTE);
                int s = calendar.get(Calendar.SECOND);
                int c = h * 3600 + m * 60 + s;
                int r = c - recent;
                if (r >= 3 || c < recent) {
                    launchLockScreen(context);
                }

            }
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Log.d("ACTION", "BOOT_COMPLETED");
            appPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            Boolean serviceEnabled = appPrefs.getBoolean("service_enabled", false);
            if (serviceEnabled) {
                Intent serviceIntent = new Intent(context, MainService.class);
                serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startService(serviceIntent);
                launchLockScreen(context);
            }
        }else if(intent.getAction().equals("com.securesolution.app.lockscreen.receiver.CUSTOM_INTENT")){
            launchLockScreen(context);
        }

    }

    private void launchLockScreen(Context context) {
        appPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = appPrefs.edit();
        edit.putString("current_state", "lock");
        // commit writes synchronously, so current_state is already saved before the activity
        // starts.
        edit.commit();
        Intent i = new Intent(context, UnlockPassCodeIMGActivity.class);
        // NEW_TASK is required because a receiver's context is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

    }
}
