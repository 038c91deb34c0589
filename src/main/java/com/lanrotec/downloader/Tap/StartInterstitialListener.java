/*
 * Reacts to the dismissal of StartActivity's Facebook interstitial. It opens TapToStartActivity
 * and then loads the next ad into the same interstitialAd.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class StartInterstitialListener implements InterstitialAdListener {
    final StartActivity activity;

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }

    StartInterstitialListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        // The other callbacks are empty, so errors and loads change nothing here.
        Intent intent = new Intent(this.activity, TapToStartActivity.class);
        // If TapToStartActivity is already in the task, CLEAR_TOP removes the activities above it
        // rather than stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // Loading again after navigation means an ad can be ready if the start button is tapped
        // again on return.
        this.activity.interstitialAd.loadAd();
    }
}
