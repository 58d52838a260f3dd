/*
 * Checks start-up from the manifest: the Application registers itself and builds the ad manager.
 * Pushing the process lifecycle to resumed must make the manager log onStart and onResume. The
 * manager's currentActivity must follow started activities and become null once both are
 * destroyed.
 */
package com.pelvedex.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mivador.impostor.smasherio.AdmobAndroidAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromManifestAndTracksTheCurrentActivity() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, PelveDexTechApp.getInstance());
        AdmobAndroidAdManager manager = AdmobAndroidAdManager.getInstance();
        assertNotNull(manager);

        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle())
                .handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // handleLifecycleEvent(ON_RESUME) passes through started, so observers get ON_START and
        // then ON_RESUME, and both are expected in the quanpna log.
        assertTrue(logged("onStart") && logged("onResume"));

        // Started but not yet resumed is already enough for the manager to take this activity as
        // current.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        assertSame(first.get(), manager.currentActivity);
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start().resume();
        assertSame(second.get(), manager.currentActivity);
        // Destroying an activity that is not current must leave the current one in place.
        first.pause().stop().destroy();
        assertSame(second.get(), manager.currentActivity);
        second.pause().stop().destroy();
        assertNull(manager.currentActivity);
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("quanpna").stream().anyMatch(item -> item.msg.equals(message));
    }
}
