/*
 * Reuses the login layout as a form for completing account details. The user enters a mobile
 * number or an email plus a password, and the activity posts them together with the app token.
 * initializeView adapts the layout by hiding the checkbox row and the WeChat login and relabelling
 * the button. onClick validates the input and sends the request. A response only dismisses the
 * progress indicator; an error also shows the mapped message in a toast.
 */
package com.evvovio.appplatform.common.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 补充用户信息
 */
public class CompletionUserInfoActivity extends BaseActivity implements
        View.OnClickListener, Response.Listener<Object>, Response.CacheListener<Object>, Response.ErrorListener {

	private Button complete;
	private EditText account;
	private EditText password;
	private Button accountClear;
	private Button passwordClear;

	private final VolleyHttpClient volleyHttpClient = BaseApplication
			.getInstance().getVolleyHttpClient();

	/**
	 * 初始化视图
	 */
	private void initializeView() {
		super.setLeftButton();
		super.setTitleText("补全个人信息");
		account = (EditText) findViewById(R.id.userland_user);
		password = (EditText) findViewById(R.id.userland_pass);
		// Plain text input type, so the password is shown as it is typed.
		password.setInputType(InputType.TYPE_CLASS_TEXT);
		findViewById(R.id.check_box_linear).setVisibility(View.INVISIBLE);
		findViewById(R.id.wechat_login).setVisibility(View.INVISIBLE);// 隐藏微信登录
		accountClear = (Button) findViewById(R.id.userland_id_clear);
		passwordClear = (Button) findViewById(R.id.userland_txt_clear);
		// 关联编辑文本和清除按钮
		Utils.relationEditTextClear(account, accountClear);
		Utils.relationEditTextClear(password, passwordClear);

		complete = (Button) findViewById(R.id.userland_button_land);
        complete.setText("完成");
		complete.setOnClickListener(this);
		// Each clear button starts hidden when its field is empty and visible otherwise.
		if (Utils.veiwIsNull(account)) {
			accountClear.setVisibility(View.GONE);
		} else {
			accountClear.setVisibility(View.VISIBLE);
		}
		if (Utils.veiwIsNull(password)) {
			passwordClear.setVisibility(View.GONE);
		} else {
			passwordClear.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 判断是否为电子邮件地址
	 * 
	 * @param email
	 * @return
	 */
	public boolean isEmail(String email) {
		String check = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(email);
		return matcher.matches();
	}

	/**
	 * 判断是否为手机号
	 * 
	 * @param mobiles
	 * @return
	 */
	public boolean isMobileNO(String mobiles) {
		// Expects a prefix of 13x, 15x other than 154, or 180 or 185 to 189, followed by eight
		// digits. "13812345678" matches; "15412345678" and "18112345678" do not.
		Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	@Override
	public void onClick(View v) {
		// The base class sees the click first; only the completion button is handled here.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.userland_button_land: // 完成
			Map<String, String> map = new HashMap<String, String>();
			String username = account.getText().toString().trim();
			String userpwd = password.getText().toString().trim();
			if (TextUtils.isEmpty(username)) {
				super.showToast("账号不能为空");
				return;
			}
			// The account decides which key is filled. A mobile number goes into "username" with
			// an empty "email", and an email goes the other way; anything else stops with a toast.
			if (isMobileNO(username)) {
				map.put("username", username);
				map.put("email", "");
			} else if (isEmail(username)) {
				map.put("email", username);
				map.put("username", "");
			} else {
				super.showToast("手机号或邮箱格式不正确");
				return;
			}
			if (TextUtils.isEmpty(userpwd)) {
				super.showToast("密码不能为空");
				return;
			}
			// After trimming, the password must be 6 to 18 characters long. A 5- or 19-character
			// password is rejected, each with its own message.
			if (userpwd.length() < 6) {
				super.showToast(R.string.password_length);
				return;
			}
			if (userpwd.length() > 18) {
				super.showToast(R.string.password_length_more);
				return;
			}

			// 完成补充用户信息
			String url = Utils
					.createServerUrl("/index.php?g=Api&m=Registration&a=mallWechatReguser");
			map.put("token", BaseApplication.getInstance().getmToken());
			map.put("password", userpwd);
			// Besides the token and password, fixed nickname, image and WeChat id values are sent.
			map.put("nickname", "demo_user");
			map.put("userimage",
					"http://static.example/images/focus.jpg");
			map.put("wechatid", "iphone6-test20150724");
			super.showProgress();
			volleyHttpClient.post(url, BaseResponse.class, null, map, this,
					this, this, false);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_userlogin);
		super.onCreate(savedInstanceState);
		initializeView();
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		super.cancelProgress();
		super.showToast(Utils.error(arg0.mStatus, this, arg0.message));
	}

	@Override
	public void onCacheResponse(Object arg0) {
	}

	@Override
	public void onResponse(Object arg0) {
		// Success only dismisses the progress; the screen stays open.
		super.cancelProgress();
	}
}
