/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity, which is not served as a package.
 * It only keeps the running activity as the engine's static Context; it loads no native
 * library and draws nothing.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }
}
