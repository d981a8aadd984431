/*
 * Launches the app as Android would and drives the banner, the interstitial and the installed-app
 * check through PlatformUtil, printing each outcome rather than asserting it. PlatformUtilTest
 * reuses launch and banner. launch must come first, since getInstance, used in the first print,
 * stays null until the activity's onCreate has run.
 */
package jp.teldazo.Kanotsumi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, from the manifest's launcher intent, and makes the game's
 * native calls through PlatformUtil, printing what each one gave.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Takes the activity class from the manifest's launch intent, so asSubclass throws
     * ClassCastException if the launcher is not an AppActivity. setup() drives create through
     * resume, so the engine context is set by the time it returns.
     */
    static AppActivity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends AppActivity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppActivity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Looks only at the direct children of android.R.id.content, where addContentView puts the
     * banner; gives null when no AdView was added.
     */
    static AdView banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                return (AdView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        AppActivity activity = launch();
        System.out.println("started: " + AppActivity.getInstance().getComponentName().getClassName());
        // The Robolectric test thread is the UI thread, so runOnUiThread runs the work at once and
        // the banner exists when banner() looks for it.
        PlatformUtil.init_admob_banner();
        AdView banner = banner(activity);
        System.out.println("banner: " + (banner.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + (banner.isLoading() ? ", ad requested" : ""));
        PlatformUtil.hide_admob_banner();
        System.out.println("banner after hide: " + (banner.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        PlatformUtil.disp_admob_banner();
        System.out.println("banner after disp: " + (banner.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        PlatformUtil.init_admob_pop();
        // The first show uses up the loaded ad; the stub's immediate onAdClosed reloads it, so the
        // second also starts AdActivity. getNextStartedActivity removes each intent from the
        // queue.
        for (int i = 1; i <= 2; i++) {
            PlatformUtil.showIntersAd();
            Intent shown = shadowOf(activity).getNextStartedActivity();
            System.out.println("interstitial " + i + ": " + (shown == null ? "none" : shown.getComponent().getClassName()));
        }
        // Printed before and after registering com.twitter.android with the shadow package
        // manager, to show whether appInstalledOrNot follows the change.
        System.out.println("twitter installed: " + PlatformUtil.appInstalledOrNot());
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        System.out.println("twitter installed after install: " + PlatformUtil.appInstalledOrNot());
    }
}
