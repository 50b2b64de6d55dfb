/*
 * Holds app-wide state for the whole process. Android creates it once, and onCreate publishes it
 * through the static instance and builds the shared HTTP client and image loader. Screens then
 * read and write the session, location, layout and category fields through the accessors.
 * Activities register with addCurrentActivity and leave with remove, so finishProgram can close
 * all of them at once. None of the fields is synchronized; the activity list is changed from
 * lifecycle callbacks, which run on the main thread.
 */
package com.evvovio.appplatform.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.evvovio.appplatform.car.bean.CarStory;
import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.bean.Photo;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.bean.Version;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zalnoria.zgpjw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序: the app's shared state, its HTTP client and image loader, and the activity stack.
 */
public class BaseApplication extends Application {

	/**
	 * Set in onCreate, so getInstance returns null until the framework has created the application
	 * and run onCreate.
	 */
	private static BaseApplication instance;

	private VolleyHttpClient volleyHttpClient;
	private ImageLoader imageLoader;
	private Context mContext;
	/**
	 * Activities registered through addCurrentActivity, in registration order. Adding the same
	 * activity twice keeps both entries, and remove drops only the first match.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Both sizes are in pixels and captured once in onCreate from the display metrics. No setter
	 * exists, so a later rotation or resize does not change them.
	 */
	private int screenWidth;
	private int screenHeight;
	private ThemeStyle themeStyle;
	private Version version;
	private UserInfo user;
	private Bitmap userImg;
	private String logId;
	private String wechatid;
	private boolean wxLoginIdentification;
	private boolean login;
	private boolean notifyMenuChange;
	private boolean refreshCart;
	private String lat;
	private String lng;
	private String textKey;
	private int bottomMenuHeight;
	private LayoutPageInfo dragBottomCates;
	private LayoutPageInfo dragSideCates;
	private boolean magicCube;
	private int[] margin;
	private List<Photo> photos;
	private CarStory carStory;
	/**
	 * Starts empty, and resolveCategory replaces it but never with null, so getGeneralCates can
	 * hand it out without a check.
	 */
	private List<Category> generalCates = new ArrayList<Category>();

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mContext = this;
		// The screen size is read once here, so every caller sees the size the display had at
		// launch.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// Both shared services are built here, before any activity runs. The image loader must be
		// initialised with a configuration before it displays anything, so init follows
		// getInstance at once.
		volleyHttpClient = new VolleyHttpClient(this);
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
	}

	/** The API server's base URL, without a trailing "/" (a setting: R.string.host_url). */
	public String getmHostUrl() {
		return getString(R.string.host_url);
	}

	/** The shop's token on the API server (a setting: R.string.Token). */
	public String getmToken() {
		return getString(R.string.Token);
	}

	/** Folder for saved images, ending with "/". */
	public String getSdCardPath() {
		// For example, with external storage at /sdcard and package a.b, this gives /sdcard/a.b/.
		// The folder itself is not created here.
		return Environment.getExternalStorageDirectory().getPath() + "/" + getPackageName() + "/";
	}

	public VolleyHttpClient getVolleyHttpClient() {
		return volleyHttpClient;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public Context getmContext() {
		return mContext;
	}

	/**
	 * Replaces what getmContext returns; until this is called, that is the application itself.
	 */
	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	public void addCurrentActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Removing an activity that was never added leaves the list unchanged.
	 */
	public void remove(Activity activity) {
		activities.remove(activity);
	}

	/** Finishes every tracked activity. */
	public void finishProgram() {
		// Loops over a copy, so a call to remove during the loop cannot change the list being
		// iterated and throw ConcurrentModificationException.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		// Clears the list so it is empty as soon as this returns, whether or not the finished
		// activities call remove later.
		activities.clear();
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public ThemeStyle getThemeStyle() {
		return themeStyle;
	}

	public void setThemeStyle(ThemeStyle themeStyle) {
		this.themeStyle = themeStyle;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public UserInfo getUserInfo() {
		return user;
	}

	public void setUser(UserInfo user) {
		this.user = user;
	}

	public Bitmap getUserImg() {
		return userImg;
	}

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public String getWechatid() {
		return wechatid;
	}

	public void setWechatid(String wechatid) {
		this.wechatid = wechatid;
	}

	public void setmWXLoginIdentification(boolean wxLoginIdentification) {
		this.wxLoginIdentification = wxLoginIdentification;
	}

	public boolean isLogin() {
		return login;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

	public void setNotifyMenuChange(boolean notifyMenuChange) {
		this.notifyMenuChange = notifyMenuChange;
	}

	public void setRefreshCart(boolean refreshCart) {
		this.refreshCart = refreshCart;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getTextKey() {
		return textKey;
	}

	public void setTextKey(String textKey) {
		this.textKey = textKey;
	}

	public int getBottomMenuHeight() {
		return bottomMenuHeight;
	}

	public void setBottomMenuHeight(int bottomMenuHeight) {
		this.bottomMenuHeight = bottomMenuHeight;
	}

	public LayoutPageInfo getDragBottomCates() {
		return dragBottomCates;
	}

	public void setDragBottomCates(LayoutPageInfo dragBottomCates) {
		this.dragBottomCates = dragBottomCates;
	}

	public LayoutPageInfo getDragSideCates() {
		return dragSideCates;
	}

	public void setDragSideCates(LayoutPageInfo dragSideCates) {
		this.dragSideCates = dragSideCates;
	}

	public boolean isMagicCube() {
		return magicCube;
	}

	public void setMagicCube(boolean magicCube) {
		this.magicCube = magicCube;
	}

	public int[] getMargin() {
		return margin;
	}

	public void setMargin(int[] margin) {
		this.margin = margin;
	}

	/** The album's photos; never null. */
	public List<Photo> getPhotos() {
		// A null field yields a fresh empty list on each call, so items added to that result are
		// not kept; use setPhotos to store a list.
		return photos != null ? photos : new ArrayList<Photo>();
	}

	public void setPhotos(List<Photo> photos) {
		this.photos = photos;
	}

	public CarStory getCarStory() {
		return carStory;
	}

	public void setCarStory(CarStory carStory) {
		this.carStory = carStory;
	}

	/** 解析底部4个菜单栏目: keeps the company's categories for the home page's four shortcut columns. */
	public void resolveCategory(List<Category> cateList) {
		// A null argument becomes an empty list, so getGeneralCates stays non-null. A non-null
		// list is stored as given, not copied, so later changes by the caller show through
		// getGeneralCates.
		generalCates = cateList != null ? cateList : new ArrayList<Category>();
	}

	/** The categories kept by resolveCategory; never null. */
	public List<Category> getGeneralCates() {
		return generalCates;
	}
}
