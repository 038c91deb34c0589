package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
    final Splash_Screen activity;

    SplashAdListener(Splash_Screen splash_Screen) {
        this.activity = splash_Screen;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        // adContainer stays visible for two seconds until SplashBannerRunnable hides it.
        this.activity.adContainer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new SplashBannerRunnable(this), 2000L);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        // onAdClosed and onAdFailedToLoad both continue to StartActivity without animation and
        // finish the splash screen.
        Intent intent = new Intent(this.activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(int errorCode) {
        // Shows the error code as a short toast, then continues like onAdClosed.
        Toast.makeText(this.activity.context, errorCode + "", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLeftApplication() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
    }
}
