/*
 * Drives the splash screen from Facebook interstitial events. On load it shows adContainer and
 * schedules ShowInterstitialRunnable. On dismissal or error it opens StartActivity without
 * animation and finishes the splash activity.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SplashInterstitialListener implements InterstitialAdListener {
    final Splash_Screen activity;

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }

    SplashInterstitialListener(Splash_Screen splash_Screen) {
        this.activity = splash_Screen;
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(this.activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
        // The activity's reference to the ad is cleared only on dismissal. The error path leaves
        // it set.
        this.activity.interstitialAd = null;
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        Intent intent = new Intent(this.activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        this.activity.adContainer.setVisibility(View.VISIBLE);
        // adContainer stays visible for one second, then ShowInterstitialRunnable hides it and
        // shows the ad.
        new Handler().postDelayed(new ShowInterstitialRunnable(this), 1000L);
    }
}
