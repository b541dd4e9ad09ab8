package unnamed;

import com.daldavik.keypad.MainMenuActivity;

/**
 * Shows the activity's ad whenever it runs. It keeps a strong reference to the activity.
 */
public final class MainMenuRefreshRunnable implements Runnable {
    private MainMenuActivity activity;

    public MainMenuRefreshRunnable(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.interstitialAd.show();
    }
}
