/*
 * A single test that starts at Splash_Screen and follows each started intent to the next screen,
 * clicking what a user would. next waits on the looper until the current activity starts another.
 * It then builds that activity from the same intent, since Robolectric does not launch it by
 * itself. show idles the looper and prints every visible, non-empty TextView under the window.
 */
package com.lanrotec.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrotec.downloader.Tap.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its host here (run by the README's start command, against
 * the server's stand-in): launches Splash_Screen and walks the screens as a user would, printing
 * each screen it reaches and what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void walk() throws Exception {
        Activity screen = show(Robolectric.buildActivity(Splash_Screen.class).setup().get());
        screen = show(next(screen));
        // The dialog only appears after asynchronous work, so the looper runs until Robolectric
        // has recorded an alert dialog.
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("  dialog: " + shadowOf(consent).getMessage() + " -> Accept");
        // Pressing the positive button runs the dialog's own click handling, as a tap would.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_start).performClick();
        screen = show(next(screen));
        screen.findViewById(R.id.btn_tap_to_start).performClick();
        show(next(screen));
    }

    private static Activity next(Activity from) throws ClassNotFoundException {
        Host.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent names its component by class name. Loading that class lets buildActivity
        // create the real next screen together with the intent's extras.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity show(Activity screen) {
        // idle runs only the tasks that are already due, without moving the clock, so work
        // scheduled for later is not reflected in the printout.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(screen.getClass().getSimpleName() + ":");
        printTexts(screen.getWindow().getDecorView());
        return screen;
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone skips its whole subtree, since children of a hidden
        // parent are not on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // length() excludes TextViews whose text is empty, so only text that is actually shown is
        // printed.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
