package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;

import com.daldavik.keypad.MainPreferenceActivity;

public final class UninstallPreferenceClickListener implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public UninstallPreferenceClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // With an ad ready, it records uninstallAction as the pending action and shows the ad.
        // Otherwise it removes device admin and sets the uninstall flag at once.
        if(this.activity.interstitialAd.isLoaded()) {
            this.activity.pendingAction = this.activity.uninstallAction;
            this.activity.interstitialAd.show();
        }
        else {
            ((DevicePolicyManager)this.activity.getSystemService(Context.DEVICE_POLICY_SERVICE)).removeActiveAdmin(this.activity.adminComponent);
            SharedPreferences.Editor editor = MainPreferenceActivity.getLockscreenPrefs(this.activity).edit();
            editor.putBoolean("uninstall", true);
            editor.commit();
        }

        // Returns false so the preference's default click handling still runs.
        return false;
    }
}
