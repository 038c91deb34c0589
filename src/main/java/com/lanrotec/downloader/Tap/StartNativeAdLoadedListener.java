package com.lanrotec.downloader.Tap;

import android.widget.FrameLayout;

import com.lanrotec.downloader.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class StartNativeAdLoadedListener implements com.google.android.gms.ads.formats.g_2.a_2 {
    final StartActivity activity;

    StartNativeAdLoadedListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.google.android.gms.ads.formats.g_2.a_2
    public void a(com.google.android.gms.ads.formats.g_2 ad) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the view stays detached until access$1400 has run on it.
        NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);
        StartActivity.access$1400(this.activity, ad, nativeAppInstallAdView);
        // Clearing first makes a newly loaded ad replace the previous one instead of stacking.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAppInstallAdView);
    }
}
