/*
 * Checks the async device id path. With the AsyncTask executor paused, no answer comes inline.
 * Running the background work and idling the main looper delivers the advertising id on the main
 * thread. That id must then also be the saved id and what the sync call returns.
 */
package com.pelvedex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pelvedex.core.internal.CorePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdAsyncTest {

    @Test
    public void readsTheAdvertisingIdOffTheMainThreadAndSavesIt() throws Exception {
        // The paused executor holds the background read until runAll, so the test decides when it
        // happens.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        String[] handedBack = new String[1];

        PelveDexIdentifier.getInstance().getDeviceIdAsync(id -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            handedBack[0] = id;
        });
        assertNull(handedBack[0]);
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        PelveDexTechApp app = PelveDexTechApp.getInstance();
        // AdvertisingIdClient keeps one id per app in preferences, so asking again gives the same
        // value the task read.
        String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
        assertNotNull(advertisingId);
        assertEquals(advertisingId, handedBack[0]);
        assertEquals(advertisingId, CorePref.getInstance(app).getDeviceId());
        assertEquals(advertisingId, PelveDexIdentifier.getInstance().getDeviceIdSync());
    }
}
