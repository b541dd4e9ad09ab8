// Stand-in for the ad SDK's interstitial ad (ad services are not rebuilt here): a requested ad is
// loaded at once; show() closes it at once and runs its listener.
package unnamed;

import android.content.Context;

public class kA {
    private String adUnitId;
    private ClickAction listener;
    private boolean loaded;

    public kA(Context context) {
    }

    // sets the ad unit
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // loads an ad for the request
    public void a(kx request) {
        loaded = adUnitId != null;
    }

    // sets the listener run when the ad closes
    public void a(ClickAction listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.execute();
        }
    }
}
