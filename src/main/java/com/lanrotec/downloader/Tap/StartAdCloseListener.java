package com.lanrotec.downloader.Tap;

import android.content.Intent;

class StartAdCloseListener extends com.google.android.gms.ads.AdListener {
    final StartActivity activity;

    StartAdCloseListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.google.android.gms.ads.a_2
    public void onAdLoaded() {
    }

    @Override // com.google.android.gms.ads.a_2
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, TapToStartActivity.class);
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        // A new request is made after TapToStartActivity is started, each time a() is called.
        this.activity.loadAdRequest();
    }
}
