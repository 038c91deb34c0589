package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
    final Splash_Screen activity;

    SplashAdListener(Splash_Screen splash_Screen) {
        this.activity = splash_Screen;
    }

    @Override // com.google.android.gms.ads.a_2
    public void onAdLoaded() {
        // adContainer stays visible for two seconds until SplashBannerRunnable hides it.
        this.activity.adContainer.setVisibility(0);
        new Handler().postDelayed(new SplashBannerRunnable(this), 2000L);
    }

    @Override // com.google.android.gms.ads.a_2
    public void onAdClosed() {
        // a() and a(int) both continue to StartActivity without animation and finish the splash
        // screen.
        Intent intent = new Intent(this.activity, StartActivity.class);
        intent.addFlags(65536);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.a_2
    public void onAdFailedToLoad(int i) {
        // Shows the int argument as a short toast, then continues like a().
        Toast.makeText(this.activity.context, i + "", 0).show();
        Intent intent = new Intent(this.activity, StartActivity.class);
        intent.addFlags(65536);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.a_2
    public void onAdLeftApplication() {
    }

    @Override // com.google.android.gms.ads.a_2
    public void onAdOpened() {
    }
}
