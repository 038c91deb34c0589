package com.lanrotec.downloader.Tap;

import android.view.View;

class SplashBannerRunnable implements Runnable {
    final SplashAdListener outer;

    SplashBannerRunnable(SplashAdListener splashAdListener) {
        this.outer = splashAdListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Runs two seconds after SplashAdListener.onAdLoaded, hiding adContainer before calling
        // admobInterstitial.show().
        this.outer.activity.adContainer.setVisibility(View.GONE);
        this.outer.activity.admobInterstitial.show();
    }
}
