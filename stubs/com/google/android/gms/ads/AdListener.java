/*
 * Stand-in for the AdMob SDK's AdListener (an ad service, not served as a jar).
 */
package com.google.android.gms.ads;

/**
 * Only onAdClosed is defined; the SDK's AdListener also has callbacks such as onAdLoaded and
 * onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
