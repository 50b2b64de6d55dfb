/*
 * Drives the account login screen. A username and password form sends a hashed-password request to
 * the app server and, at the same time, signs the same account into the XMPP chat server. A WeChat
 * button hands off to WXEntryActivity, and login finishes once a WeChat id appears on
 * BaseApplication. Server replies arrive on onResponse/onErrorResponse or on inline listeners,
 * while chat results come back from a worker thread through mHandler, watched by a 20-second
 * ConnectionOutTimeProcess. Shared state lives on BaseApplication (user, chat log id, WeChat id,
 * login flag) and in SharedPreferences (remembered username, password and flag).
 */
package com.evvovio.appplatform.common.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.zalnoria.zgpjw.wxapi.WXEntryActivity;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.bean.UserResult;
import com.evvovio.appplatform.common.bean.WechatLoginResult;
import com.evvovio.appplatform.common.utils.SharedPreferencesUtils;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;
import com.evvovio.appplatform.communication.manage.XmppService;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is itself the Volley listener for the password login request, so onResponse and
 * onErrorResponse here serve only that request; WeChat requests pass their own anonymous
 * listeners.
 */
public class UserLogin extends BaseActivity implements Response.Listener<Object>, Response.ErrorListener{

    /**
     * 聊天服务器登录超时消息
     */
    private static final int LOGIN_OUT_TIME = 0;

    /**
     * Result codes posted to mHandler by the chat-login worker thread; LOGIN_OUT_TIME comes from
     * the watchdog thread instead.
     */
    private static final int SUCCESS = 1;
    private static final int FAIL = 2;
    private static final int TO_BING_ACCOUNT = 4;

    private LinearLayout linear;		// 登录页面总布局
    private CheckBox registCheck;	// 登录记住密码按钮
    private TextView retrievePassword;
    private EditText user;		// 用户名
    private EditText pass;		// 密码
    private Button   idClear;	// 清除id按钮
    private Button   txtClear;	// 清除密码按钮
    private Button   buttonLand; // 登陆按钮
    private ImageView wechatLogin;//微信登录

    /**
     * Shared client taken from BaseApplication in initializeView; it stays null until then, so no
     * request may be sent before initializeView has run.
     */
    private VolleyHttpClient volleyHttpClient;


    /**
     * Created in initializeView and set to null in onDestroy, which is why every use checks for
     * null first.
     */
    private ConnectionOutTimeProcess mLoginOutTimeProcess; // 登录超时 任务线程
    /**
     * 关闭输入法
     */
    public void closeInput() {
        // Uses the window token of the currently focused view, so a view must have focus when this
        // is called; onClick calls it before validating the form.
        InputMethodManager imm = (InputMethodManager)this.getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), imm.HIDE_NOT_ALWAYS);
    }

    /**
     * 初始化界面元素
     */
    @SuppressLint("NewApi")
    public void initializeView() {
        setLeftButton();
        setTitleText(R.string.userland_title);
        setTitleRightText(R.string.register);
        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
        // Marks the app as logged out while this screen shows; only onResponse sets it back to
        // true after a successful password login.
        BaseApplication.getInstance().setLogin(false);
        linear = $(R.id.userland_linear);
        registCheck = $(R.id.regist_check);
        retrievePassword = $(R.id.retrieve_password);
        retrievePassword.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );
        retrievePassword.setOnClickListener(this);
        linear.setVisibility(View.VISIBLE);
        user = $(R.id.userland_user);
        pass = $(R.id.userland_pass);
        idClear = $(R.id.userland_id_clear);
        txtClear = $(R.id.userland_txt_clear);
        // Each field is linked to its clear button through Utils; the visibility block further
        // down sets each button's starting state from whether its field is empty.
        Utils.relationEditTextClear(user, idClear);
        Utils.relationEditTextClear(pass, txtClear);
        buttonLand = $(R.id.userland_button_land);
        buttonLand.setOnClickListener(this);
        wechatLogin = $(R.id.wechat_login);

        thirdLoginLayout = $(R.id.third_login_layout);
        // The WeChat login row is shown only when the theme carries a non-empty WeChat pay app id;
        // a null theme, a null id or an empty id all hide it.
        ThemeStyle themeStyle = BaseApplication.getInstance().getThemeStyle();
        if (themeStyle != null && themeStyle.getWxpayappid() != null && !themeStyle.getWxpayappid().isEmpty()) {
            thirdLoginLayout.setVisibility(View.VISIBLE);
        } else {
            thirdLoginLayout.setVisibility(View.GONE);
        }

        // Pre-fills the last username, which onClick saves on every attempt that passes
        // validation.
        String userName = SharedPreferencesUtils.getInstance(this).getValueByKey(
                "STORE_LOGIN_USERNAME", "");
        user.setText(userName);

        wechatLogin.setOnClickListener(this);

        // The checkbox mirrors the stored remember flag, defaulting to unchecked when none was
        // saved.
        if(SharedPreferencesUtils.getInstance(this).getValueByKey(
                "STORE_LOGIN_REMEMBER", false)){
            registCheck.setChecked(true);
        }else {
            registCheck.setChecked(false);
        }
        if (Utils.veiwIsNull(pass)) {
            txtClear.setVisibility(View.GONE);
        } else {
            txtClear.setVisibility(View.VISIBLE);
        }
        if (Utils.veiwIsNull(user)) {
            idClear.setVisibility(View.GONE);
        } else {
            idClear.setVisibility(View.VISIBLE);
        }
        // A fresh watchdog for each view setup; canInto starts false so the WeChat polling timer
        // ignores any WeChat id until the WeChat button has been pressed.
        mLoginOutTimeProcess = new ConnectionOutTimeProcess();
        canInto = false;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A finished chat login stops the watchdog first, so its loop exits within one 10 ms
            // sleep and posts no timeout afterwards.
            if ((msg.what == SUCCESS || msg.what == FAIL) && mLoginOutTimeProcess != null) {
                mLoginOutTimeProcess.stop(); // 登录已结束: the timeout no longer applies
            }
            switch (msg.what) {
                case LOGIN_OUT_TIME:
                    // The watchdog loop breaks after posting this message but leaves running true;
                    // stopping it here clears the flag so the next login call can start it again.
                    if (mLoginOutTimeProcess != null && mLoginOutTimeProcess.running) {
                        mLoginOutTimeProcess.stop();
                    }

                    // 关闭连接 （true：被动关闭连接）
                    XmppConnectionManager.getInstance().disconnect(true);

                    showToast(R.string.net_xmpp_login_fail);
                    cancelProgress();
                    break;

                case SUCCESS:
                    cancelProgress();
                    showToast(R.string.xmpp_login_success);
                    break;
                case FAIL:
                    cancelProgress();
                    showToast(R.string.xmpp_login_fail);
                    break;
            }
        }

    };

    /**
     * 登录超时 任务线程  超过20秒仍在运行则发送超时消息
     */
    class ConnectionOutTimeProcess implements Runnable {
        /**
         * Polling watchdog: start stamps the time and spawns a thread that checks every 10 ms, and
         * once more than 20,000 ms have passed (for example at about 20,010 ms) it posts
         * LOGIN_OUT_TIME once and exits. running is volatile so a stop on the main thread is seen
         * by the polling thread.
         */
        private Thread thread = null;

        public volatile boolean running = false;

        private long startTime = 0;

        @Override
        public void run() {
            while (running) {
                if(System.currentTimeMillis() - startTime > (20 * 1000)){	// 计时20秒
                    mHandler.sendEmptyMessage(LOGIN_OUT_TIME);
                    break;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void start() {
            try {
                // running and startTime are set before thread.start so the loop does not exit or
                // time out on its first check.
                thread = new Thread(this);

                running = true;

                startTime = System.currentTimeMillis();

                thread.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void stop() {
            try {
                // Only clears the flag and references; the thread is not interrupted and ends by
                // itself at its next check, within about 10 ms.
                running = false;
                thread = null;

                startTime = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * XMPP登录
     * @param account
     * @param pwd
     */
    private void login(final String account, final String pwd){

        //开始登录超时线程
        if (mLoginOutTimeProcess != null && !mLoginOutTimeProcess.running) {
            // Starts the watchdog only when it is idle, then runs the blocking chat login on a new
            // thread; the result reaches mHandler as SUCCESS or FAIL, and the watchdog posts
            // LOGIN_OUT_TIME if neither arrives within 20 seconds.
            mLoginOutTimeProcess.start();
        }
        new Thread(new Runnable(){

            @Override
            public void run() {
                // The plain password is hashed here with the same 32-character MD5 helper the HTTP
                // request uses for its password field.
                String md5Pwd = Utils.get32MD5Str(pwd);

                boolean isLanding = XmppConnectionManager.getInstance().login(account, md5Pwd);//调取登陆方法

                if (isLanding) {
                    //添加聊天好友
                    String withUserName = BaseApplication.getInstance().getmToken() + "@merchants";
                    boolean added = XmppService.addUser(XmppConnectionManager.getInstance().getConnection().getRoster(),
                            withUserName, BaseApplication.getInstance().getmToken());//添加用户

                    if (added) {
                        // A non-empty log id makes onResume finish this screen and makes onClick
                        // skip the chat login on later attempts.
                        BaseApplication.getInstance().setLogId(account);
                        mHandler.sendEmptyMessage(SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(FAIL);
                    }

                } else {
                    mHandler.sendEmptyMessage(FAIL);
                }
            }
        }).start();
    }

    /**
     * Polling timer for the WeChat hand-off, created in onActivityResult's default branch and
     * cancelled by its own handler, by a newer hand-off or by onDestroy.
     */
    private Timer timer;

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Branches on the result code, not the request code, so any launched activity returning
        // 101, 102 or 103 is treated alike; every other code, including RESULT_OK (-1) and
        // RESULT_CANCELED (0), starts WeChat-id polling.
        switch (resultCode) {
            // 101 logs in with the WeChat id already stored on BaseApplication, or reports that
            // none was obtained.
            case 101:
                if(BaseApplication.getInstance().getWechatid() == null || BaseApplication.getInstance().getWechatid().isEmpty()) {
                    showToast(R.string.cannot_get_wechatid);
                } else {
                    wechatRLogin();
                }
                break;
            // 102 sends the same request as wechatRLogin inline; the difference is that the
            // register choice copies the id from the returned intent's extra rather than from
            // BaseApplication.
            case 102://微信登录
                if(BaseApplication.getInstance().getWechatid() == null || BaseApplication.getInstance().getWechatid().isEmpty()) {
                    showToast(R.string.cannot_get_wechatid);
                } else {
                    showProgress(true);
                    String url = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=mallWechatLogin");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("token", getString(R.string.Token));
                    params.put("wechatid", BaseApplication.getInstance().getWechatid());
                    volleyHttpClient.post(url, WechatLoginResult.class, null, params,
                            new Response.Listener<Object>() {
                                @Override
                                public void onResponse(Object response) {
                                    cancelProgress();
                                    final WechatLoginResult result = (WechatLoginResult) response;
                                    int userstatus = result.getUserstatus();
                                    if (userstatus == 1) {
                                        UserInfo user = result.getUserInfo();
                                        BaseApplication.getInstance().setUser(user);
                                        showToast(getString(R.string.user_login_success, user.getUsername()));
                                        BaseApplication.getInstance().setNotifyMenuChange(true);
                                        UserLogin.this.finish();
                                    } else if(userstatus == 2) {
                                        if (BaseApplication.getInstance().getWechatid() != null) {
                                            Utils.creatCustomDialog(UserLogin.this, getString(R.string.bind_dialog_title),
                                                    getString(R.string.bind_dialog_message),
                                                    getString(R.string.bind_dialog_negative), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent intent = new Intent(UserLogin.this, UserRegistActivity.class);
                                                            intent.putExtra("wechatid", data.getStringExtra("wechatid"));
                                                            startActivityForResult(intent, 3);
                                                            BaseApplication.getInstance().setWechatid("");
                                                        }
                                                    }, getString(R.string.bind_dialog_positive), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent intent = new Intent(UserLogin.this, BindAccountActivity.class);
                                                            intent.putExtra("wechatid", BaseApplication.getInstance().getWechatid());
                                                            startActivityForResult(intent, 4);
                                                            BaseApplication.getInstance().setWechatid("");
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }, null,
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    cancelProgress();
                                    showToast(R.string.login_fail);
                                }
                            }, false);
                }
                break;
            // 103 closes the login screen outright.
            case 103:
                finish();
                break;
            default:
                // A previous timer is cancelled so only one poll runs; the handler below is built
                // here on the main thread and receives message 1 there.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(final Message msg) {
                        if (msg.what == 1) {
                            // The timer null check drops a message arriving after onDestroy has
                            // cleared the timer; the handler then cancels the timer so polling
                            // stops after one login.
                            if (timer != null) {
                                wechatRLogin();
                                timer.cancel();
                                timer = null;
                            }
                        }
                        super.handleMessage(msg);
                    }
                };
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Each tick, 100 ms after scheduling and every 2,000 ms after that, checks
                        // canInto and a non-empty WeChat id; the first tick with both clears
                        // canInto and posts one message, e.g. an id that appears 3 s after return
                        // is picked up on the 4,100 ms tick.
                        if (canInto && BaseApplication.getInstance().getWechatid() != null && !BaseApplication.getInstance().getWechatid().isEmpty()) {
                            canInto = false;
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                };
                timer.schedule(timerTask, 100, 2000);
        }
    }
    /**
     * Set by onClick from the trimmed field and read later by onResponse, which passes it to
     * registration when the account needs verification.
     */
    private String username;

    private RelativeLayout thirdLoginLayout; // 第三方登陆布局
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
            case R.id.userland_button_land:
                // closeInput runs before validation, so the keyboard is hidden even when a toast
                // then reports an empty field.
                closeInput();
                username = user.getText().toString().trim();
                String password = pass.getText().toString().trim();
                // Both values are trimmed, so whitespace-only input counts as empty and stops here
                // before anything is saved or sent.
                if (TextUtils.isEmpty(username)) {
                    user.setFocusable(true);
                    user.setFocusableInTouchMode(true);
                    showToast(R.string.login_accountId);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast(R.string.login_userpwd);
                    return;
                }
                // The username is saved on every valid attempt, before the server answers; the
                // remember flag and password are written only when the box is checked, and
                // unchecking only clears the flag.
                SharedPreferencesUtils.getInstance(UserLogin.this).put("STORE_LOGIN_USERNAME", username, false);
                if(registCheck.isChecked()){
                    SharedPreferencesUtils.getInstance(UserLogin.this).put("STORE_LOGIN_REMEMBER", true, false);
                    SharedPreferencesUtils.getInstance(UserLogin.this).put("STORE_LOGIN_PASSWORD", password, false);
                } else {
                    SharedPreferencesUtils.getInstance(UserLogin.this).put("STORE_LOGIN_REMEMBER", false, false);
                }

                // The server login and the chat login below run at the same time: the HTTP reply,
                // handled in onResponse with this activity as both listeners, decides whether the
                // screen finishes, while the chat result only shows a toast through mHandler.
                showProgress();
                String url = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_loginV3");
                Map<String,String> params = new HashMap<String, String>();
                params.put("token", BaseApplication.getInstance().getmToken());
                params.put("username", username);
                params.put("password", Utils.get32MD5Str(password));
                params.put("version", "1");
                volleyHttpClient.getWithoutCache(url, UserResult.class, null, this, null, this, params);
                // The chat login is skipped when a log id is already held; the username is adapted
                // by Utils.resetUserName while the raw password is passed on because login hashes
                // it itself.
                if(!Utils.isNotEmpty(BaseApplication.getInstance().getLogId())){
                    login(Utils.resetUserName(username), password);
                }
                break;
            case R.id.retrieve_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.wechat_login:
                // Arms WeChat polling, so the timer started in onActivityResult's default branch
                // can act once the WeChat id arrives; request code 2 is not examined on return.
                canInto = true;
                BaseApplication.getInstance().setmWXLoginIdentification(false);
                startActivityForResult(new Intent(UserLogin.this, WXEntryActivity.class), 2);
                break;
            case R.id.tv_title_right:
                // Registration opens with request code 1, and only when Utils resolves an intent
                // that has a component.
                Intent intent_reg = Utils.intentEPortal(UserLogin.this,
                        "com.evvovio.appplatform.common.ui.UserRegistActivity");
                if(intent_reg!=null && intent_reg.getComponent()!=null){
                    startActivityForResult(intent_reg, 1);
                }
                break;
        }
    }

    /**
     * Gate for WeChat polling: set by the WeChat button, cleared in initializeView and by the
     * first timer tick that triggers a login.
     */
    private boolean canInto = false;


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before super.onCreate, and initializeView runs last, after the
        // chat sign-out thread has been launched.
        setContentView(R.layout.activity_userlogin);
        super.onCreate(savedInstanceState);

        //登出聊天服务器
        new Thread(new Runnable(){
            @Override
            public void run() {
                XmppConnectionManager.getInstance().disconnect(true);//将账号从聊天服务器注销
                BaseApplication.getInstance().setLogId("");//将聊天账号设置为空
            }
        }).start();

        initializeView();//初始化界面数据
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        // All WebView cookies are removed when the screen closes, whether or not login succeeded.
        CookieSyncManager.createInstance(UserLogin.this); //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.removeAllCookie();// Removes all cookies.
        super.onDestroy();
        // Stopping the watchdog and cancelling the WeChat timer ends their background loops so
        // neither keeps polling after the screen is gone.
        if (mLoginOutTimeProcess != null) {
            mLoginOutTimeProcess.stop();
            mLoginOutTimeProcess	= null;
        }

        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        cancelProgress();
        // Maps the Volley status and message to the text shown; only the password request reports
        // here.
        String msg = Utils.error(error.mStatus, UserLogin.this, error.message);
        showToast(msg);
    }

    @Override
    public void onResponse(Object response) {
        cancelProgress();
        UserResult result = (UserResult) response;
        // An account flagged for verification is sent to registration with the username and this
        // screen stays open; otherwise the user is stored, the menu is told to refresh, the login
        // flag is set and the screen closes.
        if(result.getIsVerification() == 1){
            showToast(R.string.account_nend_validation);
            Intent intent = new Intent(this, UserRegistActivity.class);
            intent.putExtra("needVerification", username);
            startActivity(intent);
        } else {
            UserInfo user = result.getUserInfo();
            BaseApplication.getInstance().setUser(user);
            showToast(getString(R.string.user_login_success, user.getUsername()));
            BaseApplication.getInstance().setNotifyMenuChange(true);
            BaseApplication.getInstance().setLogin(true);
            UserLogin.this.finish();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Finishes once a chat log id is set, for example when returning to this screen after the
        // chat login succeeded.
        if (BaseApplication.getInstance().getLogId() != null && !BaseApplication.getInstance().getLogId().isEmpty()) {
            finish();
        }
    }

    @SuppressLint("NewApi")
    public void wechatRLogin(){
        // Posts the stored WeChat id with the app's Token string. userstatus 1 means a linked
        // account, which is stored before the screen closes. 2 means an unlinked id, which opens a
        // dialog offering registration (request 3) or binding an existing account (request 4). Any
        // other status only dismisses the progress view.
        showProgress(true);
        String url = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=mallWechatLogin");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", getString(R.string.Token));
        params.put("wechatid", BaseApplication.getInstance().getWechatid());
        volleyHttpClient.post(url, WechatLoginResult.class, null, params,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        cancelProgress();
                        final WechatLoginResult result = (WechatLoginResult) response;
                        int userstatus = result.getUserstatus();
                        if (userstatus == 1) {
                            UserInfo user = result.getUserInfo();
                            BaseApplication.getInstance().setUser(user);
                            showToast(getString(R.string.user_login_success, user.getUsername()));
                            BaseApplication.getInstance().setNotifyMenuChange(true);
                            UserLogin.this.finish();
                        } else if(userstatus == 2) {
                            if (BaseApplication.getInstance().getWechatid() != null) {
                                Utils.creatCustomDialog(UserLogin.this, getString(R.string.bind_dialog_title),
                                        getString(R.string.bind_dialog_message),
                                        getString(R.string.bind_dialog_negative), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(UserLogin.this, UserRegistActivity.class);
                                                // The id is copied into the intent before
                                                // BaseApplication's copy is cleared, and with an
                                                // empty id neither the polling timer nor result
                                                // codes 101 and 102 start another WeChat login.
                                                intent.putExtra("wechatid", BaseApplication.getInstance().getWechatid());
                                                startActivityForResult(intent, 3);
                                                BaseApplication.getInstance().setWechatid("");
                                            }
                                        }, getString(R.string.bind_dialog_positive), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(UserLogin.this, BindAccountActivity.class);
                                                intent.putExtra("wechatid", BaseApplication.getInstance().getWechatid());
                                                startActivityForResult(intent, 4);
                                                BaseApplication.getInstance().setWechatid("");
                                            }
                                        });
                            }
                        }
                    }
                }, null,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any failure shows a generic login failure, unlike the password path,
                        // which maps the status code to a message.
                        cancelProgress();
                        showToast(R.string.login_fail);
                    }
                }, false);
    }


}
