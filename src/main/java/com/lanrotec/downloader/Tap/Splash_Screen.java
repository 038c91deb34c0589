/*
 * Launcher activity that races an 8-second Timer task against the splash config request, handing
 * this activity to both. The two load methods build an interstitial from the first config entry's
 * interSplashId, one for AdMob and one for Audience Network. Each attaches a listener that is also
 * given this activity. Both methods read MyApplication.adInfoList.get(0), so they can only be
 * called once the config has put an entry in that list.
 */
package com.lanrotec.downloader.Tap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.lanrotec.downloader.R;
import com.loopj.android.http.AsyncHttpClient;

import java.util.Timer;

/**
 * The launcher screen: fetches the ad config, shows the splash interstitial it names and goes on
 * to StartActivity; SplashTimerTask goes on without an ad when the config is late.
 */
public class Splash_Screen extends AppCompatActivity {
    int count;
    boolean paused;
    Timer timer;
    View adContainer;
    Context context;
    InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd admobInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        adContainer = findViewById(R.id.ad_container);
        timer = new Timer();
        // A java.util.Timer runs its task on its own background thread after 8000 ms, not on the
        // main thread.
        timer.schedule(new SplashTimerTask(this), 8000L);
        new AsyncHttpClient().get(getString(R.string.server_url) + "splash", new SplashConfigHandler(this));
    }

    void loadAdmobInterstitial() {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // AdMob needs the ad unit id set before loadAd, so the id and listener are assigned first.
        admobInterstitial.setAdUnitId(MyApplication.adInfoList.get(0).interSplashId);
        admobInterstitial.setAdListener(new SplashAdListener(this));
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(this, MyApplication.adInfoList.get(0).interSplashId);
        interstitialAd.setAdListener(new SplashInterstitialListener(this));
        interstitialAd.loadAd();
    }
}
