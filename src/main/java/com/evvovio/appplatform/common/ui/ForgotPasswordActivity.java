/*
 * Lets a user reset a password with two server calls: tapping the underlined link posts the
 * account name to request a verification code, and the submit button posts the account, code and
 * new password. Both calls go through the application-wide Volley client and add the application
 * token. Each shows a progress indicator first and cancels it in both its success and error
 * callbacks. Input is checked locally before the reset call, and tapping a row switches the
 * new-password field between masked and plain text. init wires all of this and must run after
 * setContentView, since it looks up every view in that layout.
 */
package com.evvovio.appplatform.common.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码
 */

public class ForgotPasswordActivity extends BaseActivity {

    private CheckBox registCheck;
    private EditText newPassword, verification, accounts;
    private TextView retrievePassword;
    private Button accountsClear, verificationClear, passwordClear;
    private LinearLayout checkBoxLinear;
    private Button submit;

    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * Taken from the application singleton when the activity object is constructed, so
     * BaseApplication must already exist by then; both requests share this client.
     */
    private final VolleyHttpClient volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();

    //获得输入框文本
    private String getText(EditText editText) {
        // Returns the field's current text, or null when no EditText is passed.
        return (editText != null) ? editText.getText().toString() : null;
    }

    private void init() {

        setTitleText(R.string.forgot_pwd);
        setLeftButton();

        accounts = (EditText) $(R.id.accounts_edit);
        verification = (EditText) $(R.id.verification_edit);
        newPassword = (EditText) $(R.id.new_password_edit);
        accountsClear = (Button) $(R.id.accounts_clear);
        verificationClear = (Button) $(R.id.verification_clear);
        passwordClear = (Button) $(R.id.password_clear);

        // Each clear button is paired with its field by the shared helper; the checks below then
        // set each button's starting visibility from the field's current content, GONE when
        // veiwIsNull reports it and VISIBLE otherwise.
        Utils.relationEditTextClear(accounts, accountsClear);
        Utils.relationEditTextClear(verification, verificationClear);
        Utils.relationEditTextClear(newPassword, passwordClear);

        if (Utils.veiwIsNull(accounts)) {
            accountsClear.setVisibility(View.GONE);
        } else {
            accountsClear.setVisibility(View.VISIBLE);
        }

        if (Utils.veiwIsNull(verification)) {
            verificationClear.setVisibility(View.GONE);
        } else {
            verificationClear.setVisibility(View.VISIBLE);
        }

        if (Utils.veiwIsNull(newPassword)) {
            passwordClear.setVisibility(View.GONE);
        } else {
            passwordClear.setVisibility(View.VISIBLE);
        }

        retrievePassword = (TextView) $(R.id.retrieve_password);//获取验证码
        // Paint.setFlags replaces the whole flag set with the underline flag, so the code link is
        // drawn underlined.
        retrievePassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        retrievePassword.setOnClickListener(this);
        registCheck = (CheckBox) $(R.id.regist_check);
        checkBoxLinear = (LinearLayout) $(R.id.check_box_linear);
        submit = (Button) $(R.id.phone_button_submit);

        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All three values are trimmed before checking, so whitespace-only input counts as
                // empty, and surrounding spaces are neither counted toward the length nor sent.
                String userName = getText(accounts).trim();
                String verify = getText(verification).trim();
                String password = getText(newPassword).trim();
                // Checks run in a fixed order and only the first failure is shown: password empty,
                // then shorter than six characters, then account empty, then code empty. For
                // example, a password of "  abc12 " trims to "abc12", which has length 5, so the
                // length message is shown even if the account is also blank.
                if (TextUtils.isEmpty(password)) {
                    showToast(R.string.userland_password_isempty);
                } else if (password.length() < MIN_PASSWORD_LENGTH) {
                    showToast(R.string.password_length);
                } else if (TextUtils.isEmpty(userName)) {
                    showToast(R.string.userland_user_isempty);
                } else if (TextUtils.isEmpty(verify)) {
                    showToast(R.string.userland_ver_isempty);
                } else {
                    showProgress();
                    // The reset request sends user_name, captcha, password and token as POST
                    // fields; the code request below uses the key username instead.
                    Map<String, String> params = new HashMap<String, String>();
                    String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mall_findpwd");
                    params.put("user_name", userName);
                    params.put("captcha", verify);
                    params.put("password", password);
                    params.put("token", BaseApplication.getInstance().getmToken());
                    volleyHttpClient.post(url, BaseResponse.class, null, params, new Response.Listener<Object>() {
                                @Override
                                public void onResponse(Object response) {
                                    // The response object is not read; reaching this callback is
                                    // treated as success, and the activity then finishes.
                                    cancelProgress();
                                    showToast(R.string.find_password_success);
                                    finish();
                                }
                            },
                            null,
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                	cancelProgress();
                                    // The toast shows the error's own message, unlike the code
                                    // request, which shows a fixed failure string.
                                    showToast(error.message);
                                }
                            },
                            false);
                }
            }
        });

        checkBoxLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click anywhere in the row flips both the checkbox and the field's
                // transformation, so afterwards unchecked means masked and checked means plain
                // text.
                if (registCheck.isChecked()) { // 默认情况下如果CheckBox被选中 则设置EditText密码为不可见状态(只能看点的密码)
                    registCheck.setChecked(false);
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else { // 如果CheckBox没有被选中 则设置EditText密码可见
                    registCheck.setChecked(true);
                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        retrievePassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String userName = getText(accounts).trim();
                // A code is requested only for a non-blank account name; otherwise a prompt toast
                // is shown and no request is made.
                if (!TextUtils.isEmpty(userName)) {
                    showProgress();
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("username", userName);
                    String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mall_getcaptcha");
                    params.put("token", BaseApplication.getInstance().getmToken());
                    volleyHttpClient.post(url, BaseResponse.class, null, params, new Response.Listener<Object>() {

                                @Override
                                public void onResponse(Object response) {
                                    cancelProgress();
                                    showToast(R.string.get_verification_success);
                                }
                            },
                            null,
                            new Response.ErrorListener() {

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                	cancelProgress();
                                    showToast(R.string.get_verification_fail);
                                }
                            },
                            false);
                } else {
                    showToast(R.string.verification_none);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and init runs last because it looks up its
        // views by id in this layout.
        setContentView(R.layout.activity_forgot_password);
        super.onCreate(savedInstanceState);
        init();
    }

}
