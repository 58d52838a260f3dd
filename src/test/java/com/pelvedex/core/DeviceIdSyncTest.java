/*
 * Checks three things. getDeviceIdSync saves the ANDROID_ID from secure settings. A pending
 * advertising id read does not replace that saved id. Later async calls answer with the saved id
 * at once.
 */
package com.pelvedex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdSyncTest {

    @Test
    public void savesTheDevicesAndroidIdWhichThenWinsOverTheAdvertisingId() {
        Settings.Secure.putString(PelveDexTechApp.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        String[] inFlight = new String[1];
        // The background read is queued but held by the paused executor, so the sync call below
        // runs first and saves its id.
        PelveDexIdentifier.getInstance().getDeviceIdAsync(id -> inFlight[0] = id);

        assertEquals("a1b2c3d4e5f60718", PelveDexIdentifier.getInstance().getDeviceIdSync());

        // The advertising id read meanwhile is not saved over the id saved first.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // The pending call hands back the saved ANDROID_ID, not the advertising id it read.
        assertEquals("a1b2c3d4e5f60718", inFlight[0]);

        // A saved id comes back at once, without reading the advertising id.
        String[] saved = new String[1];
        PelveDexIdentifier.getInstance().getDeviceIdAsync(id -> saved[0] = id);
        assertEquals("a1b2c3d4e5f60718", saved[0]);
        // runAll returns how many tasks it ran, and zero shows the second async call queued none.
        assertEquals(0, background.runAll());
    }
}
