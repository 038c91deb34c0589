/*
 * Robolectric tests for Splash_Screen. The splash reads the ad config that Host serves under
 * "splash" into MyApplication.adInfoList. It then shows an AdMob or an Audience Network
 * interstitial chosen by the inter_splash id, opens StartActivity and finishes. config builds that
 * JSON with only inter_splash varying. Several tests cancel splash.timer and then call
 * SplashTimerTask, SplashAdListener or SplashConfigHandler directly, so the timer fallback cannot
 * race the path under test.
 */
package com.lanrotec.downloader.Tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrotec.downloader.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest extends Host {

    static String config(String interSplash) {
        // Key spellings must match what the parser reads exactly;
        // configWithAMissingKeyIsOnlyPrinted renames one key to show that.
        return "{\"success\":1,\"data\":[{\"admob_appid\":\"app\",\"admob_bennar\":\"banner\",\"admob_native\":\"native\","
                + "\"inter_splash\":\"" + interSplash + "\",\"strat_inter\":\"start\",\"taptostrat_inter\":\"tap\","
                + "\"fb_bennar\":\"fbBanner\",\"fb_nativ\":\"fbNative\"}]}";
    }

    @Before
    public void clear() {
        // adInfoList is static and filled by each splash, so it is emptied to keep get(0) and
        // size() about this test's config only.
        MyApplication.adInfoList.clear();
    }

    private static void assertOpened(Splash_Screen splash, int flag) {
        // Consumes the next started intent, then checks its target and that the given flag is
        // among its flags.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(flag, next.getFlags() & flag);
    }

    @Test
    public void admobConfigShowsTheSplashAdThenOpensStartActivity() throws Exception {
        Host.serve("splash", config("ca-app-pub-1/4"));
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Waiting for the visible container ensures the config has been parsed before adInfoList
        // is read.
        Host.idleUntil(() -> splash.adContainer.getVisibility() == View.VISIBLE);
        AdUnitConfig config = MyApplication.adInfoList.get(0);
        // Each JSON key fills one field, in order: admob_appid to appId, admob_bennar to bannerId,
        // admob_native to nativeId, inter_splash to interSplashId, then strat_inter,
        // taptostrat_inter, fb_bennar and fb_nativ.
        assertEquals("app banner native ca-app-pub-1/4 start tap fbBanner fbNative",
                String.join(" ", config.appId, config.bannerId, config.nativeId, config.interSplashId,
                        config.stratInterId, config.tapToStratInterId, config.fbBannerId, config.fbNativeId));
        // An id starting "ca-app-pub" selects AdMob. The AdMob field is set and the Audience
        // Network field stays null.
        assertNotNull(splash.admobInterstitial);
        assertNull(splash.interstitialAd);
        // After finishing, the container is hidden again and StartActivity was opened without
        // animation.
        Host.idleUntil(splash::isFinishing);
        assertEquals(View.GONE, splash.adContainer.getVisibility());
        assertOpened(splash, Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    @Test
    public void otherIdShowsTheAudienceNetworkInterstitial() throws Exception {
        // Any other id, here "fb-4", selects the Audience Network interstitial, which is set back
        // to null by the time the screen finishes.
        Host.serve("splash", config("fb-4"));
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Host.idleUntil(() -> splash.adContainer.getVisibility() == View.VISIBLE);
        assertNotNull(splash.interstitialAd);
        assertNull(splash.admobInterstitial);
        Host.idleUntil(splash::isFinishing);
        assertEquals(View.GONE, splash.adContainer.getVisibility());
        assertNull(splash.interstitialAd);
        assertOpened(splash, Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    @Test
    public void failedAdsStillOpenStartActivity() throws Exception {
        // An empty inter_splash id still creates an Audience Network ad. It fails to load, and
        // that failure path opens StartActivity.
        Host.serve("splash", config(""));
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Host.idleUntil(splash::isFinishing);
        assertNotNull(splash.interstitialAd);
        assertOpened(splash, Intent.FLAG_ACTIVITY_NO_ANIMATION);

        Splash_Screen other = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // With the timer cancelled, the failure callback is the only thing that can open
        // StartActivity. It toasts the error code 3 as the text "3" and finishes.
        other.timer.cancel();
        new SplashAdListener(other).onAdFailedToLoad(3);
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
        assertOpened(other, Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    @Test
    public void timerFallbackOpensStartActivityAndALaterConfigLoadsNoAd() throws Exception {
        Host.serve("splash", null);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        splash.timer.cancel();
        // Runs the timer task by hand. It sets paused, opens StartActivity and finishes.
        new SplashTimerTask(splash).run();
        assertTrue(splash.paused);
        assertTrue(splash.isFinishing());
        assertOpened(splash, Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // A config arriving after the timer fired is still stored, giving one entry. Because
        // paused is set, no AdMob ad is created.
        new SplashConfigHandler(splash).onSuccess(200, null, new JSONObject(config("ca-app-pub-1/4")));
        assertEquals(1, MyApplication.adInfoList.size());
        assertNull(splash.admobInterstitial);
    }

    @Test
    public void failedRequestOpensStartActivityAndFinishes() throws Exception {
        Host.serve("splash", null);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // With the timer cancelled, only the failed request can open StartActivity. This path sets
        // FLAG_ACTIVITY_CLEAR_TOP instead of NO_ANIMATION.
        splash.timer.cancel();
        Host.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertOpened(splash, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configWithAMissingKeyIsOnlyPrinted() throws Exception {
        // Renaming fb_nativ makes parsing fail on a missing key. Once count reaches 1 the response
        // has been handled, yet nothing is stored, no screen opens and the splash keeps running.
        Host.serve("splash", config("ca-app-pub-1/4").replace("fb_nativ", "other"));
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        splash.timer.cancel();
        Host.idleUntil(() -> splash.count == 1);
        assertTrue(MyApplication.adInfoList.isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
