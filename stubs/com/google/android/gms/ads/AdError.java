// Stand-in for Google Mobile Ads' AdError: the ad service can't be had here (see README).
package com.google.android.gms.ads;

/** Why an ad failed: a code and a message. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
