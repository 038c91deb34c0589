/*
 * Handles StartActivity's start button. It shows a loaded interstitial if there is one, and
 * otherwise opens TapToStartActivity with CLEAR_TOP. Element 0's stratInterId picks the network:
 * admobInterstitial when it contains "ca-app-", the Facebook interstitialAd otherwise.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.view.View;

class StartButtonClickListener implements View.OnClickListener {
    final StartActivity activity;

    StartButtonClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (MyApplication.adInfoList != null && MyApplication.adInfoList.size() > 0) {
            if (MyApplication.adInfoList.get(0).stratInterId.contains("ca-app-")) {
                // When admobInterstitial.isLoaded() is true, the method returns after
                // admobInterstitial.show() and does not navigate itself.
                if (this.activity.admobInterstitial.isLoaded()) {
                    this.activity.admobInterstitial.show();
                    return;
                }
                Intent intent = new Intent(this.activity, TapToStartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return;
            } else if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
                this.activity.interstitialAd.show();
                return;
            } else {
                Intent intent2 = new Intent(this.activity, TapToStartActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent2);
                return;
            }
        }
        // Reached when adInfoList is null or empty, for example when no config response with
        // success 1 has filled it.
        Intent intent3 = new Intent(this.activity, TapToStartActivity.class);
        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent3);
    }
}
