/*
 * Shows ads over the game from test ad units. A banner sits at the bottom centre of the content
 * view and can be hidden and shown again. One interstitial is kept loaded: it reloads after each
 * close, and on any show request that finds it not ready. The two init methods write the adView
 * and interstitial fields, and the later calls read them, all inside runnables handed to
 * runOnUiThread, so calls from one thread take effect in order. Hide, disp and showIntersAd calls
 * made before the matching init find null and do nothing.
 */
package org.cocos2dx.cpp;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: PlatformUtil hands the native side's ad calls to its running instance,
 * which does the view and ad work on the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    // Google's published test ad unit ids.
    static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    private AdView adView;
    private InterstitialAd interstitial;

    /**
     * Casts the engine's static context, which Cocos2dxActivity sets in onCreate; before that it
     * is null and the cast passes null through.
     */
    public static AppActivity getInstance() {
        return (AppActivity) getContext();
    }

    /**
     * Meant to run once: each call adds another AdView to the content and points adView at the
     * newest, so hide and disp reach only that one.
     */
    public void init_admob_banner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView = new AdView(AppActivity.this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(BANNER_AD_UNIT_ID);
                // FrameLayout gravity pins the wrap-content banner to the bottom centre, laid over
                // the game's own view.
                addContentView(adView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
                adView.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void hide_admob_banner() {
        setBannerVisibility(View.GONE);
    }

    public void disp_admob_banner() {
        setBannerVisibility(View.VISIBLE);
    }

    /**
     * The null check turns hide and disp into no-ops until init_admob_banner's runnable has run.
     */
    private void setBannerVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(visibility);
                }
            }
        });
    }

    public void init_admob_pop() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitial = new InterstitialAd(AppActivity.this);
                interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
                // Reloading on close means the next showIntersAd finds an ad ready; without it,
                // every second call would only start a load.
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        interstitial.loadAd(new AdRequest.Builder().build());
                    }
                });
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void showIntersAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitial == null) {
                    return;
                }
                // An ad that is not ready is requested instead, so this call shows nothing and a
                // later one may.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }
}
