// Stand-in for Google Mobile Ads' FullScreenContentCallback: the ad service can't be had here (see README).
package com.google.android.gms.ads;

/** Told when a full-screen ad shows, fails to show, or is closed. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent(AdError adError) { }

    public void onAdShowedFullScreenContent() { }
}
