/*
 * Waits for the preference screen's interstitial ad to close before carrying out the action the
 * user picked. pendingAction is compared by reference with the four marker fields, so only the
 * very same object selects a branch; any other value goes straight to the ad refresh. Each branch
 * either changes settings or starts another screen from the activity.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daldavik.keypad.MainPreferenceActivity;
import com.daldavik.keypad.gallery.GalleryBackground;
import com.daldavik.keypad.passcode.ActivityPassCodeChange;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;
import com.google.android.gms.ads.AdListener;

/**
 * Runs the action recorded in pendingAction by comparing it with the activity's action markers,
 * then refreshes the ad.
 */
public final class PreferenceActionHandler extends AdListener {
    private MainPreferenceActivity activity;

    public PreferenceActionHandler(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        SharedPreferences.Editor editor;
        Intent intent;
        // uninstallAction gives up device admin and sets the uninstall flag, the same steps
        // UninstallPreferenceClickListener takes when no ad is ready.
        if(this.activity.pendingAction == this.activity.uninstallAction) {
            ((DevicePolicyManager)this.activity.getSystemService(Context.DEVICE_POLICY_SERVICE)).removeActiveAdmin(this.activity.adminComponent);
            // commit writes synchronously, so the uninstall flag is on disk before the ad refresh
            // runs.
            editor = MainPreferenceActivity.getLockscreenPrefs(this.activity).edit();
            editor.putBoolean("uninstall", true);
            editor.commit();
        }
        else if(this.activity.pendingAction == this.activity.passwordAction) {
            // passwordAction reloads the prefs file before choosing between the new-passcode and
            // change-passcode screens.
            MainPreferenceActivity.setMyPrefs(this.activity, this.activity.getSharedPreferences(MainPreferenceActivity.prefsFileName, Context.MODE_PRIVATE));
            // Only a missing "password" key leads to the new-passcode screen; any stored string,
            // even an empty one, leads to the change screen.
            if(MainPreferenceActivity.getMyPrefs(this.activity).getString("password", null) == null) {
                intent = new Intent(this.activity.context, ActivityPassCodeNew.class);
                this.activity.startActivity(intent);
            }
            else {
                intent = new Intent(this.activity.context, ActivityPassCodeChange.class);
                this.activity.startActivity(intent);
            }
        }
        else if(this.activity.pendingAction == this.activity.galleryAction) {
            intent = new Intent(this.activity.context, GalleryBackground.class);
            this.activity.startActivity(intent);
        }
        else if(this.activity.pendingAction == this.activity.pickImageAction) {
            intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Request code 1 identifies this image pick when the result comes back to the
            // activity's onActivityResult.
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        }

        // Runs after every branch and also when no marker matched, so refreshAd is called on every
        // close.
        MainPreferenceActivity.refreshAd(this.activity);
    }
}
