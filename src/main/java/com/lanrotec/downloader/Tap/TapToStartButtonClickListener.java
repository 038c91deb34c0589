/*
 * Handles TapToStartActivity's button. It shows a loaded interstitial if there is one, and
 * otherwise opens MainActivity with CLEAR_TOP. Element 0's tapToStratInterId picks AdMob when it
 * contains "ca-app-" and Facebook otherwise. Without config, the button opens MainActivity
 * directly.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.view.View;

import com.lanrotec.downloader.MainActivity;

class TapToStartButtonClickListener implements View.OnClickListener {
    final TapToStartActivity activity;

    TapToStartButtonClickListener(TapToStartActivity tapToStartActivity) {
        this.activity = tapToStartActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (MyApplication.adInfoList != null && MyApplication.adInfoList.size() > 0) {
            if (MyApplication.adInfoList.get(0).tapToStratInterId.contains("ca-app-")) {
                // admobRetryCount is reset on the AdMob path and facebookRetryCount on the
                // Facebook path, before any show or navigation.
                this.activity.admobRetryCount = 0;
                // When admobInterstitial.isLoaded() is true, the method returns after
                // admobInterstitial.show() without opening MainActivity.
                if (this.activity.admobInterstitial.isLoaded()) {
                    this.activity.admobInterstitial.show();
                    return;
                }
                // An AdMob ad that has not loaded does not hold the user back; the tap goes
                // straight to MainActivity.
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return;
            }
            this.activity.facebookRetryCount = 0;
            // The null check comes first, so a Facebook ad that was never created falls through to
            // opening MainActivity.
            if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
                this.activity.interstitialAd.show();
                return;
            }
            Intent intent2 = new Intent(this.activity, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent2);
            return;
        }
        // Reached when adInfoList is null or empty. No retry counter is reset on this path.
        Intent intent3 = new Intent(this.activity, MainActivity.class);
        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent3);
    }
}
