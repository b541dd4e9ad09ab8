/*
 * Lets the user pick an image from any app that offers image content. When an interstitial ad is
 * loaded, it first stores the pick-image action as pending and shows the ad.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.daldavik.keypad.MainPreferenceActivity;

public final class ImagePickerPreferenceClickListener implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public ImagePickerPreferenceClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.activity.interstitialAd.isLoaded()) {
            activity.pendingAction = activity.pickImageAction;
            this.activity.interstitialAd.show();
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chosen image comes back to the activity's result handler with request code 1.
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        }
        return false;
    }
}
