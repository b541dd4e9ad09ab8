// Stand-in for the ad SDK's ad listener: onAdClosed() runs when the ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public abstract void onAdClosed();
}
