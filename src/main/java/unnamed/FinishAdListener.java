package unnamed;

import com.daldavik.keypad.MainSpaceActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that only finishes the interstitial screen when the ad closes.
 */
public final class FinishAdListener extends AdListener {
    private MainSpaceActivity activity;

    public FinishAdListener(MainSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        this.activity.finish();
    }
}
