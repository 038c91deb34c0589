package com.google.android.gms.ads.formats;

/** Stand-in for the AdMob SDK's app-install native ad: it holds a headline only. */
public class NativeAppInstallAd {
    private final CharSequence headline;

    public NativeAppInstallAd(CharSequence headline) {
        this.headline = headline;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
