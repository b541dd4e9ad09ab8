/*
 * Preference-screen counterpart of the password button. With an interstitial loaded, it stores the
 * password action as pending and shows the ad. Otherwise it opens the change-passcode screen when
 * a password is stored and the new-passcode screen when none is, without finishing the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.daldavik.keypad.MainPreferenceActivity;
import com.daldavik.keypad.passcode.ActivityPassCodeChange;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;

public final class PasswordPreferenceClickListener implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public PasswordPreferenceClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.activity.interstitialAd.isLoaded()) {
            activity.pendingAction = activity.passwordAction;
            this.activity.interstitialAd.show();
        } else {
            MainPreferenceActivity.setMyPrefs(this.activity,
                    this.activity.getSharedPreferences(MainPreferenceActivity.prefsFileName, Context.MODE_PRIVATE));
            String mpassword = MainPreferenceActivity.getMyPrefs(this.activity).getString("password", null);

            if (mpassword != null) {
                Intent mainIntent = new Intent(this.activity.context, ActivityPassCodeChange.class);
                this.activity.startActivity(mainIntent);
            } else {
                Intent mainIntent = new Intent(this.activity.context, ActivityPassCodeNew.class);
                this.activity.startActivity(mainIntent);
            }
        }
        // Returns true, marking the click as handled, unlike the other preference click listeners
        // here, which return false.
        return true;
    }
}
