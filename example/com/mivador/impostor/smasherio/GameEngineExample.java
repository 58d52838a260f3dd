/*
 * Plays the app from the game's side under Robolectric. The manifest has already started the
 * Application. The test resumes an activity and pushes the process lifecycle to resumed. It then
 * sets up an app-open ad, shows it and closes it by clicking the dialog's positive button. Last,
 * it asks for the device id both asynchronously and synchronously. The main looper is idled after
 * each step because the ad load answer, the dialog callbacks and the async id all arrive as
 * messages posted to the main thread.
 */
package com.mivador.impostor.smasherio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelvedex.core.PelveDexIdentifier;
import com.pelvedex.core.PelveDexTechApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The game engine's part, played under Robolectric: Android starts the app from the manifest, the
 * game's activity comes up, and the game's scripts call the two public classes.
 */
@RunWith(RobolectricTestRunner.class)
public class GameEngineExample {

    @Test
    public void playTheGame() throws InterruptedException {
        // Sends Android log output to standard out, so the library's log lines appear in order
        // with the game's prints.
        ShadowLog.stream = System.out;
        System.out.println("Game: app started from the manifest: " + PelveDexTechApp.getInstance());

        Robolectric.buildActivity(Activity.class).create().start().resume();
        // Robolectric starts no ProcessLifecycleOwner: the host moves the process to the front.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle())
                .handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        // The unit id has the ca-app-pub-digits/digits form that AppOpenAd.load accepts, so the
        // load posted here succeeds when the looper is idled next.
        AdmobAndroidAdManager.getInstance().InitAppOpenAdParams("ca-app-pub-3940256099942544/3419835294", true);
        shadowOf(Looper.getMainLooper()).idle();
        AdmobAndroidAdManager.getInstance().showAdIfAvailable(() -> System.out.println("Game: the ad closed"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Game: the player closes the ad");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String[] asyncId = new String[1];
        PelveDexIdentifier.getInstance().getDeviceIdAsync(id -> asyncId[0] = id);
        // Polls at most 500 times, 10 ms apart (about 5 seconds). Each pass lets the background
        // read finish and idles the looper so the id can be delivered on the main thread; if the
        // time runs out, the id printed is still null.
        for (int i = 0; asyncId[0] == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Game: device id, async: " + asyncId[0]);
        System.out.println("Game: device id, sync: " + PelveDexIdentifier.getInstance().getDeviceIdSync());
    }
}
