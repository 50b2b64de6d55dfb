/*
 * Drives phone registration in two steps on one screen. The code button posts the phone number to
 * the verification URL and only toasts the outcome. The submit button checks the fields and posts
 * phone, code and password to the plain or the WeChat register URL. The register answer comes back
 * to this activity's own onResponse and onErrorResponse, which store any returned user in
 * BaseApplication and close the screen. The user requests the code first, since the register call
 * sends the captcha typed from it.
 */
package com.evvovio.appplatform.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.AppGrobalVars;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.bean.UserResult;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册: phone code, then register. Extras: "needVerification" (a username that must verify its
 * phone, filled in) and "wechatid" (registers through the WeChat path). A registered user answered
 * with its info is logged in, and the result 103 closes the login screen.
 */
public class UserRegistActivity extends BaseActivity implements Response.Listener<Object>, Response.ErrorListener {

    /**
     * Shortest password accepted after trimming: "abc12" (5 characters) is refused with
     * password_length, while "abc123" (6) passes.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private EditText phone;
    private EditText verification;
    private EditText password;
    /**
     * Non-empty only when the screen was started with the "wechatid" extra. It then picks the
     * WeChat register URL and is sent along with the other fields.
     */
    private String wechatid;

    /**
     * The application's shared client, used for both the code request and the register request.
     */
    private VolleyHttpClient volleyHttpClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_userregist);
        super.onCreate(savedInstanceState);
        setLeftButton();
        setTitleText(R.string.register);
        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
        wechatid = getIntent().getStringExtra("wechatid");
        phone = $(R.id.userland_user);
        verification = $(R.id.verification_edit_text);
        password = $(R.id.user_regist_Password);
        Utils.relationEditTextClear(phone, (Button) $(R.id.userland_id_clear));
        String needVerification = getIntent().getStringExtra("needVerification");
        // A prefilled number lets the user go straight to requesting a code for it.
        if (needVerification != null) {
            phone.setText(needVerification);
        }
        $(R.id.verification_button_submit).setOnClickListener(this);
        $(R.id.phone_button_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Read once for both buttons and trimmed, so a number made only of spaces counts as empty.
        String username = phone.getText().toString().trim();
        if (v.getId() == R.id.verification_button_submit) {
            if (TextUtils.isEmpty(username)) {
                showToast(R.string.write_phone);
                return;
            }
            // The progress shown here is closed by one of the two inner listeners below, not by
            // this activity's own callbacks.
            showProgress();
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", BaseApplication.getInstance().getmToken());
            params.put("username", username);
            // The answer is parsed as a plain BaseResponse and not looked at; any success is shown
            // as the code having been sent.
            volleyHttpClient.post(Utils.createServerUrl(AppGrobalVars.G_URL_MALL_REGVERIFICATION), BaseResponse.class,
                    null, params, new Response.Listener<Object>() {
                        @Override
                        public void onResponse(Object response) {
                            cancelProgress();
                            showToast(R.string.get_verification_success);
                        }
                    }, null, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            cancelProgress();
                            showToast(R.string.get_verification_fail);
                        }
                    }, false);
        } else if (v.getId() == R.id.phone_button_submit) {
            String captcha = verification.getText().toString().trim();
            String userpwd = password.getText().toString().trim();
            // The checks run in this order and stop at the first failure, so each tap shows at
            // most one toast.
            if (TextUtils.isEmpty(username)) {
                showToast(R.string.write_phone);
            } else if (TextUtils.isEmpty(captcha)) {
                showToast(R.string.userland_ver_isempty);
            } else if (TextUtils.isEmpty(userpwd)) {
                showToast(R.string.userland_password_isempty);
            } else if (userpwd.length() < MIN_PASSWORD_LENGTH) {
                showToast(R.string.password_length);
            } else {
                // This progress is closed in this activity's onResponse or onErrorResponse.
                showProgress();
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", BaseApplication.getInstance().getmToken());
                params.put("username", username);
                params.put("captcha", captcha);
                params.put("password", userpwd);
                String path = AppGrobalVars.G_URL_MALL_REGUSERV2;
                // With a WeChat id, the request goes to the WeChat register URL with the same
                // fields plus wechatid; otherwise it goes to the V2 register URL.
                if (!TextUtils.isEmpty(wechatid)) {
                    params.put("wechatid", wechatid);
                    path = AppGrobalVars.G_URL_MALLWECHATREGUSER;
                }
                // Passing UserResult.class makes the answer reach onResponse as a UserResult,
                // which is why it can be cast there.
                volleyHttpClient.post(Utils.createServerUrl(path), UserResult.class, null, params, this, null, this, false);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        cancelProgress();
        // The server may register a user without returning user info; in that case nobody is
        // logged in here, and only register_success is shown.
        UserInfo user = ((UserResult) response).getUserInfo();
        if (user != null) {
            // The user, the menu-change flag and the login flag are all set on BaseApplication
            // before the screen finishes.
            BaseApplication.getInstance().setUser(user);
            BaseApplication.getInstance().setNotifyMenuChange(true);
            BaseApplication.getInstance().setLogin(true);
            showToast(getString(R.string.user_login_success, user.getUsername()));
            setResult(103, null);// the login screen closes, as after binding
        } else {
            showToast(R.string.register_success);
        }
        // Both branches close the screen. Without user info no result is set, so the caller gets
        // Android's default canceled result.
        finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        cancelProgress();
        // Utils.error turns the status and the server message into the toast text.
        showToast(Utils.error(error.mStatus, this, error.message));
    }
}
