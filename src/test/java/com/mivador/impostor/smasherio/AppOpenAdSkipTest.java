package com.mivador.impostor.smasherio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdSkipTest {

    private final AdmobAndroidAdManager manager = AdmobAndroidAdManager.getInstance();

    @Test
    public void everyShowThatCannotHappenClosesAtOnce() {
        // No activity: nothing loads, and the listener runs at once.
        manager.InitAppOpenAdParams("ca-app-pub-1/2", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isAdAvailable());
        assertEquals(1, closesAtOnce());

        // No ad yet: the listener runs at once, and a load starts.
        Robolectric.buildActivity(Activity.class).create().start().resume();
        assertEquals(1, closesAtOnce());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        // The same ad shown twice before it reports shown: the second show fails.
        int[] first = new int[1];
        manager.showAdIfAvailable(() -> first[0]++);
        assertEquals(1, closesAtOnce());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, first[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // An ad already showing.
        assertEquals(1, closesAtOnce());
    }

    private int closesAtOnce() {
        int[] closes = new int[1];
        manager.showAdIfAvailable(() -> closes[0]++);
        return closes[0];
    }
}
