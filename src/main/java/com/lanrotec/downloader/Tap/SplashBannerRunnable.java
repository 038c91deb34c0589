package com.lanrotec.downloader.Tap;

class SplashBannerRunnable implements Runnable {
    final SplashAdListener outer;

    SplashBannerRunnable(SplashAdListener splashAdListener) {
        this.outer = splashAdListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Runs two seconds after SplashAdListener.d(), hiding adContainer before calling
        // admobInterstitial.b().
        this.outer.activity.adContainer.setVisibility(8);
        this.outer.activity.admobInterstitial.show();
    }
}
