/*
 * Runs with no screen of its own: onCreate signs in synchronously, stores the id, sets the result
 * and finishes at once.
 */
package com.zalnoria.zgpjw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.stub.wechat.WechatSignIn;

/**
 * 微信登录: signs in with WeChat, keeps the WeChat id in BaseApplication and returns the result 102
 * with the extra "wechatid" to the login screen (which toasts cannot_get_wechatid when it is empty).
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeStyle themeStyle = BaseApplication.getInstance().getThemeStyle();
        // With no theme loaded, null is passed as the app id.
        String wechatid = WechatSignIn.signIn(this, themeStyle != null ? themeStyle.getWxpayappid() : null);
        // Stored app-wide before the result is set, so screens opened later can read the id
        // without receiving this result.
        BaseApplication.getInstance().setWechatid(wechatid);
        setResult(102, new Intent().putExtra("wechatid", wechatid));
        finish();
    }
}
