/*
 * Puts each loaded AdMob app-install native ad into StartActivity's R.id.fl_adplaceholder frame.
 * It inflates R.layout.admob_big_native and lets populateAppInstallAdView fill it.
 */
package com.lanrotec.downloader.Tap;

import android.widget.FrameLayout;

import com.lanrotec.downloader.R;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class StartNativeAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    final StartActivity activity;

    StartNativeAdLoadedListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the view stays detached until populateAppInstallAdView
        // has run on it.
        NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);
        this.activity.populateAppInstallAdView(ad, nativeAppInstallAdView);
        // Clearing first means each new ad replaces the previous one instead of being added over
        // it in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAppInstallAdView);
    }
}
