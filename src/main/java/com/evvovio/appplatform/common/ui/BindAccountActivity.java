/*
 * Lets the user link an existing account, entered as a username and password, to the wechatid
 * passed in the launching Intent. onCreate sets the layout, and initView then wires the fields,
 * their clear buttons and the bind button. A click on the bind button checks the input and posts
 * the form. The activity gets the reply itself through onResponse or onErrorResponse. A successful
 * reply replaces the application's stored user, marks the menu as changed and finishes with result
 * code 103.
 */
package com.evvovio.appplatform.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.bean.UserResult;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click, success and error listener, so every callback of the bind request comes
 * back to this instance.
 */
public class BindAccountActivity extends BaseActivity implements Response.Listener<Object>, Response.ErrorListener{
    private VolleyHttpClient volleyHttpClient;
    private EditText userNameEditText,passWordEditText;
    private Button clearUserName,clearPassWord,bindButton;
    
    /**
     * Must run after setContentView, because every view lookup here needs the layout inflated.
     */
    private void initView(){
        super.setLeftButton();
        super.setTitleText(R.string.bind_account_title);
        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
        userNameEditText = $(R.id.bind_account_username);
        passWordEditText = $(R.id.bind_account_password);
        clearUserName = $(R.id.bind_account_name_clear);
        clearPassWord = $(R.id.bind_account_pass_clear);
        Utils.relationEditTextClear(userNameEditText, clearUserName);
        Utils.relationEditTextClear(passWordEditText, clearPassWord);
        bindButton = $(R.id.userland_button_land);
        bindButton.setOnClickListener(this);
        // Each clear button starts gone when its field is empty at this point and visible
        // otherwise.
        if(Utils.veiwIsNull(passWordEditText)){
            clearPassWord.setVisibility(View.GONE);
        }else{
            clearPassWord.setVisibility(View.VISIBLE);
        }
        if(Utils.veiwIsNull(userNameEditText)){
            clearUserName.setVisibility(View.GONE);
        }else{
            clearUserName.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 关闭软键盘
     */
    public void closeInput(){
        // Hides the soft keyboard using the window token of whichever view has focus when the call
        // is made.
        InputMethodManager inputMethodManager=(InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the bind button is handled here, and it is handled after BaseActivity's own onClick
        // has run; other ids fall through to default.
        switch (v.getId()) {
            case R.id.userland_button_land:
                //关闭软键盘
                closeInput();
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // stops with a toast before progress is shown or a request is sent.
                String username = userNameEditText.getText().toString().trim();
                String password = passWordEditText.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    super.showToast(R.string.login_account_null);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    super.showToast(R.string.login_userpwd_null);
                    return;
                }
                // The progress shown here is cancelled in both onResponse and onErrorResponse.
                super.showProgress();
                String requestUrl = Utils
                        .createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_bindAccount");
                Map<String, String> params = new HashMap<String, String>();
                // The form carries the application's token, the username, the password passed
                // through Utils.get32MD5Str instead of as typed, and the wechatid extra, which is
                // null when the Intent lacks it.
                params.put("token", BaseApplication.getInstance().getmToken());
                params.put("username", username);
                params.put("password", Utils.get32MD5Str(password));
                params.put("wechatid", getIntent().getStringExtra("wechatid"));
                // Asks for the reply parsed as UserResult, with this activity as both listener and
                // error listener.
                volleyHttpClient.post(requestUrl, UserResult.class, null, params, this, null, this, false);
                break;

            default:
                break;
        }
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_account);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.cancelProgress();
        // The toast text comes from Utils.error, given the error's status and message.
        String errorMsg = Utils.error(error.mStatus, this, error.message);
        super.showToast(errorMsg);
    }

    @Override
    public void onResponse(Object response) {
        super.cancelProgress();
        // The cast matches the UserResult class named in the post call.
        UserInfo userInfo = ((UserResult) response).getUserInfo();
        BaseApplication.getInstance().setUser(userInfo);
        // The success toast fills the bind_account_success string with the bound username.
        String toastMsg = getString(R.string.bind_account_success, userInfo.getUsername());
        super.showToast(toastMsg);
        
        // Sets the menu-change flag on the application singleton and returns result code 103 to
        // the caller before closing.
        BaseApplication.getInstance().setNotifyMenuChange(true);
        this.setResult(103, null);
        finish();
    }
}
