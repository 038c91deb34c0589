package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdMob SDK's interstitial, with no network: a load with a non-empty unit id
 * reports loaded, an empty one reports the failure; show() opens nothing real and reports the ad
 * opened and closed. Callbacks arrive on the main thread, as the real SDK's do.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            // A null unit id fails the load here; the AdMob SDK throws IllegalStateException
            // instead.
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Closing fires at once; the SDK waits for the user.
        handler.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
