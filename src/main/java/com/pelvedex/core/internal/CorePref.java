/*
 * A process-wide singleton over the private pelvedex_core preferences file that stores a single
 * string, the saved device id. getDeviceId gives null until setDeviceId has stored a value.
 */
package com.pelvedex.core.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The core library's saved settings, kept in the app's `SharedPreferences`.
 */
public class CorePref {

    private static final String PREF_NAME = "pelvedex_core";
    private static final String KEY_DEVICE_ID = "device_id";

    private static CorePref instance;

    private final SharedPreferences preferences;

    private CorePref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CorePref getInstance(Context context) {
        if (instance == null) {
            // Keeps only the application context, so an activity passed in is not held. Every
            // later call ignores its context argument.
            instance = new CorePref(context.getApplicationContext());
        }
        return instance;
    }

    public String getDeviceId() {
        return preferences.getString(KEY_DEVICE_ID, null);
    }

    public void setDeviceId(String deviceId) {
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }
}
