/*
 * Reacts only to changes of the service_enabled preference. When it turns on, the lock type stored
 * under typelock decides the next step. Type 4 enables the service directly, while types 2 and 3
 * check the stored password and either enable the service or open the new-passcode screen. When it
 * turns off, the service is disabled. Before use, both preference files are fetched again and
 * stored on the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;

public final class MainMenuPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private MainMenuActivity activity;

    public MainMenuPrefsListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MainMenuActivity.setMyPrefs(this.activity,
                this.activity.getSharedPreferences(MainMenuActivity.prefsFileName, Context.MODE_PRIVATE));
        // The password is read for every key, although only the service_enabled branch uses it.
        String svPass = MainMenuActivity.getMyPrefs(this.activity).getString("password", "");
        if (key.equals("service_enabled")) {
            if (sharedPreferences.getBoolean(key, false)) {
                MainMenuActivity.setLockscreenPrefs(this.activity,
                        this.activity.getSharedPreferences(MainMenuActivity.lockscreenPrefsName, Context.MODE_PRIVATE));
                String svTypeLock = MainMenuActivity.getLockscreenPrefs(this.activity).getString
                        ("typelock", "");
                // Any lock type other than 2, 3 or 4 leaves the service untouched, even though the
                // preference is now on.
                if (svTypeLock.equals("4")) {
                    MainMenuActivity.enableServiceFor(this.activity);
                } else if (svTypeLock.equals("2") || svTypeLock.equals("3")) {
                    if (svPass != "") {
                        MainMenuActivity.enableServiceFor(this.activity);
                    } else {
                        Intent mainIntent = new Intent(this.activity.context, ActivityPassCodeNew
                                .class);
                        this.activity.startActivity(mainIntent);
                        Log.d("serviceEnabledListener", "0");
                    }
                }
            } else {
                MainMenuActivity.disableServiceFor(this.activity);
            }
        }
    }
}
