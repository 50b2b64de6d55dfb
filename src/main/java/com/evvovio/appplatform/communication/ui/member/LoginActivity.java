/*
 * Login runs on a worker thread and reports back through runOnUiThread to onLogin, which stores
 * the choices and moves on. The progress dialog shown before the thread starts is cancelled only
 * in onLogin. Saved settings are read in onCreate and written back only after a successful login,
 * so a failed attempt leaves the previous choices in place.
 */
package com.evvovio.appplatform.communication.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.utils.SharedPreferencesUtils;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;
import com.evvovio.appplatform.communication.manage.XmppService;
import com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity;
import com.zalnoria.zgpjw.R;

/**
 * 聊天登录: logs in to the chat server with the app account (the chat id made from the user name as
 * UserLogin makes it, the MD5 password), adds the shop's merchant, sets the log id and opens the
 * chat with the merchant. Remember keeps the user name and password; auto-login then logs in on
 * opening.
 */
public class LoginActivity extends BaseActivity {

	private EditText userName;
	private EditText password;
	private CheckBox rememberPass;
	private CheckBox autoLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.xmpp_login);
		super.onCreate(savedInstanceState);
		setLeftButton();
		setTitleText(R.string.xmpp_consulte);
		userName = $(R.id.userID);
		password = $(R.id.userPassword);
		rememberPass = $(R.id.remember_pass);
		autoLogin = $(R.id.auto_login);
		$(R.id.login_button).setOnClickListener(this);

		SharedPreferencesUtils preferences = SharedPreferencesUtils.getInstance(this);
		// The user name is always restored, but the password only when remember was saved.
		// Auto-login applies only on top of remember, so unchecking remember also stops
		// auto-login.
		userName.setText(preferences.getValueByKey("XMPP_LOGIN_USERNAME", ""));
		rememberPass.setChecked(preferences.getValueByKey("XMPP_LOGIN_REMEMBER", false));
		autoLogin.setChecked(preferences.getValueByKey("XMPP_LOGIN_AUTO", false));
		if (rememberPass.isChecked()) {
			password.setText(preferences.getValueByKey("XMPP_LOGIN_PASSWORD", ""));
			if (autoLogin.isChecked()) {
				login();
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.login_button) {
			login();
		}
	}

	private void login() {
		// Read on the UI thread before the worker starts, so the worker never touches the views.
		final String account = Utils.resetUserName(userName.getText().toString());
		final String md5Pwd = Utils.get32MD5Str(password.getText().toString());
		showProgress(R.string.xmpp_login_net, false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String token = BaseApplication.getInstance().getmToken();
				// The && runs addUser only after a successful login, on the connection that login
				// just used; logged is true only when both succeed.
				final boolean logged = XmppConnectionManager.getInstance().login(account, md5Pwd)
						&& XmppService.addUser(XmppConnectionManager.getInstance().getConnection().getRoster(),
								token + "@merchants", token);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onLogin(account, logged);
					}
				});
			}
		}).start();
	}

	private void onLogin(String account, boolean logged) {
		cancelProgress();
		if (!logged) {
			showToast(R.string.xmpp_login_fail);
			return;
		}
		// The log id is the converted account, while the stored user name below is the text as
		// typed, so the field shows it unchanged next time.
		BaseApplication.getInstance().setLogId(account);
		SharedPreferencesUtils preferences = SharedPreferencesUtils.getInstance(this);
		preferences.put("XMPP_LOGIN_USERNAME", userName.getText().toString(), false);
		preferences.put("XMPP_LOGIN_REMEMBER", rememberPass.isChecked(), false);
		// Storing an empty string when remember is off keeps an earlier saved password from coming
		// back.
		preferences.put("XMPP_LOGIN_PASSWORD", rememberPass.isChecked() ? password.getText().toString() : "", false);
		preferences.put("XMPP_LOGIN_AUTO", autoLogin.isChecked(), false);
		showToast(R.string.xmpp_login_success);
		startActivity(new Intent(this, OnLineMessageActivity.class));
		// Finishing takes the login screen off the back stack, so going back from the chat skips
		// it.
		finish();
	}
}
