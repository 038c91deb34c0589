package com.lanrotec.downloader.Tap;

import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads ad unit ids for the splash screen, appends them to MyApplication.adInfoList and picks
 * which interstitial to load.
 */
class SplashConfigHandler extends JsonHttpResponseHandler {
    final Splash_Screen activity;

    SplashConfigHandler(Splash_Screen splash_Screen) {
        this.activity = splash_Screen;
    }

    @Override // c.d.a.a.s
    public void onSuccess(int i, Header[] headers, JSONObject jSONObject) {
        Log.e("Responsestart : ", jSONObject.toString());
        try {
            JSONObject jSONObject2 = new JSONObject(String.valueOf(jSONObject));
            this.activity.count = jSONObject2.getInt("success");
            // Only success == 1 continues; any other value leaves this handler without loading an
            // ad or navigating.
            if (this.activity.count == 1) {
                JSONArray jSONArray = jSONObject2.getJSONArray("data");
                MyApplication.adInfoList.clear();
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i2);
                    Log.i("ARRAY : ", "" + jSONObject3);
                    String string = jSONObject3.getString("admob_appid");
                    String string2 = jSONObject3.getString("admob_bennar");
                    String string3 = jSONObject3.getString("admob_native");
                    String string4 = jSONObject3.getString("inter_splash");
                    String string5 = jSONObject3.getString("strat_inter");
                    String string6 = jSONObject3.getString("taptostrat_inter");
                    String string7 = jSONObject3.getString("fb_bennar");
                    String string8 = jSONObject3.getString("fb_nativ");
                    AdUnitConfig adUnitConfig = new AdUnitConfig();
                    adUnitConfig.setAppId(string);
                    adUnitConfig.setInterSplashId(string4);
                    adUnitConfig.setStratInterId(string5);
                    adUnitConfig.setTapToStratInterId(string6);
                    adUnitConfig.setNativeId(string3);
                    adUnitConfig.setBannerId(string2);
                    adUnitConfig.setFbBannerId(string7);
                    adUnitConfig.setFbNativeId(string8);
                    MyApplication.adInfoList.add(adUnitConfig);
                    // The list holds this response only, and the choice runs once, on its first
                    // element, which is the element 0 that the loads read.
                    if (i2 == 0 && MyApplication.adInfoList != null && MyApplication.adInfoList.size() > 0) {
                        // An id containing "ca-app-" selects the AdMob interstitial; anything else
                        // selects the Facebook one.
                        if (MyApplication.adInfoList.get(0).interSplashId.contains("ca-app-")) {
                            if (this.activity.timer != null) {
                                this.activity.timer.cancel();
                                this.activity.timer.purge();
                            }
                            // SplashTimerTask sets paused before it navigates away; once it has,
                            // no ad load is started.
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
        } catch (JSONException e2) {
            // A parse error is only printed; no ad is loaded and no navigation follows.
            e2.printStackTrace();
        }
    }

    @Override // c.d.a.a.s
    public void onFinish() {
        super.onFinish();
    }

    @Override // c.d.a.a.s
    public void onFailure(int i, Header[] headers, String str, Throwable th) {
        Log.e("Response : ", str);
        // The timer is cancelled so that SplashTimerTask does not open StartActivity a second time.
        if (this.activity.timer != null) {
            this.activity.timer.cancel();
            this.activity.timer.purge();
        }
        Intent intent = new Intent(this.activity, StartActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. Like the other exits, it finishes the splash
        // screen.
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
