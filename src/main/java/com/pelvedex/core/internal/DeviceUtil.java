/*
 * A static-only helper, which cannot be instantiated, that reads a secure-settings string through
 * the context's content resolver.
 */
package com.pelvedex.core.internal;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtil {

    private DeviceUtil() { }

    /**
     * This device's own id, `Settings.Secure.ANDROID_ID`.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
