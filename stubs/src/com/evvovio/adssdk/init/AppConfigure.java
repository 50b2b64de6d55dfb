/*
 * Stand-in for the maker's ad service SDK (com.evvovio.adssdk), which can't be had here: the
 * app secret is the setting "stub_app_sec" (a string resource found by name), null without it.
 */
package com.evvovio.adssdk.init;

import android.content.Context;

public class AppConfigure {

    public static String getAppSec(Context context) {
        int id = context.getResources().getIdentifier("stub_app_sec", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
