/*
 * Provides one lasting device id, which is saved through CorePref when first resolved and returned
 * unchanged afterwards. When nothing is saved, the async path asks GetAdvertisingIdTask for an id
 * and the sync path takes DeviceUtil.getDeviceId. Both pass the value through resolveDeviceId, so
 * whichever path stores first fixes the id for all later calls. Both paths need
 * PelveDexTechApp.getInstance() to supply the application context.
 */
package com.pelvedex.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.pelvedex.core.internal.CorePref;
import com.pelvedex.core.internal.DeviceUtil;
import com.pelvedex.core.internal.GetAdvertisingIdTask;

public class PelveDexIdentifier {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object.
     */
    private static volatile PelveDexIdentifier instance;

    private PelveDexIdentifier() { }

    // Stores the given id only if none is saved yet, then returns the saved one
    private synchronized String resolveDeviceId(String deviceId) {
        CorePref corePref = CorePref.getInstance(PelveDexTechApp.getInstance().getApplicationContext());
        // Synchronized on the singleton, so two racing resolutions cannot both see an empty slot
        // and overwrite each other's value.
        if (TextUtils.isEmpty(corePref.getDeviceId())) {
            corePref.setDeviceId(deviceId);
        }
        return corePref.getDeviceId();
    }

    public static PelveDexIdentifier getInstance() {
        if (instance == null) {
            synchronized (PelveDexIdentifier.class) {
                if (instance == null) {
                    instance = new PelveDexIdentifier();
                }
            }
        }
        return instance;
    }

    @Keep
    public void getDeviceIdAsync(final IdentifierListener callback) {
        Context context = PelveDexTechApp.getInstance().getApplicationContext();

        CorePref corePref = CorePref.getInstance(context);
        String deviceId = corePref.getDeviceId();
        // With an id already saved, the callback runs at once on the calling thread; otherwise it
        // runs when the task finishes and gets the saved id, which may differ from the task's id
        // if another path stored one first.
        if (TextUtils.isEmpty(deviceId)) {
            GetAdvertisingIdTask task = new GetAdvertisingIdTask(context);
            task.setGetAdvertisingIdTaskListener(new GetAdvertisingIdTask.GetAdvertisingIdTaskListener() {
                @Override
                public void onGetAdvertisingIdFinished(String id) {
                    String resolvedId = resolveDeviceId(id);
                    if (callback != null) {
                        callback.onDeviceIdSuccess(resolvedId);
                    }
                }
            });
            task.execute();
        } else {
            if (callback != null) {
                callback.onDeviceIdSuccess(deviceId);
            }
        }
    }

    /**
     * Starts no background task; it returns the saved id, or stores DeviceUtil's value as the
     * first one and returns what was saved.
     */
    public String getDeviceIdSync() {
        Context context = PelveDexTechApp.getInstance().getApplicationContext();

        CorePref corePref = CorePref.getInstance(context);
        String deviceId = corePref.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = resolveDeviceId(DeviceUtil.getDeviceId(context));
        }
        return deviceId;
    }

    @Keep
    public interface IdentifierListener {
        void onDeviceIdSuccess(String deviceId);
    }
}
