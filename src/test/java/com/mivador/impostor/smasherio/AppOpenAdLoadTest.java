/*
 * Checks the retry schedule after failed loads. AppOpenAd.load rejects a unit id without the
 * ca-app-pub-digits/digits form, and each attempt is counted by the manager's "Admob fetchAd" log
 * line under the quanpna tag.
 */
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdLoadTest {

    @Test
    public void aFailedLoadIsTriedAgainAfterASquaredBackoffCappedAt36Seconds() {
        AdmobAndroidAdManager manager = AdmobAndroidAdManager.getInstance();
        Robolectric.buildActivity(Activity.class).create().start().resume();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        manager.InitAppOpenAdParams("not-a-unit-id", true);
        looper.idle();
        assertEquals(1, fetches());
        long expected = 1;
        // The n-th retry must come n squared seconds after the previous attempt, up to 36 s, and
        // then stay at 36 s. Each step idles one millisecond short of the delay and expects no new
        // fetch, then crosses the delay by one millisecond and expects exactly one.
        for (int delaySeconds : new int[] {1, 4, 9, 16, 25, 36, 36}) {
            looper.idleFor(Duration.ofMillis(delaySeconds * 1000L - 1));
            assertEquals(expected, fetches());
            looper.idleFor(Duration.ofMillis(1));
            assertEquals(++expected, fetches());
        }
        assertFalse(manager.isAdAvailable());
    }

    private static long fetches() {
        return ShadowLog.getLogsForTag("quanpna").stream().filter(item -> item.msg.equals("Admob fetchAd")).count();
    }
}
