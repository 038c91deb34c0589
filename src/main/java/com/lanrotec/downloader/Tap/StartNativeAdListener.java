/*
 * Shows StartActivity's Facebook native ad once it loads. Errors, clicks, impressions and media
 * downloads are ignored.
 */
package com.lanrotec.downloader.Tap;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StartNativeAdListener implements NativeAdListener {
    final StartActivity activity;

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }

    StartNativeAdListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onMediaDownloaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        // The loaded ad must be the same object as the activity's current nativeAd. A callback for
        // a replaced or cleared ad is dropped, so this method never shows a stale ad.
        if (this.activity.nativeAd == null || this.activity.nativeAd != ad) {
            return;
        }
        this.activity.showNativeAd(this.activity.nativeAd);
    }
}
