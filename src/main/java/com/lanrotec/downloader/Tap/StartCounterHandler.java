package com.lanrotec.downloader.Tap;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class StartCounterHandler extends c.d.a.a.s {
    final StartActivity activity;

    StartCounterHandler(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // c.d.a.a.s
    public void a(int i, d.a.a.a.e_2[] headers, JSONObject jSONObject) {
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
    public void a(int i, d.a.a.a.e_2[] headers, String str, Throwable th) {
        Log.e("hello friendsss==>", str);
    }
}
