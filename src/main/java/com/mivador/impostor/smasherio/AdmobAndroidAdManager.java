/*
 * Loads and shows a single AdMob app-open ad, using activity lifecycle callbacks to track the
 * foreground activity so that loads and shows run on its UI thread. A caller sets up the shared
 * instance, then calls InitAppOpenAdParams to pick the unit id and orientation and start the first
 * fetch. After that, showAdIfAvailable either shows the cached ad or reports straight back through
 * IAppOpenAdListener.onAdClose. A loaded ad is kept in appOpenAd and counts as usable for four
 * hours after loadTime. Failed loads retry on the main looper with a growing delay, and each
 * dismissal or failed show drops the ad and fetches a new one.
 */
package com.mivador.impostor.smasherio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AdmobAndroidAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static so that all code going through getInstance shares one manager; it is set by
     * setInstance and is null until then.
     */
    private static AdmobAndroidAdManager instance;
    /**
     * Set by onActivityStarted and onActivityResumed and cleared by onActivityDestroyed; fetching
     * and showing need it to be non-null.
     */
    public Activity currentActivity = null;

    /**
     * Default unit id, replaced by InitAppOpenAdParams before the fetch that call starts.
     */
    private String adOpenUnitId = "ca-app-pub-3940256099942544/3419835294";
    private final Application myApplication;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Wall-clock milliseconds of the last successful load; isAdAvailable measures ad age from it,
     * and 0 means it was never set.
     */
    private long loadTime = 0;
    /**
     * Landscape until InitAppOpenAdParams chooses otherwise; passed to every AppOpenAd.load call.
     */
    private int adOrientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE;
    /**
     * Replaced on each showAdIfAvailable call, so onAdClose reaches only the listener from the
     * most recent call.
     */
    private IAppOpenAdListener appOpenAdListener = null;

    /**
     * Registers for both per-activity callbacks and process lifecycle events, so currentActivity
     * only tracks activities started or resumed after construction.
     */
    public AdmobAndroidAdManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Keep
    public static AdmobAndroidAdManager getInstance(){
        return instance;
    }

    // Init instance once
    @Keep
    public static void setInstance(AdmobAndroidAdManager instance) {
        // The first non-null argument wins; later calls are ignored even with a different manager,
        // and a null argument leaves the slot open.
        if (AdmobAndroidAdManager.instance == null) {
            AdmobAndroidAdManager.instance = instance;
        }
    }

    /**
     * Each call overwrites the unit id and orientation, then fetches; if a fresh ad is already
     * held, the fetch returns without reloading, so the new settings only apply to the next load.
     */
    public void InitAppOpenAdParams(String adUnitId, boolean isPortrait) {
        adOpenUnitId = adUnitId;

        if(isPortrait) {
            this.adOrientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        } else {
            this.adOrientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE;
        }

        // Stamps the time only when it was never set, so a later call does not reset the age of an
        // ad that is already loaded.
        if(loadTime == 0){
            loadTime = (new Date()).getTime();
        }
        Log.d("quanpna", "InitAppOpenAdParams");
        fetchAppOpenAd();
    }

    /**
     * Counts consecutive failed loads; it drives the retry delay and resets to 0 after a
     * successful load.
     */
    long retryOpenAdAttempt;
    /**
     * These flags are static, so every instance of the class shares them.
     */
    private static boolean isLoadingAd = false;
    private static boolean isShowingAd = false;
    /**
     * Returns without loading while a fresh ad is held or a load is in flight; otherwise it posts
     * the load to the current activity's UI thread. With no current activity it only logs, which
     * also ends any retry chain that fires while no activity is present.
     */
    public void fetchAppOpenAd() {
        if (isAdAvailable()) {
            Log.i("quanpna", "Admob already has ad");
            return;
        }

        if(isLoadingAd) {
            Log.i("quanpna", "Admob is loading ad");
            return;
        }

        try {
            if (currentActivity != null) {
                Log.i("quanpna", "Admob fetchAd");
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback =
                                new AppOpenAd.AppOpenAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(AppOpenAd ad) {
                                        appOpenAd = ad;
                                        // Restarts the four-hour freshness window that
                                        // isAdAvailable checks.
                                        loadTime = (new Date()).getTime();
                                        Log.i("quanpna", "Admob onOpenAdLoaded");

                                        retryOpenAdAttempt = 0;
                                        isLoadingAd = false;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.i("quanpna", "Admob onOpenAdFailedToLoad = " + loadAdError.toString());

                                        // The counter is raised before the delay is computed, so
                                        // the first failure waits 1 s, the third 9 s, and the
                                        // seventh 49 s cut down to 36 s.
                                        retryOpenAdAttempt++;
                                        // Retry delay in milliseconds: attempt squared seconds, capped at 36 seconds
                                        long retryDelayInMillis = 1000 * Math.min(36, (retryOpenAdAttempt * retryOpenAdAttempt));
                                        Handler handler = new Handler(Looper.getMainLooper());

                                        // Cleared before the retry is posted so that the delayed
                                        // fetchAppOpenAd is not turned away by the in-flight
                                        // check.
                                        isLoadingAd = false;
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                fetchAppOpenAd();
                                            }
                                        }, retryDelayInMillis);
                                    }
                                };
                        AdRequest request = getAdRequest();
                        AppOpenAd.load(
                                myApplication, adOpenUnitId, request,
                                adOrientation, loadCallback);

                        // Set just after load is issued, inside the same UI-thread task; both load
                        // callbacks clear it again.
                        isLoadingAd = true;
                    }
                });
            } else {
                Log.d("quanpna", "currentActivity null");
            }

        } catch (Exception e) {
            Log.i("quanpna", "Admob catch exception = " + e.getMessage());
        }
    }

    /**
     * Every path that does not show the ad triggers a fetch and calls the close listener at once;
     * when the ad is shown, the listener runs only after it is dismissed or fails to show.
     */
    public void showAdIfAvailable(IAppOpenAdListener openAdListener) {
        Log.i("quanpna", "showAdIfAvailable isShowingAd = " + isShowingAd + ", isAdAvailable = " + isAdAvailable());
        appOpenAdListener = openAdListener;

        try {
            if (currentActivity == null) {
                Log.i("quanpna", "showAdIfAvailable current activity null");
                runCloseListener();
                return;
            }
            // isShowingAd turns true only once the ad reports it has appeared, so repeat calls are
            // blocked only from that point on.
            if (!isShowingAd && isAdAvailable()) {
                Log.i("quanpna", "Will show ad.");
                //Create full screen content callback
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the reference to null so isAdAvailable() returns false.
                                appOpenAd = null;
                                isShowingAd = false;
                                // Loads the next ad straight away; nulling appOpenAd first stops
                                // isAdAvailable from cutting this fetch short.
                                fetchAppOpenAd();
                                Log.i("quanpna", "Admob close openad.");
                                runCloseListener();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Drop the failed ad so the fetch below loads a new one.
                                appOpenAd = null;
                                isShowingAd = false;
                                Log.i("quanpna", "Admob fail to show openad.");
                                fetchAppOpenAd();
                                runCloseListener();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                                Log.i("quanpna", "Admob show openad.");
                            }
                        };

                // The content callback is attached before show so that the dismiss and failure
                // handlers are in place when the ad appears.
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd.show(currentActivity);
                        Log.i("quanpna", "Admob request show openad");
                    }
                });

            } else {
                Log.i("quanpna", "Admob can not show openad.");
                fetchAppOpenAd();
                runCloseListener();
            }
        } catch (Exception e){
            // Any exception is handled like an unavailable ad: fetch again and release the caller
            // through the close listener.
            Log.i("quanpna", "Admob catch exception = " + e.getMessage());
            fetchAppOpenAd();
            runCloseListener();
        }
    }

    /**
     * With an activity present, the listener runs on that activity's UI thread; without one, it
     * runs directly on the calling thread. A null listener is skipped.
     */
    private void runCloseListener() {
        if (currentActivity == null) {
            Log.i("quanpna", "runCloseListener on activity null");
            if (appOpenAdListener != null) {
                appOpenAdListener.onAdClose();
            }
            return;
        }
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("quanpna", "Admob call close ads listener");
                if (appOpenAdListener != null) {
                    appOpenAdListener.onAdClose();
                }
            }});
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        // A plain request with no targeting or extras added.
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if the ad was loaded less than the given number of hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(int numHours) {
        // Example with numHours 4: the limit is 14,400,000 ms, so an ad stamped five hours ago
        // (18,000,000 ms) fails the check.
        Date dateNow = new Date();
        long dateDifference = (dateNow.getTime() - this.loadTime);
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and is available.
     */
    public boolean isAdAvailable() {
        // A stale ad stays referenced but is treated as absent, so fetchAppOpenAd will load a
        // replacement over it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Process lifecycle events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Process-level start and resume are only logged; they do not trigger showing or fetching.
        Log.i("quanpna", "onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.i("quanpna", "onResume");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Log.i("quanpna", "set currentActivity");
        // Starting and resuming both overwrite the reference, so it follows whichever activity
        // came to the front most recently.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.i("quanpna", "set currentActivity again onResume");
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the current activity is destroyed; the next started or
        // resumed activity sets it again.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * The remaining activity callbacks do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
