/*
 * Opens the theme screen from the main menu and finishes the menu. When an interstitial ad is
 * loaded, it instead stores the theme as the pending screen and shows the ad.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.ThemeActivity;

public final class ThemeClickListener implements View.OnClickListener {
    private MainMenuActivity activity;

    public ThemeClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.interstitialAd.isLoaded()) {
            activity.pendingScreen = activity.themeScreen;
            this.activity.interstitialAd.show();
        } else {
            Intent mainIntent = new Intent(this.activity.context, ThemeActivity.class);
            this.activity.startActivity(mainIntent);
            activity.finish();
        }
    }
}
