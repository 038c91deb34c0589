package com.lanrotec.downloader.Tap;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the app list response into MyApplication.apiItems and the ad ids in AdSettings, then
 * reports the result to application.callback.
 */
class AppDataResponseHandler extends JsonHttpResponseHandler {
    final MyApplication application;

    AppDataResponseHandler(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override // c.d.a.a.s
    public void onSuccess(int i, Header[] headers, JSONObject jSONObject) {
        Log.e("Response : ", jSONObject.toString());
        try {
            // Any missing key makes getInt or getString throw JSONException, which lands in the
            // catch and reports onFailed.
            JSONObject jSONObject2 = new JSONObject(String.valueOf(jSONObject));
            this.application.tapCount = jSONObject2.getInt("success");
            // Only success == 1 is handled; any other value neither fills the lists nor calls
            // onLoaded or onFailed.
            if (this.application.tapCount == 1) {
                JSONArray jSONArray = jSONObject2.getJSONArray("data");
                MyApplication.apiItems.clear();
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i2);
                    String string = jSONObject3.getString("app_name");
                    String string2 = jSONObject3.getString("package_name");
                    String string3 = jSONObject3.getString("app_icon");
                    String string4 = jSONObject3.getString("privacypolicy");
                    String string5 = jSONObject3.getString("moreapps");
                    String string6 = jSONObject3.getString("admob_inter");
                    String string7 = jSONObject3.getString("admob_banner");
                    String string8 = jSONObject3.getString("admob_native");
                    String string9 = jSONObject3.getString("admob_appid");
                    MyApplication.AdItem adItem = new MyApplication.AdItem();
                    adItem.setIcon(string);
                    adItem.setDescription(string2);
                    adItem.setLabel(string3);
                    adItem.setTitle(string4);
                    adItem.setUrl(string5);
                    // Ad ids come from the first element only; later elements just add more list
                    // items.
                    if (i2 == 0) {
                        AdSettings.interstitialId = string6;
                        AdSettings.bannerId = string7;
                        AdSettings.nativeId = string8;
                        AdSettings.appId = string9;
                        AdSettings.enabled = true;
                    }
                    // apiItems is static and cleared above, so a second response replaces the
                    // items of the first.
                    MyApplication.apiItems.add(adItem);
                }
                // callback may be null; the parsed data then stays in place with no notification.
                if (this.application.callback != null) {
                    this.application.callback.onLoaded();
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            if (this.application.callback != null) {
                this.application.callback.onFailed();
            }
        }
    }

    /**
     * Every failure override here reports onFailed when a callback is set.
     */
    @Override // c.d.a.a.s
    public void onRetry(int i) {
        super.onRetry(i);
        if (this.application.callback != null) {
            this.application.callback.onFailed();
        }
    }

    @Override // c.d.a.a.s
    public void onFailure(int i, Header[] headers, String str, Throwable th) {
        Log.e("Response : ", str);
        if (this.application.callback != null) {
            this.application.callback.onFailed();
        }
    }

    @Override // c.d.a.a.s
    public void onFailure(int i, Header[] headers, Throwable th, JSONObject jSONObject) {
        super.onFailure(i, headers, th, jSONObject);
        if (this.application.callback != null) {
            this.application.callback.onFailed();
        }
    }
}
