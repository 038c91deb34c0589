package com.lanrotec.downloader.Tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrotec.downloader.Host;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    static final String ADMOB_CONFIG = "{\"success\":1,\"data\":[{\"admob_appid\":\"ca-app-1\",\"admob_bennar\":\"ca-app-2\","
            + "\"admob_native\":\"ca-app-3\",\"inter_splash\":\"ca-app-4\",\"strat_inter\":\"ca-app-5\","
            + "\"taptostrat_inter\":\"ca-app-6\",\"fb_bennar\":\"fb7\",\"fb_nativ\":\"fb8\"}]}";

    @BeforeClass
    public static void startServer() throws Exception {
        Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Host.stopServer();
    }

    @Before
    public void clear() {
        MyApplication.adInfoList.clear();
    }

    @Test
    public void configWithAdmobIdShowsTheSplashAdThenOpensStartActivity() throws Exception {
        Host.serve("splash", ADMOB_CONFIG);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Host.idleUntil(() -> splash.isFinishing());
        AdUnitConfig config = MyApplication.adInfoList.get(0);
        assertEquals("ca-app-4", config.interSplashId);
        assertNotNull(splash.admobInterstitial);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
