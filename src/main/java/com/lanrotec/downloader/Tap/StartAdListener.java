/*
 * AdMob listener for StartActivity. Its only override, onAdFailedToLoad, is empty, so a failed
 * load changes nothing here.
 */
package com.lanrotec.downloader.Tap;

class StartAdListener extends com.google.android.gms.ads.AdListener {
    final StartActivity activity;

    StartAdListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(int errorCode) {
    }
}
