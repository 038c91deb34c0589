/*
 * Fallback that leaves the splash screen. It runs on the Timer's thread and sets paused so that a
 * later SplashConfigHandler response loads no ad. It then opens StartActivity without animation
 * and finishes the activity.
 */
package com.lanrotec.downloader.Tap;

import android.content.Intent;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final Splash_Screen activity;

    SplashTimerTask(Splash_Screen splash_Screen) {
        this.activity = splash_Screen;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        this.activity.paused = true;
        Intent intent = new Intent(this.activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
