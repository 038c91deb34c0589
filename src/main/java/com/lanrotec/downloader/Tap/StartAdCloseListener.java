package com.lanrotec.downloader.Tap;

import android.content.Intent;

class StartAdCloseListener extends com.google.android.gms.ads.AdListener {
    final StartActivity activity;

    StartAdCloseListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // A new request is made after TapToStartActivity is started, each time onAdClosed is
        // called.
        this.activity.loadAdRequest();
    }
}
