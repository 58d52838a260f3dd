// Stand-in for Google Mobile Ads' LoadAdError: the ad service can't be had here (see README).
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
