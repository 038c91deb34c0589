package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.view.View;

import com.lanrotec.downloader.MainActivity;

import java.util.ArrayList;

class TapToStartButtonClickListener implements View.OnClickListener {
    final TapToStartActivity activity;

    TapToStartButtonClickListener(TapToStartActivity tapToStartActivity) {
        this.activity = tapToStartActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ArrayList<AdUnitConfig> arrayList = MyApplication.adInfoList;
        if (arrayList != null && arrayList.size() > 0) {
            // Same flow as StartButtonClickListener, but keyed on tapToStratInterId and leading to
            // MainActivity.
            if (MyApplication.adInfoList.get(0).tapToStratInterId.contains("ca-app-")) {
                // retryCount is reset on the AdMob path and maxRetries on the Facebook path,
                // before any show or navigation.
                this.activity.retryCount = 0;
                // When adView.a() is true, the method returns after adView.b() without opening
                // MainActivity.
                if (this.activity.adView.isLoaded()) {
                    this.activity.adView.show();
                    return;
                }
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.addFlags(67108864);
                this.activity.startActivity(intent);
                return;
            }
            this.activity.maxRetries = 0;
            if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
                this.activity.interstitialAd.show();
                return;
            }
            Intent intent2 = new Intent(this.activity, MainActivity.class);
            intent2.addFlags(67108864);
            this.activity.startActivity(intent2);
            return;
        }
        Intent intent3 = new Intent(this.activity, MainActivity.class);
        intent3.addFlags(67108864);
        this.activity.startActivity(intent3);
    }
}
