/*
 * Asserts what AppStart only prints. It checks that the launcher activity becomes the engine's
 * static context, that the banner is placed, loaded and toggled, and that interstitials show and
 * reload. It also checks that twitter detection follows the package manager and that ad calls
 * before init do nothing. Each test calls launch first, so that getInstance returns that test's
 * activity.
 */
package jp.teldazo.Kanotsumi;

import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static jp.teldazo.Kanotsumi.AppStart.banner;
import static jp.teldazo.Kanotsumi.AppStart.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilTest {
    /**
     * The component name that the stub InterstitialAd's show() puts in its intent; a started
     * activity with this name is how the tests see an interstitial.
     */
    private static final String AD_ACTIVITY = "com.google.android.gms.ads.AdActivity";

    @Test
    public void launcherStartsAppActivityAsInstanceAndContext() throws Exception {
        AppActivity activity = launch();
        assertSame(activity, AppActivity.getInstance());
        assertSame(activity, AppActivity.getContext());
    }

    @Test
    public void bannerIsLaidAtTheBottomLoadedHiddenAndShown() throws Exception {
        AppActivity activity = launch();
        PlatformUtil.init_admob_banner();
        AdView banner = banner(activity);
        // The cast holds because the content parent keeps the FrameLayout.LayoutParams given to
        // addContentView; gravity is the OR of both flags.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // Stays true because the stub's loadAd sets loading and nothing clears it.
        assertTrue(banner.isLoading());
        assertEquals(View.VISIBLE, banner.getVisibility());
        PlatformUtil.hide_admob_banner();
        assertEquals(View.GONE, banner.getVisibility());
        PlatformUtil.disp_admob_banner();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialIsShownAndTheNextOneLoadedAfterClose() throws Exception {
        AppActivity activity = launch();
        PlatformUtil.init_admob_pop();
        PlatformUtil.showIntersAd();
        assertEquals(AD_ACTIVITY, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This passes only because the listener reloaded after the first close; otherwise
        // getNextStartedActivity would give null here.
        PlatformUtil.showIntersAd();
        assertEquals(AD_ACTIVITY, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twitterIsFoundOnlyOnceInstalled() throws Exception {
        AppActivity activity = launch();
        // A fresh Robolectric package manager has no com.twitter.android until installPackage adds
        // it.
        assertFalse(PlatformUtil.appInstalledOrNot());
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        assertTrue(PlatformUtil.appInstalledOrNot());
    }

    @Test
    public void adCallsBeforeInitDoNothing() throws Exception {
        AppActivity activity = launch();
        // Each call reaches a null field and returns without throwing, so no banner appears and no
        // activity starts.
        PlatformUtil.hide_admob_banner();
        PlatformUtil.disp_admob_banner();
        PlatformUtil.showIntersAd();
        assertNull(banner(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
