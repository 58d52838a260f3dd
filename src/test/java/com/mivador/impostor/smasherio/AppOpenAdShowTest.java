/*
 * Walks one ad through its life. A fetch loads it on the next idle, and a repeated fetch starts no
 * second load. Showing the ad puts a dialog over the resumed activity. Closing the dialog runs the
 * listener once on the main thread and starts the next load.
 */
package com.mivador.impostor.smasherio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdShowTest {

    @Test
    public void loadsShowsClosesOnceAndLoadsTheNextAd() {
        AdmobAndroidAdManager manager = AdmobAndroidAdManager.getInstance();
        Activity game = Robolectric.buildActivity(Activity.class).create().start().resume().get();

        manager.InitAppOpenAdParams("ca-app-pub-3940256099942544/3419835294", true);
        // Still false right after init because AppOpenAd.load posts its answer to the main looper
        // instead of answering inline.
        assertFalse(manager.isAdAvailable());
        manager.fetchAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
        manager.fetchAppOpenAd();
        // Only one "Admob fetchAd" line may appear across init and both fetch calls, so none of
        // the later calls may start another load.
        assertEquals(1, fetches());

        int[] closes = new int[1];
        manager.showAdIfAvailable(() -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            closes[0]++;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The dialog's context wraps the activity resumed above, which shows the ad is drawn over
        // the current activity.
        assertSame(game, ((ContextWrapper) ad.getContext()).getBaseContext());
        assertEquals(0, closes[0]);

        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertEquals(1, closes[0]);
        // The close must have started the next load: this is the second logged fetch, and the idle
        // above already completed it.
        assertEquals(2, fetches());
        assertTrue(manager.isAdAvailable());
    }

    private static long fetches() {
        return ShadowLog.getLogsForTag("quanpna").stream().filter(item -> item.msg.equals("Admob fetchAd")).count();
    }
}
