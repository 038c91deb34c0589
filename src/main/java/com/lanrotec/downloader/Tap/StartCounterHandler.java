/*
 * Handles StartActivity's counter request. On success it stores the "success" integer in the
 * activity's counter field and shows it in a long toast. A JSON error only prints the trace, and a
 * failed request only logs the response text.
 */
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

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("Response : ", response.toString());
        try {
            // If getInt throws, counter keeps its old value and no toast appears.
            this.activity.counter = response.getInt("success");
            Toast.makeText(this.activity.getApplicationContext(), "updatecounter = " + this.activity.counter, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.loopj.android.http.JsonHttpResponseHandler
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.e("hello friendsss==>", responseString);
    }
}
