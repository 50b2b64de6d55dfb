/*
 * Stand-in for the Baidu push service SDK (com.baidu.android.pushservice), which can't be had
 * here: registration is logged and always accepted; nothing is ever pushed.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final String TAG = "PushManager";

    public static void startWork(Context context, int loginType, String apiKey) {
        // Only logs; the SDK starts its push service and binds to it.
        Log.i(TAG, "startWork loginType=" + loginType + " apiKey=" + apiKey + ": registered");
    }

    public static void setNotificationBuilder(Context context, int builderId, CustomPushNotificationBuilder builder) {
        Log.i(TAG, "setNotificationBuilder id=" + builderId + " " + builder);
    }
}
