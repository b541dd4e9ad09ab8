/*
 * Runnable that shows the main menu's interstitial ad when it runs, so the show can be posted or
 * scheduled.
 */
package unnamed;

import com.daldavik.keypad.MainMenuActivity;

public final class ShowAdRunnable implements Runnable {
    private MainMenuActivity activity;

    public ShowAdRunnable(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.interstitialAd.show();
    }
}
