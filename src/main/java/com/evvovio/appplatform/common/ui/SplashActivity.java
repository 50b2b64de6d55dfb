/*
 * Runs the app's launch sequence: it may show a first-run guide, then walks a chain of server
 * steps keyed by requestType (0 version check, 1 theme config, 2 remembered login, 3 go home).
 * Each step's callback sets the next requestType and calls requestConfiguration again, so the
 * chain advances through callbacks rather than a loop. It also registers push notifications,
 * starts periodic location updates and starts an XMPP login on a background thread. The callbacks
 * share requestType, themeInfo and haveCache. onCreate sets bar and volleyHttpClient only when a
 * network is present, and guide() and the chain depend on both.
 */
package com.evvovio.appplatform.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zalnoria.zgpjw.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.AppGuideList;
import com.evvovio.appplatform.common.bean.ThemeResult;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.Update;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.bean.UserResult;
import com.evvovio.appplatform.common.bean.Version;
import com.evvovio.appplatform.common.service.DownLoadService;
import com.evvovio.appplatform.common.service.DownloadImageService;
import com.evvovio.appplatform.common.utils.JacksonMapper;
import com.evvovio.appplatform.common.utils.SaveImageUtils;
import com.evvovio.appplatform.common.utils.SharedPreferencesUtils;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.AppGuideLayout;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;
import com.evvovio.appplatform.communication.manage.XmppService;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the listener for the step-2 login request: cached and network responses both go
 * to response(), and errors go straight home.
 */
public class SplashActivity extends Activity implements Response.CacheListener<Object>,
		Response.Listener<Object>, Response.ErrorListener {

	/**
	 * Starts false; while it is false, the step-1 success and error callbacks carry on with the
	 * chain.
	 */
	private boolean haveCache = false;
	private VolleyHttpClient volleyHttpClient;

	private FrameLayout container;

	private AppGuideLayout guideLayout;
	/**
	 * Started by login() and stopped in onDestroy.
	 */
	private ConnectionOutTimeProcess mLoginOutTimeProcess;
	
	private ProgressBar bar;

	private ThemeStyle themeInfo;

	/**
	 * Current step of the startup chain, read by requestConfiguration and response().
	 */
	public int requestType;

	/**
	 * 百度定位
	 */
	private LocationClient locationClient;

	/**
	 * Only the first fix is copied to the application; later periodic fixes are ignored.
	 */
	private boolean isFirstLoc = true; // 是否首次定位

	private SDKReceiver mReceiver;
	

	/**
	 * 构造广播监听类，监听 SDK key 验证以及网络异常广播
	 */
	public class SDKReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d("s", "action: " + action);
			// Only the "network error" action shows a toast; "permission check error" is received
			// but does nothing.
			if (!action.equals("permission check error") && action.equals("network error")) {
				Toast.makeText(SplashActivity.this,
						getString(R.string.login_net), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/** 跳入主页面 */
	private void goHome() {
		// goHome can be reached from several callbacks; after finish() isFinishing is true, so a
		// second call starts nothing.
		if (!isFinishing()) {
			// Home style "div" selects MainActivity; any other style, or a null theme such as
			// after a failed theme request, selects HomeActivity.
			Intent intent = Utils.intentEPortal(this,
					themeInfo != null && "div".equals(themeInfo.getHomeStyle())
							? "com.evvovio.appplatform.common.ui.MainActivity"
							: "com.evvovio.appplatform.common.ui.HomeActivity");

			if (intent != null)
				startActivity(intent);
			// Finishes even when no intent resolved, so the splash never stays on screen.
			finish();
		}
	}

	@SuppressLint("NewApi")
	private void guide() {
		// Both flags default to true on a fresh install, when nothing has been stored under the
		// keys.
		boolean isFirstIn = SharedPreferencesUtils.getInstance(this)
				.getValueByKey("ISFISRTENTRY", true);
		boolean isFirstCopyJson = SharedPreferencesUtils.getInstance(this)
				.getValueByKey("ISFISRTCOPYJSON", true);
		// The JSON-configured path is used once the first theme fetch has cleared ISFISRTCOPYJSON
		// in parseGuideDownload.
		boolean isUseJsonConfigGuide = !isFirstCopyJson;
		if (isFirstCopyJson) {
			try {
				// On first run with no pages under assets/guidepager, isFirstIn becomes false and
				// isUseJsonConfigGuide true, so no guide is shown and the chain starts at once.
				String[] guidPages = getAssets().list("guidepager");
				if (guidPages == null || guidPages.length <= 0) {
					isUseJsonConfigGuide = true;
					isFirstIn = false;
				}
			} catch (IOException e1) {
				// If listing the assets fails, isFirstIn keeps its value, so a first entry still
				// shows the guide.
				isUseJsonConfigGuide = true;
			}
		}
		String filePath = Environment.getExternalStorageDirectory()
				+ "/cache/app_guide.json";
		// Copies the bundled app_guide.json to external storage on first run or when it is
		// missing, so the later reads of filePath find a file.
		if (isFirstCopyJson || !new File(filePath).exists()) {
			// 不存在
			SaveImageUtils sv = new SaveImageUtils();
			sv.writeSDFromInput(this, "cache/", "app_guide.json");
		}
		// The guide is skipped only when this is not a first entry and the JSON path is in use;
		// otherwise it is shown and ISFISRTENTRY is cleared.
		if (!isFirstIn && isUseJsonConfigGuide) {
			bar.setVisibility(View.VISIBLE);
			requestConfiguration();
		} else {

			// Cleared before showing, so the guide appears once unless parseGuideDownload sets the
			// flag back to true for a changed guide list.
			SharedPreferencesUtils.getInstance(this).put("ISFISRTENTRY", false,
					false);
			try {
				Update update = (Update) Utils.parseJson2Obj(
						new SaveImageUtils().readFromSDCard(this, filePath),
						Update.class);
				// Marks the guide as shown in the stored JSON (isupdate 1); a failure here is only
				// logged and the guide still appears.
				update.setIsupdate(1);
				Utils.saveToSDCard(this, "cache/app_guide.json",
						JacksonMapper.toJSon(update));
			} catch (Exception e) {
				e.printStackTrace();
			}

			container = (FrameLayout) findViewById(R.id.splash_guide);
			guideLayout = new AppGuideLayout(this);
			container.addView(guideLayout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// The request chain starts only after the user skips the guide, so the version dialog
			// never appears over it.
			guideLayout
					.setOnSkipGuideListenter(new AppGuideLayout.OnSkipGuideListenter() {

						@Override
						public void onskip() {
							guideLayout.setVisibility(View.GONE);
							bar.setVisibility(View.VISIBLE);
							requestConfiguration();
						}
					});
		}
		// Location starts in both branches.
		setLocation();
	}

	/*-****************登录部分*******/
	private void login(final String account, final String pwd) {
		// The watchdog is started only when it is not already running.
		if (mLoginOutTimeProcess != null) {
			if (mLoginOutTimeProcess.running == false) {
				mLoginOutTimeProcess.start();
			}
		}
		// Runs the XMPP login off the UI thread with no result reported back; on success it adds
		// the roster entry token@merchants and then records the account as the log id.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Hashed with get32MD5Str, the same hashing the step-2 HTTP request applies to the
				// same stored password.
				String password = Utils.get32MD5Str(pwd);
				if (XmppConnectionManager.getInstance().login(account, password)) {
					String name = BaseApplication.getInstance().getmToken()
							+ "@merchants";
					if (XmppService.addUser(XmppConnectionManager.getInstance()
							.getConnection().getRoster(), name,
							BaseApplication.getInstance().getmToken())) {
						BaseApplication.getInstance().setLogId(account);
					}
				}
			}
		}).start();
	}

	/**
	 * Called when the theme arrives in step 1. It queues the guide image download, compares the
	 * new guide list with the stored JSON and marks the first copy as done.
	 */
	private void parseGuideDownload() {
		List<AppGuideList> appGuides = Utils.parseGuideList(
				themeInfo.getAppguidelist(),
				new TypeReference<List<AppGuideList>>() {
				});
		// The service starts only for a non-empty list, which travels as a Serializable extra.
		if (appGuides != null && !appGuides.isEmpty()) {
			Intent intent = new Intent(this, DownloadImageService.class);
			intent.putExtra("list", (Serializable) appGuides);
			startService(intent);
		}

		String filePath = Environment.getExternalStorageDirectory()
				+ "/cache/app_guide.json";
		try {
			Update update = (Update) Utils.parseJson2Obj(
					new SaveImageUtils().readFromSDCard(this, filePath),
					Update.class);
			// When IsShowGuide reports a change, the stored JSON gets the new list with isupdate 0
			// and ISFISRTENTRY goes back to true, so the guide shows on the next launch.
			if (Utils.IsShowGuide(appGuides, update.getGuidelist())) {
				update.setIsupdate(0);
				update.setGuidelist(appGuides);
				SharedPreferencesUtils.getInstance(this).put("ISFISRTENTRY",
						true, false);
				Utils.saveToSDCard(this, "cache/app_guide.json",
						JacksonMapper.toJSon(update));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even when the JSON update threw, so later launches take the JSON-configured path in
		// guide().
		SharedPreferencesUtils.getInstance(this).put("ISFISRTCOPYJSON", false,
				false);
	}

	private void setLocation() {
		// 定位初始化
		locationClient = new LocationClient(this);

		// 设置定位配置
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setProdName("LocationDemo"); // 设置产品线名称
		// A 10000 ms scan span makes the client report repeatedly until onDestroy stops it.
		option.setScanSpan(10000); // 定时定位, 每隔10秒定位
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(new MyLocationListener());
		// 开启定位
		locationClient.start();

		// A location is requested only when start() has taken effect.
		if (locationClient.isStarted()) {
			locationClient.requestLocation();
		} else
			Log.d("LocSDK_2.0_Demo1", "locClient is null or not started");

	}

	public void bindPushService() {
		// startWork is called only when hasBind reports no existing binding; the notification
		// builder is set on every launch.
		if (!com.evvovio.appplatform.common.push.Utils.hasBind(this)) {
			Log.i("SplashActivity", "设置绑定服务");
			PushManager.startWork(this, 0,
					com.evvovio.appplatform.common.push.Utils.getMetaValue(
							this, "api_key"));
		}
		// Registered under builder id 1; notifications are cancelled on tap and use the default
		// sound and vibration.
		CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
				R.layout.notification_custom_builder,
				R.id.notification_icon, R.id.notification_title,
				R.id.notification_text);
		cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
		cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND
				| Notification.DEFAULT_VIBRATE);
		cBuilder.setStatusbarIcon(R.drawable.ic_launcher);
		cBuilder.setLayoutDrawable(R.drawable.ic_launcher);
		PushManager.setNotificationBuilder(this, 1, cBuilder);
	}

	/**
	 * Cached responses for the step-2 login are handled the same way as network ones.
	 */
	@Override
	public void onCacheResponse(Object data) {
		response(data);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_splash);
		
		BaseApplication.getInstance().setmContext(this);
		BaseApplication.getInstance().addCurrentActivity(this);
		// The receiver is registered only when the map key string is non-empty; otherwise
		// mReceiver stays null, and onDestroy checks for that before unregistering.
		if (!getResources().getString(R.string.baidu_map_apikey).isEmpty()) {
			// 注册 SDK 广播监听者
			IntentFilter iFilter = new IntentFilter();
			iFilter.addAction("permission check error");
			iFilter.addAction("network error");
			mReceiver = new SDKReceiver();
			registerReceiver(mReceiver, iFilter);
		}
		mLoginOutTimeProcess = new ConnectionOutTimeProcess();
		// 链接是否存在
		boolean isExit = ((ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo() != null;
		// With no active network, the dialog's two buttons both end the process, and the second
		// opens system settings first. In this branch bar and volleyHttpClient stay null, and
		// neither the guide nor the chain runs.
		if (!isExit) {
			Utils.creatCustomDialog(this, getString(R.string.net_msg),
					getString(R.string.no_net), getString(R.string.exit_app),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							System.exit(0);
						}
					}, getString(R.string.set_internet),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							// setNetwork
							Intent setnetIntent = new Intent(
									android.provider.Settings.ACTION_SETTINGS);
							startActivity(setnetIntent);
							// The process exits right after settings opens, so the app has to be
							// launched again once connected.
							System.exit(0);

						}
					});
		} else {
			// The chain always begins with the version check.
			requestType = 0;
			bar = (ProgressBar)findViewById(R.id.splash_bar);
			volleyHttpClient = BaseApplication.getInstance()
					.getVolleyHttpClient();
			bindPushService();
			guide();

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// stop() clears the running flag, which ends the watchdog loop.
		if (mLoginOutTimeProcess != null) {
			mLoginOutTimeProcess.stop();
			mLoginOutTimeProcess = null;
		}
		if (mReceiver != null)
			unregisterReceiver(mReceiver);
		// Stops the periodic 10-second location updates.
		if (locationClient != null)
			locationClient.stop();
		BaseApplication.getInstance().remove(this);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// A failed step-2 login request goes straight home, with the same result as step 3.
		goHome();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back press is consumed, so the user cannot leave the splash with back.
		if ((keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
				|| keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResponse(Object data) {
		response(data);
	}

	@SuppressLint("NewApi")
	public void requestConfiguration() {
		// Each case either sends one request or decides the next step; the callbacks advance
		// requestType and call back in.
		switch (requestType) {
		case 0:
			/** 检查版本升级 */
			int localVersion = Utils.getVersionByPackage(SplashActivity.this,
					getPackageName());
			String url = Utils
					.createServerUrl("/index.php?g=Api&m=WapIndex&a=checkUpgrade");
			Map<String, String> map = new HashMap<String, String>();
			map.put("appVersion", String.valueOf(localVersion));
			map.put("token", BaseApplication.getInstance().getmToken());
			volleyHttpClient.get(url, Version.class, new Response.Listener<Object>() {

				@Override
				public void onResponse(Object data) {
					sucess(data);
				}
			}, new Response.CacheListener<Object>() {

				// A cached version result is ignored; only a network response or an error moves
				// the chain on.
				@Override
				public void onCacheResponse(Object data) {
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					// A failed version check does not block the launch: the chain moves on to the
					// theme.
					requestType = 1;
					requestConfiguration();
				}
			}, map);

			break;
		case 1:
			/** 全局配置信息 **/
			String configurl = Utils
					.createServerUrl("/index.php?g=Api&m=WapIndex&a=getAppThemeV6");
			Map<String, String> configmap = new HashMap<String, String>();
			// This request uses the Token string resource, while the other steps send the
			// application's getmToken.
			configmap.put("token", getString(R.string.Token));
			volleyHttpClient.get(configurl, ThemeResult.class,
					new Response.Listener<Object>() {

						@Override
						public void onResponse(Object data) {
							ThemeResult fregRst = (ThemeResult) data;
							// Stored on the application for other screens and read by goHome to
							// pick the home activity.
							themeInfo = fregRst.getThemeInfo();
							BaseApplication.getInstance().setThemeStyle(
									themeInfo);
							if (!haveCache) {
								requestType = 2;
								// parseGuideDownload needs themeInfo, so it runs only after
								// themeInfo is assigned above.
								parseGuideDownload();
								requestConfiguration();
							}
						}
					}, new Response.CacheListener<Object>() {

						@Override
						public void onCacheResponse(Object data) {
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							// A theme failure goes home with themeInfo still null, which opens
							// HomeActivity.
							if (!haveCache) {
								goHome();
							}
						}
					}, configmap);

			break;
		case 2:
			// Runs only when remembered login is on; the stored username and password default to
			// empty strings.
			if (SharedPreferencesUtils.getInstance(this).getValueByKey(
					"STORE_LOGIN_REMEMBER", false)) {
				/** 使用获取的用户信息登录 **/
				String laslLoginUrl = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_loginV3");

				Map<String, String> rmap = new HashMap<String, String>();
				String loginname = SharedPreferencesUtils.getInstance(this)
						.getValueByKey("STORE_LOGIN_USERNAME", "");
				String loginpassword = SharedPreferencesUtils.getInstance(this)
						.getValueByKey("STORE_LOGIN_PASSWORD", "");
				rmap.put("token", BaseApplication.getInstance().getmToken());
				rmap.put("username", loginname);
				rmap.put("password", Utils.get32MD5Str(loginpassword));
				rmap.put("version", "1");
				// The response and error both come back to this activity; the XMPP login below
				// starts at once, without waiting for the HTTP result.
				volleyHttpClient.getWithoutCache(laslLoginUrl, UserResult.class,
						null, this, null, this, rmap);
				// resetUserName is applied only to the XMPP account, not to the HTTP username.
				login(Utils.resetUserName(loginname), loginpassword);
			} else {
				requestType = 3;
				requestConfiguration();
			}

			break;
		case 3:
			goHome();
			break;
		}
	}

	public void response(Object response) {
		// Only step-2 responses are handled; for any other requestType the data is ignored.
		if (2 == requestType) {
			UserResult fregRst = (UserResult) response;
			// The user is stored on the application, its username is shown in the success toast,
			// and step 3 then goes home.
			UserInfo user = fregRst.getUserInfo(); // 登录成功

			BaseApplication.getInstance().setUser(user);
			Toast.makeText(
					SplashActivity.this,
					SplashActivity.this.getString(R.string.user_login_success,
							user.getUsername()), Toast.LENGTH_SHORT).show();

			requestType = 3;
			requestConfiguration();
		}
	}

	public void sucess(Object data) {
		final Version version = (Version) data;
		BaseApplication.getInstance().setVersion(version);
		// newVersion is parsed as an integer: 0 continues to the theme, and any other value shows
		// the update dialog; a non-numeric value throws NumberFormatException.
		int isUpdate = Integer.valueOf(version.getNewVersion()).intValue();
		/** 无更新信息 */
		if (isUpdate == 0) {
			requestType = 1;
			requestConfiguration();
		} else {
			Utils.creatCustomDialog(SplashActivity.this,
					getString(R.string.version_check_hint),
					getString(R.string.version_dialog_tips),
					getString(R.string.version_update_cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							requestType = 1;
							requestConfiguration();
						}
					},
					getString(R.string.version_update_confirm),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							String state = Environment.getExternalStorageState();
							// The download needs mounted external storage; otherwise only a toast
							// is shown.
							if (state.equals(Environment.MEDIA_MOUNTED)) {
								Intent updateIntent = Utils
										.intentEPortal(
												SplashActivity.this,
												"com.evvovio.appplatform.common.service.DownLoadService");
								// The service starts only when the class name resolves to a
								// component.
								if ((updateIntent != null)
										&& (updateIntent.getComponent() != null)) {
									updateIntent.putExtra("apk_url",
											version.getDownloadurl());
									// If the download service is already running, a toast is shown
									// instead of starting a second download.
									if (DownLoadService
											.isServiceRunning(
													SplashActivity.this,
													DownLoadService
															.getClassName())) {
										Toast.makeText(
												SplashActivity.this,
												SplashActivity.this
														.getString(R.string.download_new_version),
												Toast.LENGTH_SHORT).show();
									} else {
										startService(updateIntent);
									}
								}
							} else {
								Toast.makeText(SplashActivity.this,
										getString(R.string.no_exist_sd),
										Toast.LENGTH_SHORT).show();
							}

							// Whatever happens above, the chain continues to the theme while any
							// download runs in the background.
							requestType = 1;
							requestConfiguration();
						}
					});
		}
	}

	/**
	 * 实现实位回调监听
	 */
	private class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Null fixes are dropped before the first-fix check.
			if (location == null)
				return;
			if (isFirstLoc && location != null) {
				isFirstLoc = false;
				String latString = String.valueOf(location.getLatitude());
				String lnString = String.valueOf(location.getLongitude());

				BaseApplication.getInstance().setLat(latString);
				BaseApplication.getInstance().setLng(lnString);
			}

		}
	}

	/**
	 * Polling thread that stops itself 20 seconds after start(); while running is true, login()
	 * does not start another one.
	 */
	class ConnectionOutTimeProcess implements Runnable {

		private Thread thread = null;
		public boolean running = false;
		private long startTime = 0;

		ConnectionOutTimeProcess() {
		}

		@Override
		public void run() {
			while (running) {

				// Example: started at time t, the check first passes after t+20000 ms, stop()
				// clears running, and the loop ends after the next 10 ms sleep.
				if (System.currentTimeMillis() - startTime > 20000) {

					// Reads the outer field; onDestroy calls stop() before nulling that field, so
					// the loop still ends.
					if (mLoginOutTimeProcess != null) {
						if (mLoginOutTimeProcess.running == true) {
							mLoginOutTimeProcess.stop();
						}
					}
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
				// A new thread is made on each start, and running is set before thread.start() so
				// the loop does not exit at once.
				thread = new Thread(this);
				running = true;
				startTime = System.currentTimeMillis();
				thread.start();
			}

			catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void stop() {

			try {
				// The thread is not interrupted; it sees the cleared flag within one 10 ms sleep.
				running = false;
				thread = null;
				startTime = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
