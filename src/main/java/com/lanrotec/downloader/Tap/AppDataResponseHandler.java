/*
 * Parses the app-list JSON for MyApplication. When "success" is 1, it rebuilds the static
 * MyApplication.apiItems from the data array, copies the first element's AdMob ids into
 * AdSettings, and then calls the application's callback onLoaded. A JSON error, each retry and
 * both failure overloads call onFailed instead, and only when a callback is set. The success value
 * is left in the application's tapCount.
 */
package com.lanrotec.downloader.Tap;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AppDataResponseHandler extends JsonHttpResponseHandler {
    final MyApplication application;

    AppDataResponseHandler(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("Response : ", response.toString());
        try {
            // getInt throws JSONException if "success" is missing or not numeric. In that case
            // tapCount keeps its old value and the catch calls onFailed.
            this.application.tapCount = response.getInt("success");
            // Any other value, such as 0, leaves apiItems as it was and calls neither onLoaded nor
            // onFailed.
            if (this.application.tapCount == 1) {
                JSONArray data = response.getJSONArray("data");
                MyApplication.apiItems.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    String appName = item.getString("app_name");
                    String packageName = item.getString("package_name");
                    String appIcon = item.getString("app_icon");
                    String privacyPolicy = item.getString("privacypolicy");
                    String moreApps = item.getString("moreapps");
                    // Every key must be present. For example, a missing key in element 3 leaves
                    // apiItems holding elements 0 to 2, with AdSettings already set, and then the
                    // catch calls onFailed.
                    String interstitialId = item.getString("admob_inter");
                    String bannerId = item.getString("admob_banner");
                    String nativeId = item.getString("admob_native");
                    String appId = item.getString("admob_appid");
                    MyApplication.AdItem adItem = new MyApplication.AdItem();
                    adItem.setAppName(appName);
                    adItem.setPackageName(packageName);
                    adItem.setAppIcon(appIcon);
                    adItem.setPrivacyPolicy(privacyPolicy);
                    adItem.setMoreApps(moreApps);
                    // Only element 0 supplies the ids. An empty data array leaves AdSettings
                    // unchanged but still calls onLoaded with an empty list.
                    if (i == 0) {
                        AdSettings.interstitialId = interstitialId;
                        AdSettings.bannerId = bannerId;
                        AdSettings.nativeId = nativeId;
                        AdSettings.appId = appId;
                        AdSettings.enabled = true;
                    }
                    // apiItems is static and cleared above, so a second response replaces the
                    // items of the first.
                    MyApplication.apiItems.add(adItem);
                }
                if (this.application.callback != null) {
                    this.application.callback.onLoaded();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.application.callback != null) {
                this.application.callback.onFailed();
            }
        }
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onRetry(int retryNo) {
        // Each retry attempt calls onFailed, so onFailed can come before an onSuccess for the same
        // request.
        super.onRetry(retryNo);
        if (this.application.callback != null) {
            this.application.callback.onFailed();
        }
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.e("Response : ", responseString);
        if (this.application.callback != null) {
            this.application.callback.onFailed();
        }
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        if (this.application.callback != null) {
            this.application.callback.onFailed();
        }
    }
}
