/*
 * Static helpers that forward ad banner and interstitial calls to the activity object returned by
 * AppActivity.getInstance(), and report whether one fixed package is installed using the context
 * from AppActivity.getContext().
 */
package jp.teldazo.Kanotsumi;

import android.content.pm.PackageManager;
import android.util.Log;

import org.cocos2dx.cpp.AppActivity;

public class PlatformUtil {
    public static void init_admob_banner() {
        AppActivity.getInstance().init_admob_banner();
    }

    public static void hide_admob_banner() {
        AppActivity.getInstance().hide_admob_banner();
    }

    public static void disp_admob_banner() {
        AppActivity.getInstance().disp_admob_banner();
    }

    public static void init_admob_pop() {
        Log.d("PlatformUtil", "initIntersAd");
        AppActivity.getInstance().init_admob_pop();
    }

    public static void showIntersAd() {
        Log.d("PlatformUtil", "showIntersAd");
        AppActivity.getInstance().showIntersAd();
    }

    public static boolean appInstalledOrNot() {
        PackageManager pm = AppActivity.getContext().getPackageManager();
        try {
            // The returned PackageInfo is discarded; only whether this lookup throws decides the
            // result.
            pm.getPackageInfo("com.twitter.android", PackageManager.GET_ACTIVITIES);
            Log.d("appInstalledOrNot", "TWITTER is Install OK!");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("appInstalledOrNot", "TWITTER is Install NG!");
            return false;
        }
    }
}
