package com.lanrotec.downloader.Tap;

import android.app.Application;

import com.lanrotec.downloader.R;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;

/**
 * Holds what the server sent: the splash ad config (adInfoList) and the app list (apiItems).
 */
public class MyApplication extends Application {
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
        new AsyncHttpClient().get(getString(R.string.server_url) + "apps", new AppDataResponseHandler(this));
    }

    /**
     * One app of the app list.
     */
    public static class AdItem {
        private String icon;
        private String description;
        private String label;
        private String title;
        private String url;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
