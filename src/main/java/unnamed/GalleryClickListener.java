/*
 * Opens the gallery background screen from the main menu. When an interstitial ad is loaded, it
 * stores the gallery as the pending screen and shows the ad instead. Unlike the color picker and
 * theme listeners, it does not finish the menu.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.gallery.GalleryBackground;

public final class GalleryClickListener implements View.OnClickListener {
    private MainMenuActivity activity;

    public GalleryClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.interstitialAd.isLoaded()) {
            activity.pendingScreen = activity.galleryScreen;
            this.activity.interstitialAd.show();
        } else {
            Intent mainIntent = new Intent(this.activity.context, GalleryBackground.class);
            this.activity.startActivity(mainIntent);
        }
    }
}
