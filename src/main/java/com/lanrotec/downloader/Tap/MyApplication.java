/*
 * Application object that keeps the server's answers in static lists, so every activity reads the
 * same data. It also starts the app-list request. loadAppData stores the caller's callback in an
 * instance field before sending the request, so the response handler, which is built with this
 * application, can reach it. A second call replaces the earlier callback.
 */
package com.lanrotec.downloader.Tap;

import android.app.Application;

import com.lanrotec.downloader.R;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;

/**
 * Holds what the server sent: the splash ad config (adInfoList) and the app list (apiItems).
 */
public class MyApplication extends Application {
    /**
     * Readers take element 0 of this list. StartActivity and TapToStartActivity check isEmpty
     * before doing so.
     */
    public static ArrayList<AdUnitConfig> adInfoList = new ArrayList<>();
    public static ArrayList<AdItem> apiItems = new ArrayList<>();

    int tapCount;
    AdsCallback callback;

    public interface AdsCallback {
        void onLoaded();

        void onFailed();
    }

    /**
     * Asks the server for the app list; AppDataResponseHandler reports the result to callback.
     */
    public void loadAppData(AdsCallback callback) {
        this.callback = callback;
        // Nothing is inserted between server_url and "apps", so the resource itself must supply
        // any trailing slash.
        new AsyncHttpClient().get(getString(R.string.server_url) + "apps", new AppDataResponseHandler(this));
    }

    /**
     * One app of the app list.
     */
    public static class AdItem {
        private String appName;
        private String packageName;
        private String appIcon;
        private String privacyPolicy;
        private String moreApps;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public void setMoreApps(String moreApps) {
            this.moreApps = moreApps;
        }
    }
}
