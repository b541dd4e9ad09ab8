/*
 * Preference-screen counterpart of the gallery button. With an ad loaded, it sets the activity's
 * pending action to the gallery action and shows the ad; otherwise it opens the gallery background
 * screen at once. Returning false leaves the click unconsumed.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.daldavik.keypad.MainPreferenceActivity;
import com.daldavik.keypad.gallery.GalleryBackground;

public final class GalleryPreferenceClickListener implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public GalleryPreferenceClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.activity.interstitialAd.isLoaded()) {
            activity.pendingAction = activity.galleryAction;
            this.activity.interstitialAd.show();
        } else {
            Intent intent = new Intent(this.activity.context, GalleryBackground.class);
            this.activity.startActivity(intent);
        }
        return false;
    }
}
