/*
 * Robolectric tests press the start screen's and the tap-to-start screen's buttons. Each test
 * checks that the button shows an interstitial when one is configured and loaded, and otherwise
 * moves straight on to the next screen. A test puts at most one AdUnitConfig into the static
 * MyApplication.adInfoList through configure. clear empties that list before every test so no
 * config carries over. assertOpens and clickThrough share one check: the next started activity has
 * the expected class and carries FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.lanrotec.downloader.Tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.lanrotec.downloader.Host;
import com.lanrotec.downloader.MainActivity;
import com.lanrotec.downloader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonsAndAdsTest extends Host {

    @BeforeClass
    public static void serveApps() throws Exception {
        // Reuses the two-app payload that StartActivityTest builds, under the same "apps" key,
        // once for the whole class, since every test here builds StartActivity or
        // TapToStartActivity.
        Host.serve("apps", StartActivityTest.APPS);
    }

    @Before
    public void clear() {
        // adInfoList is static, so without this a config added by one test would still be present
        // in the next.
        MyApplication.adInfoList.clear();
    }

    /**
     * Writes one id into both interstitial slots and one into both native slots, so a single
     * config serves both StartActivity and TapToStartActivity. An empty string leaves a slot
     * without an id. The tests pair ids beginning "ca-app" with AdMob and ids beginning "fb" with
     * Audience Network.
     */
    private static void configure(String interId, String nativeId) {
        AdUnitConfig config = new AdUnitConfig();
        config.setStratInterId(interId);
        config.setTapToStratInterId(interId);
        config.setNativeId(nativeId);
        config.setFbNativeId(nativeId);
        MyApplication.adInfoList.add(config);
    }

    private static void assertOpens(Activity from, Class<?> screen) {
        // Waits for the start instead of checking at once, so the helper also covers a screen that
        // opens after an ad closes rather than inside the click.
        Host.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Unlike the peek in the wait, getNextStartedActivity removes the intent, so a later call
        // on the same activity sees the following start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Masking keeps other flags on the intent from failing the check. Only CLEAR_TOP has to be
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * setup runs the full create-to-resume lifecycle before the click. The activity is returned so
     * callers can inspect its ad fields afterwards.
     */
    private static <T extends Activity> T clickThrough(Class<T> screen, int button, Class<?> next) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(button).performClick();
        assertOpens(activity, next);
        return activity;
    }

    @Test
    public void startButtonShowsTheAdmobAdAndItsCloseOpensTapToStart() {
        configure("ca-app-start", "");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Waiting for the load makes the click meet a ready AdMob ad, not the not-loaded case
        // tested further down.
        Host.idleUntil(() -> start.admobInterstitial.isLoaded());
        start.findViewById(R.id.btn_start).performClick();
        // Right after the click the ad reads as not loaded, meaning it was shown. The next screen
        // opens once it closes.
        assertFalse(start.admobInterstitial.isLoaded());
        assertOpens(start, TapToStartActivity.class);
        // A fresh load after the close means the screen keeps an ad ready for another click.
        Host.idleUntil(() -> start.admobInterstitial.isLoaded());
    }

    @Test
    public void startButtonShowsTheAudienceNetworkAdAndItsDismissalOpensTapToStart() {
        configure("fb-start", "");
        StartActivity start = clickThrough(StartActivity.class, R.id.btn_start, TapToStartActivity.class);
        // With an "fb" id the AdMob field stays null and only the Audience Network interstitial is
        // used, which then loads again.
        assertNull(start.admobInterstitial);
        Host.idleUntil(() -> start.interstitialAd.isAdLoaded());
    }

    @Test
    public void startButtonGoesStraightOnWithoutConfigOrLoadedAd() {
        // First pass has no config at all, because clear emptied adInfoList.
        clickThrough(StartActivity.class, R.id.btn_start, TapToStartActivity.class);
        // Second pass has a config with empty ids. An Audience Network ad object is still created
        // but never loads, and the click goes straight on.
        configure("", "");
        StartActivity start = clickThrough(StartActivity.class, R.id.btn_start, TapToStartActivity.class);
        assertFalse(start.interstitialAd.isAdLoaded());

        MyApplication.adInfoList.clear();
        configure("ca-app-start", "");
        StartActivity notLoaded = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Swaps in an AdMob ad that was never loaded, so the click meets a configured but unready
        // ad and must still open TapToStartActivity.
        notLoaded.admobInterstitial = new InterstitialAd(notLoaded);
        notLoaded.findViewById(R.id.btn_start).performClick();
        assertOpens(notLoaded, TapToStartActivity.class);
    }

    @Test
    public void nativeAdsShowOnTheStartScreen() {
        configure("", "ca-app-native");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        FrameLayout placeholder = start.findViewById(R.id.fl_adplaceholder);
        TextView audienceNetworkAd = start.findViewById(R.id.native_ad_container);
        // Waits for both native formats: one AdMob app-install view inside the placeholder, and
        // the Audience Network container turning visible.
        Host.idleUntil(() -> placeholder.getChildCount() == 1 && audienceNetworkAd.getVisibility() == View.VISIBLE);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAppInstallAdView);

        // A second app-install ad handed straight to the listener replaces the view instead of
        // adding one. The child count stays 1 and the new headline "newer" shows.
        new StartNativeAdLoadedListener(start).onAppInstallAdLoaded(new NativeAppInstallAd("newer"));
        assertEquals(1, placeholder.getChildCount());
        assertEquals("newer", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());

        // With the container hidden first, an ad built with the id "other" instead of the
        // configured one must not make it visible again.
        audienceNetworkAd.setVisibility(View.GONE);
        new StartNativeAdListener(start).onAdLoaded(new NativeAd(start, "other"));
        assertEquals(View.GONE, audienceNetworkAd.getVisibility());
    }

    @Test
    public void tapToStartShowsItsAdThenOpensMainActivity() {
        configure("ca-app-tap", "");
        TapToStartActivity tap = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        Host.idleUntil(() -> tap.admobInterstitial.isLoaded());
        // Nonzero retry counts before the click and 0 after it show that showing the ad resets the
        // retry state.
        tap.admobRetryCount = 2;
        tap.findViewById(R.id.btn_tap_to_start).performClick();
        assertEquals(0, tap.admobRetryCount);
        assertFalse(tap.admobInterstitial.isLoaded());
        assertOpens(tap, MainActivity.class);

        MyApplication.adInfoList.clear();
        configure("fb-tap", "");
        TapToStartActivity audienceNetwork = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        // Same check on the Audience Network path, using an "fb" id and facebookRetryCount.
        audienceNetwork.facebookRetryCount = 2;
        Host.idleUntil(() -> audienceNetwork.interstitialAd.isAdLoaded());
        audienceNetwork.findViewById(R.id.btn_tap_to_start).performClick();
        assertEquals(0, audienceNetwork.facebookRetryCount);
        assertFalse(audienceNetwork.interstitialAd.isAdLoaded());
        assertOpens(audienceNetwork, MainActivity.class);
    }

    @Test
    public void tapToStartGoesStraightOnWithoutConfigOrLoadedAd() {
        // No config, then empty ids. Both times the button must open MainActivity directly, and
        // the Audience Network ad stays unloaded.
        clickThrough(TapToStartActivity.class, R.id.btn_tap_to_start, MainActivity.class);
        configure("", "");
        TapToStartActivity tap = clickThrough(TapToStartActivity.class, R.id.btn_tap_to_start, MainActivity.class);
        assertFalse(tap.interstitialAd.isAdLoaded());
    }
}
