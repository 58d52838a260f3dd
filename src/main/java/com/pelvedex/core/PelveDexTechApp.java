package com.pelvedex.core;

import android.app.Application;

import com.mivador.impostor.smasherio.AdmobAndroidAdManager;

/**
 * The app's `Application`: builds the one app-open ad manager on itself at start.
 */
public class PelveDexTechApp extends Application {

    private static PelveDexTechApp instance;

    public static PelveDexTechApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdmobAndroidAdManager.setInstance(new AdmobAndroidAdManager(this));
    }
}
