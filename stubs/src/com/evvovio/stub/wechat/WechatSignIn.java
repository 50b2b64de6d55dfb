/*
 * Stand-in for the WeChat open SDK's sign-in (the WeChat app authorises this app and reports the
 * user's WeChat id), which can't be had here. The id it reports is the setting "stub_wechat_id"
 * (a string resource found by name); without it, or when it is empty, sign-in reports nothing.
 */
package com.evvovio.stub.wechat;

import android.content.Context;
import android.util.Log;

public class WechatSignIn {

    /** Signs in for the app registered with WeChat as appId; the WeChat id, or null when sign-in fails. */
    public static String signIn(Context context, String appId) {
        // The id comes from a resource here, while the WeChat SDK reports sign-in later, through
        // the WeChat app.
        int id = context.getResources().getIdentifier("stub_wechat_id", "string", context.getPackageName());
        String wechatid = id == 0 ? null : context.getString(id);
        Log.i("WechatSignIn", "app " + appId + " signed in as " + wechatid);
        return wechatid == null || wechatid.isEmpty() ? null : wechatid;
    }
}
