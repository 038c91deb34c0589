package com.lanrotec.downloader.Tap;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

class StartCounterHandler extends JsonHttpResponseHandler {
    final StartActivity activity;

    StartCounterHandler(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // c.d.a.a.s
    public void onSuccess(int i, Header[] headers, JSONObject jSONObject) {
        Log.e("Response : ", jSONObject.toString());
        try {
            JSONObject jSONObject2 = new JSONObject(String.valueOf(jSONObject));
            // counter holds the raw success value, shown in a long toast. A missing key only
            // prints the stack trace and leaves counter unchanged.
            this.activity.counter = jSONObject2.getInt("success");
            Toast.makeText(this.activity.getApplicationContext(), "updatecounter = " + this.activity.counter, 1).show();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override // c.d.a.a.s
    public void onFailure(int i, Header[] headers, String str, Throwable th) {
        Log.e("hello friendsss==>", str);
    }
}
