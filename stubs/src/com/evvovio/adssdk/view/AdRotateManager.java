/*
 * Stand-in for the maker's ad service SDK (com.evvovio.adssdk), which can't be had here: it
 * logs the calls and shows nothing.
 */
package com.evvovio.adssdk.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdRotateManager {

    private static final String TAG = "AdRotateManager";

    public static void init(Context context, int rotateMillis) {
        Log.i(TAG, "init rotate=" + rotateMillis + "ms: no ads are shown");
    }

    public static void showAdVBottom(Activity activity, int delayMillis) {
        Log.i(TAG, "showAdVBottom delay=" + delayMillis + "ms: nothing shown");
    }

    public static void showAdFull(Activity activity, int delayMillis) {
        Log.i(TAG, "showAdFull delay=" + delayMillis + "ms: nothing shown");
    }
}
