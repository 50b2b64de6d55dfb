/*
 * Stand-in for the maker's ad service SDK (com.evvovio.adssdk), which can't be had here: the
 * device id is the setting "stub_device_id" (a string resource found by name), null without it.
 */
package com.evvovio.adssdk.appinfo;

import android.content.Context;

public class SystemSetting {

    public static String getDeviceId(Context context) {
        int id = context.getResources().getIdentifier("stub_device_id", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
