/*
 * Opens the color picker screen from the main menu and finishes the menu. When an interstitial ad
 * is loaded, it instead records the color picker as the pending screen and shows the ad, leaving
 * the ad listener to open the screen once the ad closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;
import com.selnovel.android.colorpicker.MainActivity;

public final class ColorPickerClickListener implements View.OnClickListener {
    private MainMenuActivity activity;

    public ColorPickerClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.interstitialAd.isLoaded()) {
            activity.pendingScreen = activity.colorPickerScreen;
            this.activity.interstitialAd.show();
        } else {
            Intent mainIntent = new Intent(this.activity.context, MainActivity.class);
            this.activity.startActivity(mainIntent);
            activity.finish();
        }
    }
}
