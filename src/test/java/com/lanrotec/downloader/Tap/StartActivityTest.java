/*
 * Robolectric tests for StartActivity's app list, its consent dialog, its store links and its
 * back-press exit. app builds one app entry whose ad ids share a prefix, and APPS wraps two
 * entries in the success envelope that Host serves under "apps". startWithList serves APPS, builds
 * the activity and waits until both rows are shown, so each test starts from a loaded list. clear
 * resets the static item lists and Robolectric's dialog record before every test, so stored items
 * and the latest dialog always belong to the current test.
 */
package com.lanrotec.downloader.Tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotec.downloader.Host;
import com.lanrotec.downloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends Host {

    static String app(String name, String ids) {
        return "{\"app_name\":\"" + name + "\",\"package_name\":\"com.example." + name + "\",\"app_icon\":\"" + name + ".png\","
                + "\"privacypolicy\":\"http://policy/" + name + "\",\"moreapps\":\"more\",\"admob_inter\":\"" + ids + "inter\","
                + "\"admob_banner\":\"" + ids + "banner\",\"admob_native\":\"" + ids + "native\",\"admob_appid\":\"" + ids + "app\"}";
    }

    static final String APPS = "{\"success\":1,\"data\":[" + app("first", "a-") + "," + app("second", "b-") + "]}";

    @Before
    public void clear() {
        MyApplication.adInfoList.clear();
        MyApplication.apiItems.clear();
        // Without this reset, getLatestAlertDialog could return a dialog left over from an earlier
        // test.
        ShadowAlertDialog.reset();
    }

    private static StartActivity startWithList() throws Exception {
        // Cleared here too because backTwiceWithinTheDelayExits loads the list twice, and the
        // second load should start from an empty list.
        MyApplication.apiItems.clear();
        Host.serve("apps", APPS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView list = start.findViewById(R.id.app_list);
        // The list fills in asynchronously; two children mean both rows are bound.
        Host.idleUntil(() -> list.getChildCount() == 2);
        return start;
    }

    @Test
    public void appListIsListedAfterTheConsentFromTheList() throws Exception {
        StartActivity start = startWithList();
        // The activity reads the very list MyApplication fills, not a copy of it.
        assertSame(MyApplication.apiItems, StartActivity.adItems);
        MyApplication.AdItem second = MyApplication.apiItems.get(1);
        assertEquals("second com.example.second http://policy/second",
                String.join(" ", second.getAppName(), second.getPackageName(), second.getPrivacyPolicy()));
        // Ad ids are taken from the first entry only, so all of them carry "a-" and none carry
        // "b-".
        assertEquals("a-inter a-banner a-native a-app",
                String.join(" ", AdSettings.interstitialId, AdSettings.bannerId, AdSettings.nativeId, AdSettings.appId));
        assertTrue(AdSettings.enabled);
        RecyclerView list = start.findViewById(R.id.app_list);
        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());

        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // The consent message carries the first app's privacy-policy link.
        assertTrue(shadowOf(consent).getMessage().toString().contains("http://policy/first"));
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> !consent.isShowing());
        // Accepting closes the dialog and leaves the activity running. Declining, in the next
        // test, finishes it.
        assertFalse(start.isFinishing());
    }

    @Test
    public void decliningTheConsentFinishes() throws Exception {
        StartActivity start = startWithList();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idleUntil(start::isFinishing);
        assertTrue(start.isFinishing());
    }

    @Test
    public void everyFailureGivesThePlainConsentAndNoList() throws Exception {
        // With null served, the screen toasts onStartAdError and sets no adapter. It still asks
        // for consent, with a message holding no link.
        Host.serve("apps", null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowToast.showedToast("onStartAdError"));
        assertNull(((RecyclerView) start.findViewById(R.id.app_list)).getAdapter());
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(consent).getMessage().toString().contains("http"));
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idleUntil(start::isFinishing);

        ShadowAlertDialog.reset();
        // Renaming admob_appid in every entry makes parsing fail, so no item is stored, yet the
        // consent dialog still appears.
        Host.serve("apps", APPS.replace("admob_appid", "other"));
        Robolectric.buildActivity(StartActivity.class).setup();
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(MyApplication.apiItems.isEmpty());

        ShadowAlertDialog.reset();
        // A retry callback on the response handler also shows the consent dialog. The handler is
        // built from the first activity's application.
        new AppDataResponseHandler((MyApplication) start.getApplication()).onRetry(1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void clickOnARowOpensThatAppInTheStore() throws Exception {
        StartActivity start = startWithList();
        RecyclerView list = start.findViewById(R.id.app_list);
        list.getChildAt(1).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.second", store.getDataString());

        ItemClickSupport support = ItemClickSupport.from(list);
        // from returns the same support object for the same RecyclerView, so the listener set
        // below goes to the instance already attached.
        assertSame(support, ItemClickSupport.from(list));
        // With no long-click listener set, a long click is not consumed.
        assertFalse(list.getChildAt(0).performLongClick());
        int[] longClicked = {-1};
        support.setOnItemLongClickListener((recyclerView, position, view) -> {
            longClicked[0] = position;
            return true;
        });
        list.setAdapter(list.getAdapter());
        // Setting the same adapter again rebinds the rows. The wait makes sure the long click hits
        // a bound row.
        Host.idleUntil(() -> list.getChildCount() == 2);
        assertTrue(list.getChildAt(1).performLongClick());
        assertEquals(1, longClicked[0]);
    }

    @Test
    public void counterCallShowsTheServersCount() throws Exception {
        StartActivity start = startWithList();
        Host.idleUntil(() -> start.counter > 0);
        // counter must equal the number of counter calls the test server has received, and it is
        // shown in a toast after "updatecounter = ".
        assertEquals(Host.server.counterCalls(), start.counter);
        assertTrue(ShadowToast.showedToast("updatecounter = " + start.counter));
    }

    @Test
    public void backTwiceWithinTheDelayExits() throws Exception {
        StartActivity start = startWithList();
        // The first press only sets exitPending and toasts the press-again text. A second press
        // while it is still pending finishes the activity.
        start.onBackPressed();
        assertTrue(start.exitPending);
        assertEquals(start.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        start.onBackPressed();
        assertTrue(start.isFinishing());

        StartActivity other = startWithList();
        other.onBackPressed();
        // Advancing the main looper by two seconds clears exitPending, so the next press starts
        // over and does not finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(other.exitPending);
        other.onBackPressed();
        assertFalse(other.isFinishing());
    }
}
