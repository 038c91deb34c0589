/*
 * Activity whose button leads to MainActivity. When the splash config is present, it preloads one
 * interstitial from tapToStratInterId: AdMob for ids containing "ca-app-" and Audience Network
 * otherwise. Closing the ad opens MainActivity and at once starts loading the next ad. Each
 * network keeps its own retry counter on this instance, starting from 0.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.lanrotec.downloader.MainActivity;
import com.lanrotec.downloader.R;

/**
 * The tap-to-start screen: its button shows the interstitial that the config's taptostrat_inter
 * names and goes on to MainActivity. A failed load is tried again up to three times
 * (admobRetryCount for AdMob, facebookRetryCount for Audience Network).
 */
public class TapToStartActivity extends AppCompatActivity {
    int admobRetryCount;
    int facebookRetryCount;
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_to_start);
        findViewById(R.id.btn_tap_to_start).setOnClickListener(new TapToStartButtonClickListener(this));
        // With no config, both ad fields stay null.
        if (MyApplication.adInfoList.isEmpty()) {
            return;
        }
        String id = MyApplication.adInfoList.get(0).tapToStratInterId;
        if (id.contains("ca-app-")) {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            admobInterstitial.setAdUnitId(id);
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // MainActivity is opened before the reload is requested, so moving on does not
                    // wait for the next ad.
                    openMainActivity();
                    admobInterstitial.loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The post-increment compares the old value. Failures one to three see 0, 1
                    // and 2 and reload; the fourth sees 3 and stops, so there are four loads in
                    // all. Nothing in this class resets the count after a success.
                    if (admobRetryCount++ < 3) {
                        admobInterstitial.loadAd(new AdRequest.Builder().build());
                    }
                }
            });
            admobInterstitial.loadAd(new AdRequest.Builder().build());
        } else {
            interstitialAd = new InterstitialAd(this, id);
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    openMainActivity();
                    interstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Same count as the AdMob branch: one first load plus at most three reloads
                    // after errors.
                    if (facebookRetryCount++ < 3) {
                        interstitialAd.loadAd();
                    }
                }
            });
            interstitialAd.loadAd();
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // If a MainActivity is already in the task, the activities above it are finished.
        // Otherwise this simply starts a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
