/*
 * Preference-screen counterpart of the main menu's preferences listener, and it also reacts only
 * to service_enabled. When it turns on, the password read from the prefs file decides between
 * enabling the service and opening the new-passcode screen, with no branching on lock type. When
 * it turns off, the service is disabled. Both preference files are fetched again and stored on the
 * activity first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daldavik.keypad.MainPreferenceActivity;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;

public final class PrefsPreferenceListener implements SharedPreferences
        .OnSharedPreferenceChangeListener {
    private MainPreferenceActivity activity;

    public PrefsPreferenceListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MainPreferenceActivity.setMyPrefs(this.activity, this.activity.getSharedPreferences(MainPreferenceActivity.prefsFileName, Context.MODE_PRIVATE));
        String svPass = MainPreferenceActivity.getMyPrefs(this.activity).getString("password", "");

        if (key.equals("service_enabled")) {

            if (sharedPreferences.getBoolean(key, false)) {
                MainPreferenceActivity.setLockscreenPrefs(this.activity, this.activity.getSharedPreferences(MainPreferenceActivity.lockscreenPrefsName, Context.MODE_PRIVATE));
                MainPreferenceActivity.getLockscreenPrefs(this.activity).getString("typelock", "");

                if (svPass != "") {
                    MainPreferenceActivity.enableServiceFor(this.activity);
                } else {
                    Intent mainIntent = new Intent(this.activity.context, ActivityPassCodeNew.class);
                    this.activity.startActivity(mainIntent);
                }
            } else {
                MainPreferenceActivity.disableServiceFor(this.activity);
            }
        }
    }
}
