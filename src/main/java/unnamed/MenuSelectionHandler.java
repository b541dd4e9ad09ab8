/*
 * Ad listener for the main menu's interstitial. When the ad closes, it opens whichever screen a
 * click listener stored in pendingScreen, comparing it against the activity's own screen codes. A
 * new screen therefore needs its own code, a listener that stores that code, and a branch here.
 */
package unnamed;

import android.content.Intent;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.ThemeActivity;
import com.daldavik.keypad.gallery.GalleryBackground;
import com.google.android.gms.ads.AdListener;
import com.selnovel.android.colorpicker.MainActivity;

public final class MenuSelectionHandler extends AdListener {
    private MainMenuActivity activity;

    public MenuSelectionHandler(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        Intent intent;
        // Opens the screen whose code a click listener stored in pendingScreen before showing the
        // ad. An unmatched code opens nothing.
        if (this.activity.pendingScreen == this.activity.galleryScreen) {
            intent = new Intent(this.activity.context, GalleryBackground.class);
            this.activity.startActivity(intent);
        } else if (this.activity.pendingScreen == this.activity.colorPickerScreen) {
            intent = new Intent(this.activity.context, MainActivity.class);
            this.activity.startActivity(intent);
        } else if (this.activity.pendingScreen == this.activity.themeScreen) {
            intent = new Intent(this.activity.context, ThemeActivity.class);
            this.activity.startActivity(intent);
        }
        // Runs after every close, whether or not a screen was opened.
        MainMenuActivity.refreshAd(activity);
    }
}
