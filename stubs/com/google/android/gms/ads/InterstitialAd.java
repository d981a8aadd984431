/*
 * Stand-in for the AdMob SDK's InterstitialAd (an ad service, not served as a jar). There is no
 * network: loadAd makes an ad ready; show() uses it up, opens the ad screen as the SDK does
 * (an intent for com.google.android.gms.ads.AdActivity) and, with no user to wait for, tells
 * the listener at once that the ad closed.
 */
package com.google.android.gms.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("Set the ad unit id before loadAd.");
        }
        // Ready at once here; in the SDK, isLoaded stays false until the network load completes.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        context.startActivity(new Intent().setComponent(
                new ComponentName(context.getPackageName(), "com.google.android.gms.ads.AdActivity")));
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
