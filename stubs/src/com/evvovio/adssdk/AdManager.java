/*
 * Stand-in for the maker's ad service SDK (com.evvovio.adssdk), which can't be had here: it
 * logs the call and shows nothing.
 */
package com.evvovio.adssdk;

import android.content.Context;
import android.util.Log;

public class AdManager {

    private static AdManager instance;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(boolean debug) {
        Log.i("AdManager", "init debug=" + debug + ": no ads are shown");
    }
}
