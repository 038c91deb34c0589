/*
 * Consent listener for StartActivity. a(boolean) ignores its argument, while onCancel logs that
 * the policies were not accepted and finishes the activity.
 */
package com.lanrotec.downloader.Tap;

import android.util.Log;

class StartPolicyDialogListener implements g.a.a.a.d_2.b_2 {
    final StartActivity activity;

    StartPolicyDialogListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // g.a.a.a.d_2.b_2
    public void a(boolean accepted) {
    }

    @Override // g.a.a.a.d_2.b_2
    public void onCancel() {
        Log.e("Music_MainActivity", "Policies not accepted");
        this.activity.finish();
    }
}
