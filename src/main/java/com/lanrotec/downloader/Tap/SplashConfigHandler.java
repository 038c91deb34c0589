/*
 * Handles the splash screen's config response. When "success" is 1, it rebuilds the static
 * MyApplication.adInfoList with one AdUnitConfig per data element. At element 0 it picks which
 * interstitial the activity loads: AdMob if interSplashId contains "ca-app-", otherwise Facebook.
 * Both branches cancel the activity's timer first and skip the load when paused is set. A failed
 * request cancels the timer and moves on to StartActivity.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SplashConfigHandler extends JsonHttpResponseHandler {
    final Splash_Screen activity;

    SplashConfigHandler(Splash_Screen splash_Screen) {
        this.activity = splash_Screen;
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("Responsestart : ", response.toString());
        try {
            // A missing or non-numeric "success" throws to the catch, which only prints the trace.
            // The timer keeps running, so SplashTimerTask still leaves the splash screen.
            this.activity.count = response.getInt("success");
            // Any other value, such as 0, loads no ad and leaves the timer to open StartActivity.
            if (this.activity.count == 1) {
                JSONArray data = response.getJSONArray("data");
                MyApplication.adInfoList.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    Log.i("ARRAY : ", "" + item);
                    String appId = item.getString("admob_appid");
                    // getString throws JSONException for a missing key, which ends the loop in the
                    // catch. If element 0 fails this way, no ad is loaded and the timer keeps
                    // running.
                    String bannerId = item.getString("admob_bennar");
                    String nativeId = item.getString("admob_native");
                    String interSplashId = item.getString("inter_splash");
                    String stratInterId = item.getString("strat_inter");
                    String tapToStratInterId = item.getString("taptostrat_inter");
                    String fbBannerId = item.getString("fb_bennar");
                    String fbNativeId = item.getString("fb_nativ");
                    AdUnitConfig adUnitConfig = new AdUnitConfig();
                    adUnitConfig.setAppId(appId);
                    adUnitConfig.setInterSplashId(interSplashId);
                    adUnitConfig.setStratInterId(stratInterId);
                    adUnitConfig.setTapToStratInterId(tapToStratInterId);
                    adUnitConfig.setNativeId(nativeId);
                    adUnitConfig.setBannerId(bannerId);
                    adUnitConfig.setFbBannerId(fbBannerId);
                    adUnitConfig.setFbNativeId(fbNativeId);
                    MyApplication.adInfoList.add(adUnitConfig);
                    // The list holds this response only, and the choice runs once, on its first
                    // element, which is the element 0 that the loads read.
                    if (i == 0 && MyApplication.adInfoList != null && MyApplication.adInfoList.size() > 0) {
                        // The check is for a substring anywhere in the id. Any id without
                        // "ca-app-" goes to loadFacebookInterstitial.
                        if (MyApplication.adInfoList.get(0).interSplashId.contains("ca-app-")) {
                            // Cancelling before the load stops SplashTimerTask from opening
                            // StartActivity while the ad loads, which leaves navigation to the ad
                            // callbacks.
                            if (this.activity.timer != null) {
                                this.activity.timer.cancel();
                                this.activity.timer.purge();
                            }
                            // SplashTimerTask sets paused before it opens StartActivity, so a
                            // response arriving after that loads no ad.
                            if (!this.activity.paused) {
                                this.activity.loadAdmobInterstitial();
                            }
                        } else {
                            if (this.activity.timer != null) {
                                this.activity.timer.cancel();
                                this.activity.timer.purge();
                            }
                            if (!this.activity.paused) {
                                this.activity.loadFacebookInterstitial();
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onFinish() {
        super.onFinish();
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.e("Response : ", responseString);
        // The timer is cancelled so that SplashTimerTask does not open StartActivity a second time.
        if (this.activity.timer != null) {
            this.activity.timer.cancel();
            this.activity.timer.purge();
        }
        Intent intent = new Intent(this.activity, StartActivity.class);
        // Like the other exits, it finishes the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
