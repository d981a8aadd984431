/*
 * Stand-in for the AdMob SDK's AdRequest (an ad service, not served as a jar): a request
 * carries no targeting here and is only built and handed to loadAd.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
