/*
 * Hosts the main screen: a side menu that can slide out, a home fragment in the central frame, and
 * a bottom tab bar built from layout and style JSON that the application object holds. initView
 * adds the side-menu and home fragments in one transaction and then builds the bottom bar;
 * creatDragLayout later decides whether the side menu may slide. Each bottom tab view carries its
 * CubeData as tag and its target type as view id, and onClick turns that target type into an
 * Intent for another screen or into a cached list fragment that switchTab shows. The fragments
 * map, currindex and tabViews are shared state keyed by the same target-type numbers. A second
 * back press within two seconds clears the session and ends the process.
 */
package com.evvovio.appplatform.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;
import com.nineoldandroids.view.ViewHelper;
import com.evvovio.adssdk.AdManager;
import com.evvovio.adssdk.view.AdRotateManager;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.ui.fragment.HomeFragment;
import com.evvovio.appplatform.common.ui.fragment.ListViewFragment;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.DragLayout;
import com.evvovio.appplatform.common.view.HomeRelativeLayout;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that owns the side menu, the home frame and the bottom tabs. Its map fields use Integer
 * keys, so HashMap is used instead of a sparse array.
 */
@SuppressLint("UseSparseArrays")
public class MainActivity extends BaseActivity {
	/**
	 * When the bottom list has more entries than this, it is cut to its first BOTTOM_NAV_NUMBER
	 * entries.
	 */
	private static final int BOTTOM_CATE_NUM = 5;
	/**
	 * Key of the home fragment in fragments. Because it is 0, the keys written as HOMEINDEX + id
	 * equal the clicked view id, e.g. 10004 for an "about" tab.
	 */
	private static final int HOMEINDEX = 0;
	/**
	 * Extra height added to the bar only for the semi_circle item type.
	 */
	private static final int BOTTOM_MENU_PADDING = 33;
	/**
	 * Added to the configured height every time the bar height is computed, both for the bar and
	 * for each semi_circle item's padding.
	 */
	private static final int TRANSPARENT_HEIGH_PROPORTION = 10;
	/**
	 * Top padding of the middle semi_circle item, in place of the height-based padding the other
	 * items get.
	 */
	private static final int MENU_SEMI_CIRCLE_PADDING = 5;
	/**
	 * In the onlyfont style, names longer than this are split after this many characters: "ABCDE"
	 * becomes "AB", a line break, then "CDE".
	 */
	private static final int CATE_TEXT_LENGTH = 2;
	private ImageView mMenu;
	private ImageView mOpenButton;
	/**
	 * Public, so other code can reach the search icon and field found in initView.
	 */
	public ImageView searchImageView;
	public EditText searchedEditText;

	/**
	 * Outer container of the bottom bar; hidden when there is nothing to show.
	 */
	private FrameLayout mBottomMenu;
	/**
	 * Fragment placed in R.id.home_menu; asked to refresh its data and login text.
	 */
	private DragSliderMenuFragment menuFragment;
	/**
	 * Created once in initView. A bottom-bar rebuild keeps it and removes every other fragment.
	 */
	private HomeFragment homeFragment;
	/**
	 * Row that receives one inflated item view per bottom entry; its children are removed before
	 * each rebuild.
	 */
	private LinearLayout navigation;

	/**
	 * Reused field. Each use starts with a fresh beginTransaction, because a committed transaction
	 * cannot be used again.
	 */
	private FragmentTransaction fragmentTransaction;
	/**
	 * Fragments placed in R.id.home_main, keyed by HOMEINDEX for home and by the clicked view's
	 * target type for list tabs. Used as a cache, so each list tab builds its fragment once.
	 */
	private final Map<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
	/**
	 * Key of the fragment now shown. onClick compares the clicked view id against it to ignore
	 * taps on the current tab.
	 */
	private int currindex;
	private static final int BOTTOM_NAV_NUMBER = 5;
	/**
	 * Text color string from the style map. It goes through Color.parseColor, which throws
	 * IllegalArgumentException on a string it cannot parse.
	 */
	private String textColor;
	/**
	 * Drag container holding the side menu and the main content; animate reads its two child
	 * groups.
	 */
	private DragLayout slidermenu;
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long exitTime;
	/**
	 * Parsed layout JSON of the bottom bar; only its "itemtype" value is read.
	 */
	private Map<String, Object> layoutMap;
	/**
	 * Parsed style JSON of the bottom bar: background-color, color, height, alpha-opacity,
	 * divider-color and selection.
	 */
	private Map<String, Object> styleMap;
	/**
	 * One of "default", "highlight", "semi_circle", "onlyfont" or "onlyimg". It chooses the item
	 * layout here and the repainting branch in switchTab.
	 */
	private String itemtype;
	/**
	 * Background color of unselected tabs, already combined with alphaOpacity by
	 * Utils.translateColor.
	 */
	private int menuColor;
	private HomeRelativeLayout homeLayout;
	private FrameLayout homeMain;
	// 是否显示底部菜单
	private boolean switchBottomNav = false;
	// 是否显示侧滑菜单
	private boolean switchSideNav = true;
	/**
	 * Tab views keyed by target type, the same keys as fragments, so switchTab can repaint the old
	 * and the new tab.
	 */
	private Map<Integer, View> tabViews;
	private ThemeStyle appTheme;
	/**
	 * Alpha from 0 to 255 derived from the style's alpha-opacity. It is applied again to every
	 * background that switchTab or the builder replaces.
	 */
	private int alphaOpacity;
	/**
	 * Background color of the selected tab, built the same way as menuColor.
	 */
	private int selmenuColor;
	/**
	 * Square size of a semi_circle icon. It is reset for each item because the middle item uses a
	 * larger dimension.
	 */
	private int menuImgHeight;

	// 底部导航样式
	private final static int MENU_HIGHLIGHT_HEIGHT = 29;

	/**
	 * The content view is set before the base onCreate runs, and initView then looks up its views
	 * in that layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_drag_home);
		super.onCreate(savedInstanceState);
		initView();
	}

	/**
	 * Wires the side menu after creatDragLayout finds side-menu data: a drag listener drives the
	 * animation and keyboard hiding, and the top-left button switches from the plain menu icon to
	 * a slider button that opens the drawer.
	 */
	private void initDragLayout() {

		slidermenu.setDragListener(new DragLayout.DragListener() {
			@Override
			public void onOpen() {
			}

			@Override
			public void onDrag(float percent) {
				// percentOpen runs from 0 when closed to 1 when fully open.
				animate(percent);
				// Every drag event posts its own runnable, so one drag queues many requests. Each
				// one hides the soft keyboard from the drag layout's window half a second later.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						InputMethodManager manager = (InputMethodManager) MainActivity.this
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						manager.hideSoftInputFromWindow(
								slidermenu.getWindowToken(), 0);
					}
				}, 500);
			}

			@Override
			public void onClose() {
			}
		});
		// The base search setup runs before the two header buttons are swapped.
		super.setSearch();
		mOpenButton = (ImageView) findViewById(R.id.slider_btn);
		mMenu = (ImageView) findViewById(R.id.menu);
		// Only one of the two header buttons is visible at a time: the slider button here, the
		// plain menu icon when sliding is off.
		mOpenButton.setVisibility(View.VISIBLE);
		mMenu.setVisibility(View.GONE);
		mOpenButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				slidermenu.open();

			}
		});

	}

	/***
	 * function description: 初始化控件
	 * 
	 * @void
	 */
	private void initView() {
		// Looks up the views, starts ads when the theme allows them, adds the menu and home
		// fragments, and then builds the bottom bar. The bar needs homeFragment in fragments, so
		// the order of these steps matters.
		searchImageView = (ImageView) findViewById(R.id.shop_search);
		searchedEditText = (EditText) findViewById(R.id.search_context);
		slidermenu = (DragLayout) this.findViewById(R.id.slidingLayout);
		mBottomMenu = (FrameLayout) this.findViewById(R.id.home_bottom);
		navigation = (LinearLayout) this.findViewById(R.id.bottom_container);
		homeMain = (FrameLayout) this.findViewById(R.id.home_main);
		homeLayout = (HomeRelativeLayout) this.findViewById(R.id.home_layout);
		mBottomMenu.setOnClickListener(this);
		super.setTitleText(R.string.AppName);
		appTheme = BaseApplication.getInstance().getThemeStyle();
		// Ads start only when the theme flag is exactly "1". A null flag is tested first, so it
		// does not throw.
		if (appTheme.getControlShowADS() != null
				&& appTheme.getControlShowADS().equals("1")) {
			AdManager.getInstance(this).init(false);
			// The two delays given to the ad calls are 30 * 60 * 1000 = 1,800,000 and 10 * 1000 =
			// 10,000.
			AdRotateManager.init(this, 30 * 60 * 1000);
			AdRotateManager.showAdVBottom(this, 10 * 1000);
			AdRotateManager.showAdFull(this, 10 * 1000);

		}

		// Forced to true, so createBottomNavigation always tries to build the bar. Sliding stays
		// off until creatDragLayout turns it on.
		switchBottomNav = true;
		slidermenu.setCanSlider(false);
		// One transaction adds both fragments. commitAllowingStateLoss lets the commit go ahead
		// even after the state has been saved.
		fragmentTransaction = this.getSupportFragmentManager()
				.beginTransaction();
		menuFragment = new DragSliderMenuFragment();
		fragmentTransaction.add(R.id.home_menu, menuFragment);

		// MainFragment is assigned to a HomeFragment field, so it is used here as the home screen.
		homeFragment = new MainFragment();
		fragments.put(HOMEINDEX, homeFragment);
		currindex = HOMEINDEX;
		fragmentTransaction.add(R.id.home_main, homeFragment);
		fragmentTransaction.commitAllowingStateLoss();
		// Runs after the commit, because the rebuild inside begins its own transaction that
		// removes stale fragments and shows homeFragment.
		createBottomNavigation();
	}

	/**
	 * Handles clicks from the base class, the bottom bar container and each tab view. A tab's id
	 * is its target type and its tag is its CubeData. Most target types build an Intent that is
	 * started at the end. The list-style types (10002, 10004, 10005, 20001, 20101, 20102, 20103,
	 * 50001, 50005) instead create a ListViewFragment the first time and switch to it.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		super.onClick(view);
		Fragment fragment = null;
		Intent intent = null;
		int id = view.getId();

		// A tap on the tab already shown does nothing. Because tab ids and fragment keys are both
		// target types, the two can be compared directly.
		if (id == currindex) {
			return;
		}
		// A view whose id is 0 returns to the home fragment without reading its tag.
		if (id == HOMEINDEX) {

			switchTab(currindex, HOMEINDEX);

		} else {
			Object objtag = view.getTag();

			// Views without a CubeData tag, such as the bar container, do nothing beyond the base
			// handling.
			if (objtag instanceof CubeData) {
				Bundle bundle;
				CubeData cube = (CubeData) objtag;
				// Read once here and used by the cases that need a signed-in user: when it is null
				// they show a toast and open the login screen.
				UserInfo user = BaseApplication.getInstance().getUserInfo();
				Log.i("onClick", "" + Integer.valueOf(cube.getTargettype()));
				switch (Integer.valueOf(cube.getTargettype())) {
				// Utils.isPhoneNum decides between the dial screen for the target value and a web
				// page that loads that same value.
				case 2:// 电话号码则拨号, 否则打开网页
					String targetvalue = cube.getTargetvalue();
					if (Utils.isPhoneNum(targetvalue)) {
						intent = new Intent(Intent.ACTION_DIAL,
								Uri.parse(targetvalue));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					} else {
						// Utils.intentEPortal builds the Intent from a class name. Every case
						// checks for null before adding extras, and a null result makes the click
						// open nothing.
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.news.ui.WebActivity");
						if (intent != null) {
							intent.putExtra("webUrl", targetvalue);
							intent.putExtra("parentname", cube.getName());
						}
					}
					break;
				case 9:// 案例
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.news.ui.AlbumDetailTemplateOneActivity");
					if (intent != null) {
						intent.putExtra("albumname", cube.getName());
						intent.putExtra("albumId", Utils.parseInt(cube.getTargetvalue()));
					}
					break;
				case 12:
					intent = Utils.intentEPortal(this,
							"com.evvovio.appplatform.common.ui.UserCenterActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 82:
					intent = Utils
							.intentEPortal(
									this,
									"com.evvovio.appplatform.hotel.ui.HotelOrderActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("currindex", R.id.need_pay_order);
						intent.putExtra("tradeStatus", "bepaid");
					}
					break;
				case 109:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.OrderActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("currindex", R.id.need_pay_order);
						intent.putExtra("tradeStatus", "bepaid");
					}
					break;
				case 110:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.ShoppingCartActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 121:// 门店地图
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.CompanyMapActivity");
					break;
				case 9999:// 应用内自定义页面
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.common.ui.CustomChildViewActivity");
					if (intent != null) {
						intent.putExtra("pageid",
								String.valueOf(cube.getTargetvalue()));
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 10002:// 更多应用
					// The first click creates the fragment, adds it to the main frame and caches
					// it under the view id. Later clicks skip straight to switchTab, so the
					// fragment keeps its state between visits.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("parentname", cube.getName());
						// This list tab always uses navId "1854" as a string, whatever the cube's
						// target value is.
						bundle.putString("navId", String.valueOf(1854));
						bundle.putInt("common_listview_type", 3);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					// The add above has already been committed, so the fragment exists in the
					// manager when switchTab begins its own transaction and shows it.
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 10003:// app360
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.news.ui.FullViewActivity");
					if (intent != null) {
						intent.putExtra("panoramicId", cube.getTargetvalue());
					}

					break;
				case 10004:// 关于我们
					// Same create-once pattern as 10002, with list type 4 and no navId.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("parentname", cube.getName());
						bundle.putInt("common_listview_type", 4);// 关于我们
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 10005:// VR 素材包
					// Same pattern; here the cube's target value is passed as navId and the list
					// type is 11.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("parentname", cube.getName());
						bundle.putString("navId", String.valueOf(cube.getTargetvalue()));
						bundle.putInt("common_listview_type", 11);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 10007:// 资讯消息
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.news.ui.MessageActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("navId",
								String.valueOf(cube.getTargetvalue()));
					}
					break;
				case 10008:// 更多
					intent = Utils.intentEPortal(this,
							"com.evvovio.appplatform.news.ui.MoreActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 10009:
					intent = Utils.intentEPortal(this,
							"com.evvovio.appplatform.news.ui.WebActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						// A fixed web address is passed here instead of the cube's target value.
						String path = "http://map.baidu.com/mobile/webapp/index/index/foo=bar/tab=place/?bd_page_type=1&entry=&from=0&layout=2&pu=sz%401514_1514&ssid=0&third_party=wap_redirect&through=n&uid=0&fromhash=1&qq-pf-to=pcqq.c2c";
						intent.putExtra("webUrl", path);
					}
					break;
				case 10010:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("common_listview_type", 22);
					}
					break;
				case 10011:// 商家网络
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.common.ui.MerchantsActivity");
					break;
				case 10012:
					// Two checks: with no user the toast leads to one login screen; with a user
					// but an empty log id it leads to a different login screen.
					if (user == null) {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						// 用户未登录则先添加登录代码
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					} else {
						if (Utils.isNotEmpty(BaseApplication.getInstance()
								.getLogId())) {
							intent = Utils.intentEPortal(
									this,
									"com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity");
						} else {
							Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT)
									.show();
							intent = Utils
									.intentEPortal(this,
											"com.evvovio.appplatform.communication.ui.member.LoginActivity");
						}
					}
					break;
				case 20000:// 购物门店
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.ShopHomeActivity");
					break;
				case 20001:
					// Same create-once pattern with list type 12 and no extra id.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("parentname", cube.getName());
						bundle.putInt("common_listview_type", 12);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 20002:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.ProductDetailActivity");
					if (intent != null) {
						intent.putExtra("activityId", String.valueOf(cube.getTargetvalue()));
						intent.putExtra("activity_type", "common");
						intent.putExtra("isshow", 1);
					}
					break;
				case 20003:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("common_ispersonal", false);
						intent.putExtra("common_listview_type", 16);
					}
					break;
				case 20004:// 团购列表
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.TuanActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("activity_type", "groupPurchase");
					}
					break;
				case 20005:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.SeckillActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("activity_type", "seckill");
					}
					break;
				case 20006:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.SeckillActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("activity_type", "flashSale");
					}
					break;
				case 20007:// 积分商品
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.ScoreProductActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 20008:// 精选
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.SelectedListActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("common_listview_type", 103);
					}
					break;
				case 20009:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.GoodsClassifyActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("parentId",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;
				case 20014:// 我的购物车
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.ShoppingCartActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 20101:
					// Same pattern; the target value becomes the search key and the list type is
					// 18.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("parentname", cube.getName());
						bundle.putString("searchbean",
								String.valueOf(cube.getTargetvalue()));
						bundle.putInt("common_listview_type", 18);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 20102:// 品牌分类
					// Same pattern; the target value becomes brandId and the list type is 103.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("parentname", cube.getName());
						bundle.putString("brandId",
								String.valueOf(cube.getTargetvalue()));
						bundle.putInt("common_listview_type", 103);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 20103:// 特色标签
					// Same pattern; the target value becomes tagId and the list type is 26.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("parentname", cube.getName());
						bundle.putString("tagId",
								String.valueOf(cube.getTargetvalue()));
						bundle.putInt("common_listview_type", 26);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 30000:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.common.ui.UserCenterActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 30004:// 我的优惠券
					// Reads the user from the application again rather than the local user, and
					// then follows the same login rule.
					if (BaseApplication.getInstance().getUserInfo() == null) {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						// 用户未登录则先添加登录代码
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					} else {
						intent = Utils
								.intentEPortal(
										this,
										"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
						if (intent != null) {
							intent.putExtra("common_listview_type", 14);
							intent.putExtra("common_ispersonal", true);
							intent.putExtra("common_isbuy", false);
							// The screen title comes from a string resource here, not from the
							// cube name.
							intent.putExtra("parentname",
									getString(R.string.center_coupon));
						}

					}
					break;
				case 30005:
					if (user == null) {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					} else {
						intent = Utils
								.intentEPortal(
										this,
										"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
						if (intent != null) {
							intent.putExtra("common_listview_type", 13);
							intent.putExtra("parentname", cube.getName());
						}
					}
					break;
				case 30006:// 帐户余额
					if (user != null) {
						intent = Utils
								.intentEPortal(this,
										"com.evvovio.appplatform.common.ui.AccountBalanceActivity");
					} else {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						// 用户未登录则先添加登录代码
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					}
					break;
				case 30101:
					if (user == null) {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					} else {
						intent = Utils
								.intentEPortal(
										this,
										"com.evvovio.appplatform.news.ui.NewsCommonListActivity");
						if (intent != null) {
							intent.putExtra("common_listview_type", 6);
						}
					}
					break;
				case 30102:
					if (user == null) {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					} else {
						intent = Utils
								.intentEPortal(
										this,
										"com.evvovio.appplatform.news.ui.NewsCommonListActivity");
						if (intent != null) {
							intent.putExtra("common_listview_type", 7);
						}
					}
					break;
				case 30103:
					intent = Utils
							.intentEPortal(
									this,
									"com.evvovio.appplatform.hotel.ui.HotelOrderActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("currindex", R.id.need_pay_order);
						intent.putExtra("tradeStatus", "bepaid");
					}
					break;
				case 30201:
					if (user == null) {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					} else {
						intent = Utils
								.intentEPortal(
										this,
										"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
						if (intent != null) {
							intent.putExtra("common_listview_type", 17);
							intent.putExtra("parentname", cube.getName());
						}
					}
					break;
				case 30202:
					if (user == null) {
						Toast.makeText(this, R.string.fisrt_logon, Toast.LENGTH_SHORT).show();
						intent = Utils.intentEPortal(this,
								"com.evvovio.appplatform.common.ui.UserLogin");
					} else {
						intent = Utils
								.intentEPortal(
										this,
										"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
						if (intent != null) {
							intent.putExtra("common_listview_type", 19);
							intent.putExtra("parentname", cube.getName());
						}
					}
					break;
				case 30203:
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.sell.ui.OrderActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("currindex", R.id.need_pay_order);
						intent.putExtra("tradeStatus", "bepaid");
					}
					break;
				case 50001:// 资讯分类
					// Same create-once pattern; the target value becomes typeId, navId is "0" and
					// the list type is 2.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putString("typeId",
								String.valueOf(cube.getTargetvalue()));
						bundle.putString("parentname", cube.getName());
						bundle.putString("navId", String.valueOf(0));
						bundle.putInt("common_listview_type", 2);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;
				case 50002:// 资讯详情
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.news.ui.ArticleDetailActivity");
					if (intent != null) {
						intent.putExtra("articleId",
								String.valueOf(cube.getTargetvalue()));
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 50003:// 产品类型
					intent = Utils
							.intentEPortal(
									this,
									"com.evvovio.appplatform.common.ui.ProductGridViewActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("navId",
								String.valueOf(cube.getTargetvalue()));
						intent.putExtra("typeId",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;
				case 50004:// 单一产品
					intent = Utils
							.intentEPortal(
									this,
									"com.evvovio.appplatform.common.ui.CompanyGoodsDetailActivity");
					if (intent != null) {
						intent.putExtra("productId",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;
				case 50005:// 产品列表
					// Same pattern; the target value is parsed to an int parentId, navId is "0"
					// and the list type is 1.
					if (fragments.get(HOMEINDEX + id) == null) {
						fragment = new ListViewFragment();
						bundle = new Bundle();
						bundle.putInt("parentId",
								Utils.parseInt(cube.getTargetvalue()));
						bundle.putString("parentname", cube.getName());
						bundle.putString("navId", String.valueOf(0));
						bundle.putInt("common_listview_type", 1);
						fragment.setArguments(bundle);
						fragments.put(HOMEINDEX + id, fragment);
						fragmentTransaction = this.getSupportFragmentManager()
								.beginTransaction();
						fragmentTransaction.add(R.id.home_main, fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
					switchTab(currindex, HOMEINDEX + id);
					break;

				// 酒店------
				case 60001:// 酒店搜索
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.hotel.ui.HotelSearchActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
					}
					break;
				case 60002:// 酒店详情
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.hotel.ui.HotelSimpleRoomListActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("id",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;

				// 车务------
				case 70001:// 车务助手
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.car.ui.AssistantActivity");
					break;

				case 70002:// 车务订单
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.car.ui.ServiceOrderActivity");
					break;

				// 娱乐营销-----
				case 90001:// 刮刮卡
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.common.ui.ScratchActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("activityId",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;
				case 90002:// 转啊转
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.common.ui.Circle");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("activityId",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;
				case 90003:// 摇一摇
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.common.ui.ShakeActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("activityId",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;
				case 90004:// 砸金蛋
					intent = Utils
							.intentEPortal(this,
									"com.evvovio.appplatform.common.ui.SmashGoldEggActivity");
					if (intent != null) {
						intent.putExtra("parentname", cube.getName());
						intent.putExtra("activityId",
								Utils.parseInt(cube.getTargetvalue()));
					}
					break;
					// Any target type not listed leaves intent null, so the click opens nothing.
					default:
						break;

				}
			}

			// The fragment cases never set intent, so only the Intent cases reach startActivity.
			if (intent != null) {
				startActivity(intent);
			}
		}
	}

	/**
	 * Hides the fragment under the currindex parameter, which shadows the field, and repaints the
	 * old and new tab backgrounds for the current itemtype. It then shows the fragment under
	 * tabIndex if one exists. The field currindex changes only in that case, and the transaction
	 * uses commit, not commitAllowingStateLoss.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void switchTab(int currindex, int tabIndex) {
		fragmentTransaction = this.getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.hide(fragments.get(currindex));
		// Decoded again on every switch and recolored per tab, because redrawImageWithColor is
		// given both the selected and the unselected color.
		Bitmap source = BitmapFactory.decodeResource(getResources(),
				R.drawable.bottom_semi_other);
		Bitmap dest;
		// The highlight style draws its shape from the bitmap, so the plain container backgrounds
		// are made transparent first.
		if ("highlight".equalsIgnoreCase(itemtype)) {
			homeLayout.setBackgroundColor(Color.TRANSPARENT);
			navigation.setBackgroundColor(Color.TRANSPARENT);
			mBottomMenu.setBackgroundColor(Color.TRANSPARENT);
			dest = Utils.redrawImageWithColor(source, menuColor, alphaOpacity);
			tabViews.get(currindex).setBackgroundDrawable(
					new BitmapDrawable(dest));
			dest = Utils.redrawImageWithColor(source, selmenuColor,
					alphaOpacity);
			tabViews.get(tabIndex).setBackgroundDrawable(
					new BitmapDrawable(dest));
		} else if ("semi_circle".equalsIgnoreCase(itemtype)) {
			Bitmap middle_source = BitmapFactory.decodeResource(getResources(),
					R.drawable.bottom_semi_middle);
			// The home tab always uses the middle bitmap. When leaving home, home gets that bitmap
			// in the unselected color and the new tab gets the ordinary bitmap in the selected
			// color.
			if (currindex == HOMEINDEX) {
				dest = Utils.redrawImageWithColor(middle_source, menuColor,
						alphaOpacity);
				tabViews.get(currindex).setBackgroundDrawable(
						new BitmapDrawable(dest));
				dest = Utils.redrawImageWithColor(source, selmenuColor,
						alphaOpacity);
				tabViews.get(tabIndex).setBackgroundDrawable(
						new BitmapDrawable(dest));
			} else {
				dest = Utils.redrawImageWithColor(source, menuColor,
						alphaOpacity);
				tabViews.get(currindex).setBackgroundDrawable(
						new BitmapDrawable(dest));
				dest = Utils.redrawImageWithColor(source, selmenuColor,
						alphaOpacity);
				tabViews.get(tabIndex).setBackgroundDrawable(
						new BitmapDrawable(dest));
				// When coming back to home, the ordinary selected bitmap set just above is
				// replaced with the middle bitmap in the selected color.
				if (tabIndex == HOMEINDEX) {
					dest = Utils.redrawImageWithColor(middle_source,
							selmenuColor, alphaOpacity);
					tabViews.get(tabIndex).setBackgroundDrawable(
							new BitmapDrawable(dest));
				}
			}

		} else {
			// Styles without bitmaps only swap the two flat colors.
			tabViews.get(currindex).setBackgroundColor(menuColor);
			tabViews.get(tabIndex).setBackgroundColor(selmenuColor);
		}

		// The new drawables arrive fully opaque, so the alpha is set again on both tabs and on the
		// two containers.
		tabViews.get(currindex).getBackground().setAlpha(alphaOpacity);
		tabViews.get(tabIndex).getBackground().setAlpha(alphaOpacity);
		homeLayout.getBackground().setAlpha(alphaOpacity);
		navigation.getBackground().setAlpha(alphaOpacity);
		// With no fragment for tabIndex, the old fragment is still hidden but currindex keeps its
		// old value.
		if (fragments.get(tabIndex) != null) {
			fragmentTransaction.show(fragments.get(tabIndex));
			this.currindex = tabIndex;
		}
		fragmentTransaction.commit();
	}

	
	/**
	 * Builds the bottom bar from the application's bottom layout page. It hides the bar when there
	 * is no page or no entries, resets the tab and fragment state, and sizes and colors the bar
	 * from the style map. It then inflates one item per entry, using the layout chosen by
	 * itemtype. Item 0 is built before the loop and the rest inside it, and each item is
	 * registered in tabViews under its target type.
	 */
	@SuppressWarnings("rawtypes")
    /*
	 * 创建底部导航菜单
	 */
	private void createBottomNavigation() {
		if (switchBottomNav) {
			int cateStartIndex = HOMEINDEX;// 默认为首页
			LayoutPageInfo layoutPage = BaseApplication.getInstance()
					.getDragBottomCates();
			// No layout page, or an empty entry list, means the bar is hidden and the existing
			// tabs are left as they are.
			if (layoutPage == null) {
				mBottomMenu.setVisibility(View.GONE);
			} else {
				List cubeDatas = layoutPage.getCubedata();
				if (cubeDatas.isEmpty()) {
					mBottomMenu.setVisibility(View.GONE);
				} else {
					// A rebuild resets tab state to the home fragment alone as the current tab,
					// and discards the previous tab views and tab fragments.
					fragmentTransaction = this.getSupportFragmentManager()
							.beginTransaction();
					for (Fragment old : fragments.values()) {
						if (old != homeFragment) {
							fragmentTransaction.remove(old);
						}
					}
					fragmentTransaction.show(homeFragment).commitAllowingStateLoss();
					fragments.clear();
					fragments.put(HOMEINDEX, homeFragment);
					currindex = HOMEINDEX;
					tabViews = new HashMap<Integer, View>();
					mBottomMenu.setVisibility(View.VISIBLE);
					// subList(0, 5) is a view of the application's list, so later changes made
					// through cubeDatas also change that list. For example, seven entries are cut
					// to the first five.
					if (cubeDatas.size() > BOTTOM_CATE_NUM) {
						cubeDatas = cubeDatas.subList(cateStartIndex,
								BOTTOM_NAV_NUMBER);
					}
					if (navigation.getChildCount() > 0) {
						navigation.removeAllViews();
					}
					int cubesize = cubeDatas.size();
					// The weight sum equals the item count, e.g. 5.0 for five items.
					navigation.setWeightSum(cubesize);

					String cubelayout = layoutPage.getCubelayout();
					layoutMap = Utils.parseResqJsonToMap(cubelayout);
					// When the layout JSON has no itemtype, "default" is used.
					itemtype = Utils.getMapValueByKey(layoutMap, "itemtype",
							"default");
					String cubestyle = layoutPage.getCubestyle();
					styleMap = Utils.parseResqJsonToMap(cubestyle);
					String backgroundColor = Utils.getColorMapByKey(styleMap,
							"background-color");
					textColor = Utils.getTextColorMapByKey(styleMap, "color");
					// The configured height plus 10. For a parsed height of 90 this gives 100, and
					// paddingTop below is 100 * 8 / 25 = 32 in integer arithmetic.
					int bottomMenuHeight = Utils.getNumValueHeight(this,
							styleMap, "height")
							+ TRANSPARENT_HEIGH_PROPORTION;
					// Computed before the semi_circle extras are added, so it depends on the base
					// height only.
					int paddingTop = bottomMenuHeight * 8 / 25;

					if ("semi_circle".equalsIgnoreCase(itemtype)) {
						// The half-circle layout needs exactly five items so that index 2 is the
						// middle. The list was already cut to at most five, so this empties it
						// only when there are fewer than five, and then hides the bottom menu as
						// for an empty list.
						if (cubeDatas.size() != BOTTOM_NAV_NUMBER) {
							cubeDatas.clear();
							mBottomMenu.setVisibility(View.GONE);
							return;
						}
						// The semi_circle bar is taller by 33 plus the dimension bootom_msc_other,
						// which leaves room for the raised middle item.
						bottomMenuHeight = bottomMenuHeight
								+ BOTTOM_MENU_PADDING
								+ Utils.getDimenValueById(this,
										R.dimen.bootom_msc_other);
					}
					Utils.setViewHeight(mBottomMenu, bottomMenuHeight);
					Utils.setViewHeight(navigation, bottomMenuHeight);

					double opacity = Utils.getNumeric(styleMap, "alpha-opacity");
					// The cast truncates: 0.8 gives 204, and 0.5 gives 127 because 127.5 is cut
					// down.
					alphaOpacity = (int) (255 * opacity);
					String dividerColor = Utils.getColorMapByKey(styleMap,
							"divider-color");
					String selected_color = Utils.getColorMapByKey(styleMap,
							"selection");
					menuColor = Utils.translateColor(backgroundColor,
							alphaOpacity);
					selmenuColor = Utils.translateColor(selected_color,
							alphaOpacity);
					// Registered again here, as initView already did, so the container keeps this
					// activity as its click listener after a rebuild.
					mBottomMenu.setOnClickListener(this);
					View child = null;
					// A single bitmap decoded once and recolored for each item of the highlight
					// and semi_circle styles.
					Bitmap bm = BitmapFactory.decodeResource(getResources(),
							R.drawable.bottom_semi_other);
					// In these flat styles the first item starts with the selected color and the
					// row takes the unselected color. The height saved in the application is the
					// computed bar height.
					if ("default".equalsIgnoreCase(itemtype)) {
						child = LayoutInflater.from(this).inflate(
								R.layout.menu_navigation_default, null);
						child.setBackgroundColor(selmenuColor);
						navigation.setBackgroundColor(menuColor);
						navigation.getBackground().setAlpha(alphaOpacity);
						BaseApplication.getInstance().setBottomMenuHeight(
								bottomMenuHeight);
					} else if ("highlight".equalsIgnoreCase(itemtype)) {
						child = LayoutInflater.from(this).inflate(
								R.layout.menu_navigation_highlight, null);
						Bitmap dest = Utils.redrawImageWithColor(bm,
								selmenuColor, alphaOpacity);
						child.setBackgroundDrawable(new BitmapDrawable(dest));
						homeLayout.setBackgroundColor(Color.TRANSPARENT);
						navigation.setBackgroundColor(Color.TRANSPARENT);
						mBottomMenu.setBackgroundColor(Color.TRANSPARENT);
						bottomMenuHeight = bottomMenuHeight
								+ Utils.getDimenValueById(this,
										R.dimen.menu_highlight_height);
						ViewGroup.LayoutParams bottomMenuParams;
						bottomMenuParams = mBottomMenu.getLayoutParams();
						ViewGroup.LayoutParams navigationParams;
						navigationParams = navigation.getLayoutParams();
						bottomMenuParams.height = bottomMenuHeight;
						navigationParams.height = bottomMenuHeight;
						navigation.setLayoutParams(navigationParams);
						mBottomMenu.setLayoutParams(bottomMenuParams);

						BaseApplication.getInstance().setBottomMenuHeight(
								bottomMenuHeight);

					} else if ("semi_circle".equalsIgnoreCase(itemtype)) {
						// The home item, which comes first, is moved to the middle slot. For
						// [A,B,C,D,E], add(3, A) gives [A,B,C,A,D,E], and subList(1, 6) gives
						// [B,C,A,D,E]. The size stays 5, which matches cubesize, and A sits at
						// index 2, the position the loop draws as the highlighted half-circle.
						// This is done on a copy, so the application's list keeps its order for
						// the next build.
						child = LayoutInflater.from(this).inflate(
								R.layout.menu_navigation_semi_circle, null);
						// 首页移到中间位置
						cubeDatas = new ArrayList(cubeDatas);
						cubeDatas.add(3, cubeDatas.get(0));
						cubeDatas = cubeDatas.subList(1, cubeDatas.size());
						Bitmap dest = Utils.redrawImageWithColor(bm,
								menuColor, alphaOpacity);
						child.setBackgroundDrawable(new BitmapDrawable(dest));
						// Uses paddingTop from the base height, so the item's content sits below
						// the curve of the background.
						child.setPadding(0, paddingTop, 0, 0);
						BaseApplication.getInstance().setBottomMenuHeight(
								bottomMenuHeight);

					} else if ("onlyfont".equalsIgnoreCase(itemtype)) {
						child = LayoutInflater.from(this).inflate(
								R.layout.menu_navigation_onlyfont, null);
						child.setBackgroundColor(selmenuColor);
						navigation.setBackgroundColor(menuColor);
						navigation.getBackground().setAlpha(alphaOpacity);
						BaseApplication.getInstance().setBottomMenuHeight(
								bottomMenuHeight);
					} else if ("onlyimg".equalsIgnoreCase(itemtype)) {
						child = LayoutInflater.from(this).inflate(
								R.layout.menu_navigation_onlyimg, null);
						child.setBackgroundColor(selmenuColor);
						navigation.setBackgroundColor(menuColor);
						navigation.getBackground().setAlpha(alphaOpacity);
						BaseApplication.getInstance().setBottomMenuHeight(
								bottomMenuHeight);
					}

					// Item 0 gets separate handling: its divider line is hidden and its name is
					// used in full, without the onlyfont split.
					CubeData cube = (CubeData) cubeDatas.get(0);
					LinearLayout cubeitem = (LinearLayout) child
							.findViewById(R.id.btm_item);
					View line = child.findViewById(R.id.btm_line);
					line.setVisibility(View.GONE);
					ImageView cubeimg = (ImageView) child
							.findViewById(R.id.btm_item_img);
					TextView cubetxt = (TextView) child
							.findViewById(R.id.btm_item_text);
					cubetxt.setText(cube.getName());
					cubetxt.setTextColor(Color.parseColor(textColor));
					Drawable drawable = new BitmapDrawable(
							Utils.returnBitMap(this, cube.getImageurl()));
					cubeimg.setBackgroundDrawable(drawable);
					int paddingleft = getResources().getDimensionPixelSize(
							R.dimen.semi_circle_paddingleft);
					int paddingbottom = getResources().getDimensionPixelSize(
							R.dimen.semi_circle_paddingbottom);
					// Every semi_circle item except the middle one has its icon pushed down by
					// semi_circle_margintop.
					if ("semi_circle".equalsIgnoreCase(itemtype)) {
						int margintop = getResources().getDimensionPixelSize(
								R.dimen.semi_circle_margintop);
						Utils.setMargins(cubeimg, 0, margintop, 0, 0);
					}
					// Each item gets an equal share of the screen width in integer pixels. For
					// example, 1080 / 5 = 216, and any remainder pixels stay unused.
					int display_width = BaseApplication.getInstance()
							.getScreenWidth() / cubeDatas.size();
					child.setClickable(true);
					child.setOnClickListener(this);
					navigation.addView(child, new ViewGroup.LayoutParams(
							display_width, ViewGroup.LayoutParams.MATCH_PARENT));
					// The view id doubles as the tab key: onClick compares it with currindex and
					// uses it as the fragment key, and tabViews stores the view under it.
					child.setId(cube.getTargettype());
					child.setTag(cube);
					tabViews.put(cube.getTargettype(), child);
					// These four views must have a background drawable at this point, because
					// their alpha is set directly.
					child.getBackground().setAlpha(alphaOpacity);
					homeLayout.getBackground().setAlpha(alphaOpacity);
					cubeitem.getBackground().setAlpha(alphaOpacity);
					homeMain.getBackground().setAlpha(alphaOpacity);
					// cubesize was taken before the semi_circle reorder. The reorder keeps five
					// entries, so the loop still covers every item.
					for (int i = cateStartIndex + 1; i < cubesize; i++) {
						CubeData cubetemp = (CubeData) cubeDatas.get(i);
						String tcubename = cubetemp.getName();
						if ("default".equalsIgnoreCase(itemtype)) {
							child = LayoutInflater.from(this).inflate(
									R.layout.menu_navigation_default, null);
							child.setBackgroundColor(menuColor);
						} else if ("highlight".equalsIgnoreCase(itemtype)) {
							child = LayoutInflater.from(this)
									.inflate(
											R.layout.menu_navigation_highlight,
											null);
							Bitmap dest = Utils.redrawImageWithColor(bm,
									menuColor, alphaOpacity);
							child.setBackgroundDrawable(new BitmapDrawable(dest));
						} else if ("semi_circle".equalsIgnoreCase(itemtype)) {
							child = LayoutInflater.from(this).inflate(
									R.layout.menu_navigation_semi_circle, null);
							// Icon size for ordinary semi_circle items. The middle item switches
							// to the larger semi_circle_bottom_icon_width.
							menuImgHeight = getResources()
									.getDimensionPixelSize(
											R.dimen.semi_bottom_icon_width);
							Bitmap dest = Utils.redrawImageWithColor(bm,
									menuColor, alphaOpacity);
							child.setBackgroundDrawable(new BitmapDrawable(dest));
							// Recomputed per item with the same formula as paddingTop, giving the
							// same value unless the item is the middle one.
							int bottomheight = Utils.getNumValueHeight(this,
									styleMap, "height")
									+ TRANSPARENT_HEIGH_PROPORTION;
							int paddingtop = bottomheight * 8 / 25;
							// 中间一项为半圆高亮样式
							if (2 == i) {
								Bitmap middle_source = BitmapFactory
										.decodeResource(getResources(),
												R.drawable.bottom_semi_middle);
								Bitmap middle_dest = Utils
										.redrawImageWithColor(middle_source,
												selmenuColor, alphaOpacity);
								child.setBackgroundDrawable(new BitmapDrawable(
										middle_dest));
								menuImgHeight = getResources()
										.getDimensionPixelSize(
												R.dimen.semi_circle_bottom_icon_width);
								paddingtop = MENU_SEMI_CIRCLE_PADDING;
							}
							child.setPadding(0, paddingtop, 0, 0);
						} else if ("onlyfont".equalsIgnoreCase(itemtype)) {
							child = LayoutInflater.from(this).inflate(
									R.layout.menu_navigation_onlyfont, null);
							// Names of two characters or fewer, and null names, are left as they
							// are.
							if (tcubename != null && tcubename.length() > CATE_TEXT_LENGTH) {
								tcubename = tcubename.substring(0, CATE_TEXT_LENGTH) + "\n"
										+ tcubename.substring(CATE_TEXT_LENGTH, tcubename.length());
							}
							child.setBackgroundColor(menuColor);
						} else if ("onlyimg".equalsIgnoreCase(itemtype)) {
							child = LayoutInflater.from(this).inflate(
									R.layout.menu_navigation_onlyimg, null);
							child.setBackgroundColor(menuColor);
						}
						// Loop items show their divider line in the style's divider color, unlike
						// item 0.
						line = child.findViewById(R.id.btm_line);
						cubeitem = (LinearLayout) child
								.findViewById(R.id.btm_item);
						line.setBackgroundColor(Utils
								.getSimpleColor(dividerColor));
						cubeimg = (ImageView) child
								.findViewById(R.id.btm_item_img);
						// The icon is made square at menuImgHeight. The middle item gets side and
						// bottom padding; the others get a top margin.
						if ("semi_circle".equalsIgnoreCase(itemtype)) {
							Utils.setViewHeightWidth(cubeimg, menuImgHeight,
									menuImgHeight);
							if (2 == i) {
								cubeimg.setPadding(paddingleft, 0, paddingleft,
										paddingbottom);
							} else {
								int margintop = getResources()
										.getDimensionPixelSize(
												R.dimen.semi_circle_margintop);
								Utils.setMargins(cubeimg, 0, margintop, 0, 0);
							}
						}
						drawable = new BitmapDrawable(Utils.returnBitMap(this,
								cubetemp.getImageurl()));
						cubeimg.setBackgroundDrawable(drawable);
						cubetxt = (TextView) child
								.findViewById(R.id.btm_item_text);
						cubetxt.setText(tcubename);
						cubetxt.setTextColor(Color.parseColor(textColor));

						child.setClickable(true);
						child.setOnClickListener(this);
						navigation.addView(child, new ViewGroup.LayoutParams(
								display_width, ViewGroup.LayoutParams.MATCH_PARENT));
						child.getBackground().setAlpha(alphaOpacity);
						cubeitem.getBackground().setAlpha(alphaOpacity);
						child.setId(cubetemp.getTargettype());
						child.setTag(cubetemp);
						tabViews.put(cubetemp.getTargettype(), child);
						// Clears the callback that setBackgroundDrawable gave this drawable, so
						// the drawable no longer invalidates the image view.
						drawable.setCallback(null);
					}
				}
			}
		}
	}

	/**
	 * Called when the categories change; rebuilds the whole bar, which resets the current tab to
	 * home.
	 */
	public void callbackOnCategoryChage() {
		createBottomNavigation();
	}

	/**
	 * 侧滑菜单
	 */
	public void creatDragLayout() {
		slidermenu.setCanSlider(true);
		if (switchSideNav) {
			LayoutPageInfo layoutPage = BaseApplication.getInstance()
					.getDragSideCates();
			if (layoutPage != null) {
				if (menuFragment != null) {
					menuFragment.notifyDataSetChanged();
				}
				initDragLayout();
			} else {
				super.setMenu();
				slidermenu.setCanSlider(false);
			}
		} else {
			super.setMenu();
			slidermenu.setCanSlider(false);
		}

	}

	/**
	 * 右滑动画效果
	 * 
	 * @param percentOpen
	 */
	private void animate(float percentOpen) {
		ViewGroup vgLeft = slidermenu.getVgLeft();
		ViewGroup vgMain = slidermenu.getVgMain();
		float mainScale = 1 - percentOpen * 0.3f;// 主内容缩放
		ViewHelper.setScaleX(vgMain, mainScale);
		ViewHelper.setScaleY(vgMain, mainScale);
		float deltaX = vgLeft.getWidth() / 2.2f * percentOpen;// 左布局平移
		ViewHelper.setTranslationX(vgLeft, -vgLeft.getWidth() / 2.2f + deltaX);
		ViewHelper.setScaleX(vgLeft, 0.5f + 0.5f * percentOpen);// 左布局缩放
		ViewHelper.setScaleY(vgLeft, 0.5f + 0.5f * percentOpen);
		ViewHelper.setAlpha(vgLeft, percentOpen);// 透明度
		ViewHelper.setAlpha(mOpenButton, 1 - percentOpen);
		// Utils.evaluate gets percentOpen with opaque black as the start value and fully
		// transparent as the end value. The result is laid over the drag layout's background with
		// SRC_OVER.
		int color = (Integer) Utils.evaluate(percentOpen,
				Color.parseColor("#ff000000"), 0x00000000);
		slidermenu.getBackground().setColorFilter(color,
				PorterDuff.Mode.SRC_OVER);

	}

	/**
	 * The base handler always runs first and its result is ignored. A back press, with a repeat
	 * count below 2, exits only if it comes within 2000 ms of the previous toast. For example, a
	 * toast at 10,000 ms and a press at 11,500 ms exit, while a press at 12,500 ms shows the toast
	 * again. Every path except the exit returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() < 2) {
			// 最简单的防误操作方法
			// 判断按下返回键与上一次按下时的时间间隔
			if (System.currentTimeMillis() - exitTime <= 2 * 1000) {
				// The user, the XMPP connection and the log id are cleared before the activity
				// finishes.
				BaseApplication.getInstance().setUser(null);
                XmppConnectionManager.getInstance().disconnect(true);
                BaseApplication.getInstance().setLogId("");
				finish();
				exit();
				return true;

			} else {
				Toast.makeText(getApplicationContext(),
						getString(R.string.exit_app_after_hit),
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			}
		}
		return false;
	}

	/**
	 * Recycles the HTTP client, lets the application finish its program, and then kills this
	 * process. Nothing placed after the killProcess call would run.
	 */
	private void exit() {
		// 清除volley的缓存
		BaseApplication.getInstance().getVolleyHttpClient().recycle();
		BaseApplication.getInstance().finishProgram();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Side navigation is enabled by default, so the menu fragment's login text is refreshed on
	 * every resume, before the base onResume.
	 */
	@Override
	protected void onResume() {
		if (switchSideNav) {
			if (menuFragment != null) {
				menuFragment.setLoginText();
			}
		}
		super.onResume();
	}

	/**
	 * 设置是否显示底部菜单
	 * 
	 * @param visible
	 */
	public void setControlBottom(boolean visible) {
		if (mBottomMenu != null) {
			mBottomMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 设置是否允许滑动出菜单
	 * 
	 * @param canSlider
	 */
	public void setSwitchSlider(boolean canSlider) {
		if (switchSideNav && slidermenu != null) {
			slidermenu.setCanSlider(canSlider);
		}
	}

	/**
	 * Stops the image loader before the base back handling runs.
	 */
	@Override
	public void onBackPressed() {
		BaseApplication.getInstance().getImageLoader().stop();
		super.onBackPressed();
	}

	/**
	 * Closes the side menu; slidermenu must already have been found by initView.
	 */
	public void closeDragLayout() {
		slidermenu.close();
	}

}
