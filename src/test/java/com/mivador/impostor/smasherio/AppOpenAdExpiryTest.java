/*
 * Checks the four-hour freshness window on a loaded app-open ad by setting the manager's private
 * loadTime field through reflection. It then checks that a fetch after expiry makes an ad
 * available again.
 */
package com.mivador.impostor.smasherio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdExpiryTest {

    private static final long HOUR = 3_600_000L;

    @Test
    public void anAdLoadedOverFourHoursAgoIsReplacedByTheNextFetch() throws Exception {
        AdmobAndroidAdManager manager = AdmobAndroidAdManager.getInstance();
        Robolectric.buildActivity(Activity.class).create().start().resume();
        manager.InitAppOpenAdParams("ca-app-pub-1/2", true);
        shadowOf(Looper.getMainLooper()).idle();

        Field loadTime = AdmobAndroidAdManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // One minute inside the window: loaded 3 h 59 min ago, so the ad still counts as
        // available.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * HOUR + 60_000);
        assertTrue(manager.isAdAvailable());
        // One millisecond past four hours, so the same ad must now count as stale.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * HOUR - 1);
        assertFalse(manager.isAdAvailable());

        // The fetch must replace the stale ad; AppOpenAd.load answers on the next looper idle.
        manager.fetchAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
    }
}
