package com.lanrotec.downloader.Tap;

class ShowInterstitialRunnable implements Runnable {
    final SplashInterstitialListener outer;

    ShowInterstitialRunnable(SplashInterstitialListener splashInterstitialListener) {
        this.outer = splashInterstitialListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // 8 is View.GONE; adContainer is hidden just before the interstitial is shown.
        this.outer.activity.adContainer.setVisibility(8);
        this.outer.activity.interstitialAd.show();
    }
}
