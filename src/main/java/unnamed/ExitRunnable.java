/*
 * Exit step for the main activity: shows the interstitial ad when it has finished loading,
 * otherwise finishes the activity straight away.
 */
package unnamed;

import com.daldavik.keypad.MainSpaceActivity;

public final class ExitRunnable implements Runnable {
    private MainSpaceActivity activity;

    public ExitRunnable(MainSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if(this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }
        else {
            this.activity.finish();
        }
    }
}
