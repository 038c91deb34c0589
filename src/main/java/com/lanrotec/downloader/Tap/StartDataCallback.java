/*
 * Passes MyApplication's app-list outcome on to StartActivity.
 */
package com.lanrotec.downloader.Tap;

import android.widget.Toast;

class StartDataCallback implements MyApplication.AdsCallback {
    final StartActivity activity;

    StartDataCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.lanrotec.downloader.Tap.MyApplication.AdsCallback
    public void onLoaded() {
        // adItems now refers to the same list object as apiItems. A later response that clears and
        // refills apiItems therefore changes adItems as well.
        StartActivity.adItems = MyApplication.apiItems;
        this.activity.showPrivacyConsentFromList();
        this.activity.setupRecyclerView();
    }

    @Override // com.lanrotec.downloader.Tap.MyApplication.AdsCallback
    public void onFailed() {
        Toast.makeText(this.activity.getApplicationContext(), "onStartAdError", Toast.LENGTH_LONG).show();
        this.activity.showPrivacyConsent();
    }
}
