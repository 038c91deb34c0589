/*
 * Sets StartActivity's exitPending flag back to false when run. It touches no other state.
 */
package com.lanrotec.downloader.Tap;

class StartResetRunnable implements Runnable {
    final StartActivity activity;

    StartResetRunnable(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.exitPending = false;
    }
}
