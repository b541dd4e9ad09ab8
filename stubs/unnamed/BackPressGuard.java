// Stand-in for the ad SDK's exit ad shown on Back: there is no exit ad, so Back is never blocked.
package unnamed;

import android.content.Context;

public final class BackPressGuard {
    private BackPressGuard() {
    }

    public static boolean isBlocked(Context context) {
        return false;
    }
}
