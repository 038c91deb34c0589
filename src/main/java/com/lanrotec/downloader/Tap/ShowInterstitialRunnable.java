/*
 * Hides the splash activity's adContainer and shows its Facebook interstitialAd.
 * SplashInterstitialListener posts it one second after the ad loads.
 */
package com.lanrotec.downloader.Tap;

import android.view.View;

class ShowInterstitialRunnable implements Runnable {
    final SplashInterstitialListener outer;

    ShowInterstitialRunnable(SplashInterstitialListener splashInterstitialListener) {
        this.outer = splashInterstitialListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // adContainer is hidden just before the interstitial is shown.
        this.outer.activity.adContainer.setVisibility(View.GONE);
        // interstitialAd is read when the delayed run fires, not when the runnable was posted.
        this.outer.activity.interstitialAd.show();
    }
}
