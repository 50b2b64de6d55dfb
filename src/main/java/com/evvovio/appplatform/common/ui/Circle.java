/*
 * Shows an activity page in a WebView for the activityId passed in the Intent, but only to a
 * signed-in user. If no user is stored, onCreate shows a dialog whose button opens the login
 * screen and closes this one; otherwise requestActivityInfo fetches the activity details without
 * cache. onResponse does one of two things. If a serial number is present, it shows a dialog with
 * the prize already won. If not, it loads the activity URL into the WebView, using a client that
 * drives the progress indicator and passes tel: links to the system. Any request error shows an
 * activity-over dialog that closes the page.
 */
package com.evvovio.appplatform.common.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ActivitiesInfo;
import com.evvovio.appplatform.common.bean.ActivityGet;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CustomDialog;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class Circle extends BaseActivity implements
        Response.Listener<Object>, Response.ErrorListener {
    /**
     * Created once in onCreate and reused for every page loaded; the back key walks its history.
     */
    private WebView webView;
    /**
     * Holds whichever dialog was shown last; each new dialog replaces the reference.
     */
    private CustomDialog dialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate and before findViewById, which needs it
        // inflated.
        setContentView(R.layout.activity_common_webview);
        super.onCreate(savedInstanceState);
        webView = (WebView) findViewById(R.id.webview);

        super.setLeftButton();
        // The title is taken from the parentname extra.
        super.setTitleText(getIntent().getStringExtra("parentname"));
        webView.getSettings().setJavaScriptEnabled(true);

        // The isFinishing guard keeps a closing activity from showing a dialog or sending a
        // request.
        if (!isFinishing()) {
            // Without a stored user the details are never requested, because requestActivityInfo
            // reads the user id.
            if (BaseApplication.getInstance().getUserInfo() == null) {
                dialog = new CustomDialog.Builder(this)
                        .setTitle(R.string.activity_msg)
                        .setMessage(getString(R.string.no_login))
                        .setNegativeButton(R.string.smash_login,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        // Utils.intentEPortal builds the login intent from a class
                                        // name; when it returns null nothing is started, but the
                                        // page still finishes.
                                        Intent intent = Utils.intentEPortal(
                                                Circle.this,
                                                "com.evvovio.appplatform.common.ui.UserLogin");
                                        if (intent != null) {
                                            startActivity(intent);
                                        }
                                        finish();
                                    }
                                }).create();
                dialog.show();
                // After the dialog is shown, Utils.filishDialog is handed both the dialog and this
                // activity.
                Utils.filishDialog(dialog, this);
            } else {
                requestActivityInfo();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every failure, whatever its status, is treated as the activity being over: the dialog
        // offers only an exit button, which finishes the page.
        super.cancelProgress();

        if (!isFinishing()) {
            dialog = new CustomDialog.Builder(this)
                    .setTitle(R.string.activity_msg)
                    .setMessage(getString(R.string.activity_over))
                    .setNegativeButton(R.string.exit_activity,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    finish();
                                }
                            }).create();
            dialog.show();
            Utils.filishDialog(dialog, this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes back in WebView history while there is any and closes the page otherwise; the
        // null check lets back close the page even before webView is assigned. Any other key
        // returns false so default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView == null) {
            finish();
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK)
                && webView.canGoBack()) {
            // 后退
            webView.goBack();
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK)
                && !webView.canGoBack()) {
            // webview不能后退就退出页面
            finish();
            return true;
        }
        return false;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResponse(Object response) {
        // A reply that arrives while the activity is closing is ignored, so no dialog is shown and
        // no page is loaded.
        if (!isFinishing()) {
            super.cancelProgress();
            
            ActivitiesInfo activitiesInfo = ((ActivityGet) response).getActivitiesInfo();
            
            // A non-empty serial number means the prize was already won, and the page is not
            // loaded. The dialog shows the had_award text followed by the serial, " , " and the
            // prize info; for example, serial S1 and prize info P give had_award + "S1 , P".
            if (!activitiesInfo.getSn().isEmpty()) {
                dialog = new CustomDialog.Builder(this)
                        .setTitle(R.string.activity_msg)
                        .setMessage(getResources().getString(R.string.had_award)
                                + activitiesInfo.getSn() + " , " + activitiesInfo.getPrizesInfo())
                        .setNegativeButton(R.string.exit_activity,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                            int which) {
                                        finish();
                                    }
                                }).create();
                dialog.show();
                Utils.filishDialog(dialog, this);
            } else {
                // The activity URL from the server is passed through Utils.createServerUrl before
                // it is loaded.
                String openUrl = Utils.createServerUrl(activitiesInfo
                        .getActivityUrl());
                webView.loadUrl(openUrl);
                // The client is set right after loadUrl. From then on, each page start shows
                // progress and each page finish cancels it.
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // 页面加载完毕
                        cancelProgress();
                    }

                    @Override
                    public void onPageStarted(WebView view, String url,
                            Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // 页面开始加载
                        Circle.this.showProgress();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view,
                            String url) {
                        // tel: links go out as an ACTION_VIEW intent for the system to handle, and
                        // every other URL is loaded in this same WebView. Returning true in both
                        // cases stops WebView from handling the URL on its own.
                        if (url.startsWith("tel:")) { // 电话调用请求
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(intent);
                        } else {
                            view.loadUrl(url);
                        }
                        return true;
                    }

                });
            }

        }
    }
    
    /**
     * Reads the stored user's id without a check, so it is called only after onCreate has found a
     * user.
     */
    public void requestActivityInfo() {
        String ActivityInfoUrl = Utils
                .createServerUrl("/index.php?g=Api&m=WapIndex&a=getActiveInfos");
        // A missing activityId extra is sent as 0.
        int aid = getIntent().getIntExtra("activityId",0);
        
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", BaseApplication.getInstance().getmToken());
        params.put("userId", BaseApplication.getInstance().getUserInfo().getUserid());
        params.put("activityId", String.valueOf(aid));
        
        VolleyHttpClient volleyHttpClient = BaseApplication.getInstance()
                .getVolleyHttpClient();
        // Progress is shown before the request; onResponse or onErrorResponse cancels it.
        super.showProgress(true);
        // Requests a fresh reply that bypasses the cache, parsed as ActivityGet, with this
        // activity as both listeners.
        volleyHttpClient.getWithoutCache(ActivityInfoUrl,
                ActivityGet.class, null, this, null, this, params);

    }
}
