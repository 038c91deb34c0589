package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener (the real SDK can't be had here). Every callback is
 * empty; listeners override the ones they need.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
