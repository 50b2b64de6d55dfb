/*
 * Builds a mall home page from one server response and wires its taps to other screens.
 * onCreateView inflates the layout, and initViews looks up the views and starts requestMallHome.
 * Volley then calls back into this fragment. onCacheResponse only stores a cached result.
 * onResponse renders the fresh result through paddingData, and onErrorResponse renders the stored
 * cache if there is one. paddingData fills the banner pager, up to four category shortcuts and a
 * list of typed sections. Each slide-style section starts a Timer that is kept in slideTimers
 * until onDestroyView cancels it.
 */
package com.evvovio.appplatform.common.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Banner;
import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.bean.CompanyResult;
import com.evvovio.appplatform.common.bean.EPortalHomeInfo;
import com.evvovio.appplatform.common.bean.EPortalItemInfo;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.ui.ViewHolder;
import com.evvovio.appplatform.common.ui.adapter.HomeBuildingMaterialsGridAdapter;
import com.evvovio.appplatform.common.ui.adapter.ImageAdapter;
import com.evvovio.appplatform.common.utils.AppConfig;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyHorizontalScrollView;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主页（基础建材）
 */
@SuppressLint("InflateParams")
public class HomeTemplateHomemallHomeBuildingMaterials extends HomeFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		Response.Listener<Object>, Response.ErrorListener, Response.CacheListener<Object> {

	/**
	 * Taken from mActivity in onCreateView and reused by paddingData to inflate every section and
	 * slide item.
	 */
	private LayoutInflater layoutinflater;//布局

	// 广告相关
	private FrameLayout bannerLayout;
	private ViewPager viewPager;
	private CirclePageIndicator indicator;
	private ImageAdapter imageAdapter;
	private TextView imageTitle;
	private List<Banner> bannerList;
	private static final int PAGE_ONE = 0;
	
	private List<Category> categories;

	private final static int FOUR_CATE = 4;// 底部4个图标
	/**
	 * These three arrays are filled in step by index in initViews, so index i of each refers to
	 * the same shortcut.
	 */
	private RelativeLayout[] column = new RelativeLayout[FOUR_CATE];// 定义4个图标

	private ImageView[] columnImg = new ImageView[FOUR_CATE];
	private TextView[] columnText = new TextView[FOUR_CATE];

	private ImageLoader imageLoader;
	private ThemeStyle themeStyle;
	private LinearLayout homeRootLayout;

	// ---------------首页----开始-------------------
	private LinearLayout listView;// 内容区域
	/**
	 * Sections from the last rendered response, in server order; paddingData adds one view per
	 * recognised section.
	 */
	List<EPortalHomeInfo> eportalHomeInfo;

	// ---------------首页----结束-------------------

	private ImageView searchBtn;
	private EditText searchEt;
	private ImageView saoSao;
	
	/**
	 * The result currently shown: either the fresh response or, after an error, the earlier cached
	 * one.
	 */
	private CompanyResult resultCompany;
	// The slide-style sections' timers, cancelled with the view they scroll.
	private final List<Timer> slideTimers = new ArrayList<Timer>();

	private void initViews(View view) {
		// Binds mHolder to the root view so the $() lookups below search this layout;
		// setEmptyLinearLayout rebinds it later.
		mHolder = new ViewHolder(view);

		imageLoader = BaseApplication.getInstance().getImageLoader();
		themeStyle = BaseApplication.getInstance().getThemeStyle();
		unexpected = (FrameLayout) $(R.id.home_unexpected_layout);
		bannerLayout = (FrameLayout) $(R.id.fl);
		homeRootLayout = (LinearLayout) $(R.id.home_layout);
		imageTitle = (TextView) $(R.id.list_banner_title);
		viewPager = (ViewPager) $(R.id.list_banner_viewpager);
		indicator = (CirclePageIndicator) $(R.id.list_banner_viewpager_indicator);
		
		ScrollView scrollView = (ScrollView)$(R.id.scrollview);
		// ---------------首页----开始-------------------------
		listView = (LinearLayout) $(R.id.listview);

		searchBtn = (ImageView) $(R.id.search_btn);
		searchEt = (EditText) $(R.id.search_et);
		saoSao = (ImageView)$(R.id.sao_sao);

		searchBtn.setOnClickListener(this);
		saoSao.setOnClickListener(this);
		// Consumes the Enter key, so pressing it in the search field does nothing; searching only
		// starts from search_btn.
		searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					return true;
				}
				return false;
			}
		});
		// ---------------首页----结束-------------------------

		// 默认4个
		String[] colnum = this.getResources().getStringArray(R.array.number_en);
		// Shortcut ids are resolved by name from the number_en string array, so that array needs
		// at least four entries. For entry s, the ids are "colnum_"+s, "colnum_"+s+"_img" and
		// "colnum_"+s+"_tv".
		for (int i = 0; i < FOUR_CATE; i++) {
			String colnumString = colnum[i];

			column[i] = (RelativeLayout) view.findViewById(ResourceUtil.getId(mActivity, "colnum_" + colnumString));
			columnImg[i] = (ImageView) view.findViewById(ResourceUtil.getId(mActivity, "colnum_" + colnumString + "_img"));
			columnText[i] = (TextView) view.findViewById(ResourceUtil.getId(mActivity, "colnum_" + colnumString + "_tv"));
		}

		scrollView.requestChildFocus(viewPager, null);
		// 商城首页
		requestMallHome();
	}

	/**
	 * 广告更换
	 */
	public static Timer refresh(final MyHorizontalScrollView switcher, final int size) {
		// The Handler binds to the Looper of the thread that calls refresh, so the scroll runs on
		// that thread even though the TimerTask fires on the Timer's own thread.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switcher.arrowScroll(View.FOCUS_RIGHT);
				// Each tick scrolls the switcher one step right; when the passed size is 1 or less
				// it jumps back to the start.
				if (size <= 1) {
					switcher.scrollTo(0, 0);
				}
			}
		};

		TimerTask task = null;

		if (task == null) {
			task = new TimerTask() {
				@Override
				public void run() {
					Message message = Message.obtain();
					handler.sendMessage(message);
				}
			};
		}

		// Each call starts its own daemon Timer, returned so its caller can cancel it; it first fires
		// after 3 s, then every 3 s.
		Timer timer = new Timer(true);
		timer.schedule(task, 3000L, 3000L);
		return timer;
	}

	// ---------------首页----开始-------------------
	private final static int COLNUM_ONE = 0;
	private final static int COLNUM_TWO = COLNUM_ONE + 1;
	private final static int COLNUM_THREE = COLNUM_TWO + 1;
	private final static int COLNUM_FOUR = COLNUM_THREE + 1;
	/**
	 * Always shows two decimals: 5 becomes "5.00" and 1234.5 becomes "1234.50".
	 */
	private DecimalFormat df = new DecimalFormat("##0.00");

	/**
	 * 创建EmptyLinearLayout布局文件
	 * 
	 * @param description
	 *            数据
	 */
	@SuppressLint("NewApi")
	private void setEmptyLinearLayout(View v, final EPortalItemInfo description, int width) {
		// Rebinds mHolder to this slide item so $() finds the item's own image, text and price.
		// After this, $() no longer searches the fragment root.
		mHolder = new ViewHolder(v);
		// Fixed width with MATCH_PARENT height; the text and price rows use WRAP_CONTENT.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams layoutImgText;
		layoutImgText = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
		v.setLayoutParams(layoutParams);

		ImageView image = (ImageView) $(R.id.image);
		TextView text = (TextView) $(R.id.text);
		TextView price = (TextView) $(R.id.price);
		price.setLayoutParams(layoutImgText);
		text.setLayoutParams(layoutImgText);
		text.setText(description.getItemName());
		// The price is formatted by df and placed into the group_good_price string, so 12 prints
		// as "12.00" inside that template.
		price.setText(String.format(getString(R.string.group_good_price), df.format(description.getPrice())));
		// 自定义颜色
		if (description.getExtendone() != null && !description.getExtendone().isEmpty()) {
			text.setBackgroundColor(Utils.getSimpleColor(description.getExtendone()));
			price.setBackgroundColor(Utils.getSimpleColor(description.getExtendone()));
		} else {
			text.setBackgroundColor(Color.WHITE);
			price.setBackgroundColor(Color.WHITE);
		}

		imageLoader.displayImage(description.getItemImage(), image);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				skip(description);
			}
		});
	}

	// ---------------首页----结束-------------------

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.colnum_one:
			// categories is filled by paddingData, and these listeners are only attached there for
			// the shortcuts that received data.
			mActivity.itemSwitchTag(categories.get(COLNUM_ONE));
			break;
		case R.id.colnum_two:
			mActivity.itemSwitchTag(categories.get(COLNUM_TWO));
			break;
		case R.id.colnum_three:
			mActivity.itemSwitchTag(categories.get(COLNUM_THREE));
			break;
		case R.id.colnum_four:
			mActivity.itemSwitchTag(categories.get(COLNUM_FOUR));
			break;

		case R.id.sao_sao:
			Intent intent = Utils.intentEPortal(getActivity(), "com.evvovio.appplatform.common.ui.CaptureActivity");
			// Starts the scanner only when the intent resolved to a component.
			if (intent != null && intent.getComponent() != null) {
				startActivity(intent);
			}
			break;
			
		// ---------------首页----开始-------------------------
		case R.id.search_btn:
			Intent intentsearch = Utils.intentEPortal(getActivity(), "com.evvovio.appplatform.sell.ui.SellCommonListActivity");
			if (intentsearch != null) {
				// Passes the typed keyword, a result title and list type 12 to the list screen.
				intentsearch.putExtra("goodsKeyWord", searchEt.getText().toString());
				intentsearch.putExtra("parentname", getString(R.string.search_result));
				intentsearch.putExtra("common_listview_type", 12);
				startActivity(intentsearch);
			}
			break;
		// ---------------首页----结束-------------------------
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		layoutinflater = LayoutInflater.from(mActivity);
		View view = layoutinflater.inflate(R.layout.activity_common_homemall_home_building_materials, container, false);
		initViews(view);// 初始化布局

		return view;
	}

	@Override
	public void onDestroyView() {
		// Stops every slide-section timer so none keeps scrolling a destroyed view, then empties
		// the list for the next view.
		for (Timer timer : slideTimers) {
			timer.cancel();
		}
		slideTimers.clear();
		super.onDestroyView();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		mActivity.cancelProgress();
		Toast.makeText(mActivity, Utils.error(error.mStatus, mActivity, error.message), Toast.LENGTH_SHORT).show();// 提示错误
		// Falls back to the result cached by onCacheResponse. If none arrived, nothing is rendered
		// and only the toast shows.
		resultCompany=resultCache;
		if (resultCompany!=null) {
			paddingData();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Grid sections from paddingData register this listener, so their items open through skip.
		EPortalItemInfo item = (EPortalItemInfo) parent.getItemAtPosition(position);
		skip(item);// 跳转方法
	}

	@Override
	public void onResponse(Object resultObject) {
		mActivity.cancelProgress();

		// The request in requestMallHome asks for CompanyResult, so the cast matches that class.
		resultCompany = (CompanyResult) resultObject;
		paddingData();
		// 通知首页同步标题样式
		notifyActivityChange();
		super.notifyActivityChange();
	}

	/**
	 * 添加数据
	 */
	public void paddingData() {
		// Makes the content root visible, then lets BaseApplication parse the category list and
		// return the general categories used for the shortcuts.
		homeRootLayout.setVisibility(View.VISIBLE);
        //解析底部4个菜单栏目
        BaseApplication.getInstance().resolveCategory(resultCompany.getCateList());
        categories = BaseApplication.getInstance().getGeneralCates();

		// ---------------首页----开始-------------------------
		bannerList = resultCompany.getSlides();
		eportalHomeInfo = resultCompany.getEportalHomeInfo();
		// ---------------首页----结束-------------------------

		if (bannerList == null || bannerList.isEmpty()) {
			bannerLayout.setVisibility(View.GONE);
		} else {
			addHeadView();// 绑定Banner
			if (themeStyle != null && themeStyle.getControlChangeAuto().equals(String.valueOf("1"))) {
				Utils.refresh(viewPager, bannerList.size());// 视图切换
			}
		}

		// 底部4个菜单
		int length = categories.size() > 4 ? 4 : categories.size();
		for (int i = 0; i < length; i++) {
			imageLoader.displayImage(categories.get(i).getImageUrl(), columnImg[i]);
			columnText[i].setText(categories.get(i).getCateName());
			column[i].setOnClickListener(this);
		}

		// ---------------首页----开始-------------------------
		int sectionCount = eportalHomeInfo.size();
		// Each section's list type picks its layout. "singleimage", "gridcolor" and "slidestyle"
		// are handled, and any other type adds nothing. Views are appended to listView in list
		// order.
		for (int i = 0; i < sectionCount; i++) {
			if (eportalHomeInfo.get(i).getListType().equals("singleimage")) {
				// ********************************显示图片**********************************************
				View view = layoutinflater.inflate(R.layout.homemall_home_building_materials_single_pic, null);
				final EPortalHomeInfo info = eportalHomeInfo.get(i);
				ImageView image = (ImageView) view.findViewById(R.id.single_pic);
				// The single image's URL comes from the section's extendone, and a tap builds its
				// intent from the same section through AppConfig.
				imageLoader.displayImage(info.getExtendone(), image);
				listView.addView(view);
				// Captures the loop index for the listener, which reads the section back from
				// resultCompany when tapped.
				final int index = i;
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = AppConfig.intentEPortal(resultCompany.getEportalHomeInfo().get(index), mActivity);
						if (intent != null) {
							startActivity(intent);
						}

					}
				});
			} else if (eportalHomeInfo.get(i).getListType().equals("gridcolor")) {
				View view = layoutinflater.inflate(R.layout.homemall_home_building_materials_gridview, null);
				MyGridView gridView = (MyGridView) view.findViewById(R.id.gridView);
				List<EPortalItemInfo> contentList = eportalHomeInfo.get(i).getContentList();
				gridView.setAdapter(new HomeBuildingMaterialsGridAdapter(mActivity, contentList));
				gridView.setOnItemClickListener(this);
				listView.addView(view);
			} else if (eportalHomeInfo.get(i).getListType().equals("slidestyle")) {
				View view = layoutinflater.inflate(R.layout.home_building_materials_banner, null);
				MyHorizontalScrollView switcher = (MyHorizontalScrollView) view.findViewById(R.id.view_switcher);
				LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
				WindowManager wm = (WindowManager) mActivity.getBaseContext().getSystemService(Context.WINDOW_SERVICE);
				// Each slide item is a third of the display width, for example 1080 / 3 = 360 px,
				// so three items span the screen and the rest scroll horizontally.
				int viewwidth = wm.getDefaultDisplay().getWidth() / 3;
				int itemLength = eportalHomeInfo.get(i).getContentList().size();
				for (int j = 0; j < itemLength; j++) {
					View itemView = layoutinflater.inflate(R.layout.home_building_materials_banner_item, null);
					setEmptyLinearLayout(itemView, eportalHomeInfo.get(i).getContentList().get(j), viewwidth);
					container.addView(itemView);
				}
				listView.addView(view);
				// The new timer is stored so onDestroyView can cancel it.
				slideTimers.add(refresh(switcher, switcher.getMaxScrollAmount()));

			}
		}
	}

	// ---------------首页----结束-------------------------

	// 跳转到相应的页面
	public void skip(EPortalItemInfo item) {
		// Opens the article screen with the item id as a string and the item name as the title.
		// Nothing happens when Utils returns no intent.
		Intent intent = Utils.intentEPortal(mActivity, "com.evvovio.appplatform.news.ui.ArticleDetailActivity");
		if (intent != null) {
			intent.putExtra("articleId", String.valueOf(item.getItemId()));
			intent.putExtra("parentname", item.getItemName());
			super.startActivity(intent);
		}
	}

	/**
	 * 添加顶部ViewPager(广告)
	 */
	public void addHeadView() {
		// The first call creates the adapter and indicator and shows the first banner's title.
		// Later calls only pass the new list to the existing adapter.
		if (imageAdapter == null) {
			imageTitle.setText(bannerList.get(PAGE_ONE).getName());
			// 轮播图对象
			imageAdapter = new ImageAdapter(mActivity, bannerList, viewPager);
			viewPager.setAdapter(imageAdapter);
			// Keeping as many offscreen pages as there are banners leaves every banner page
			// loaded.
			viewPager.setOffscreenPageLimit(bannerList.size());

			indicator.setViewPager(viewPager);
			indicator.setCurrentItem(PAGE_ONE);
			indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				public void onPageScrollStateChanged(int state) {

				}

				public void onPageSelected(int position) {
					// Keeps the caption in step with the page the user swiped to.
					imageTitle.setText(bannerList.get(position).getName());
				}
			});
		} else {
			imageAdapter.refreshDatas(bannerList);
		}
	}

	/**
	 * 商城首页
	 */
	public void requestMallHome() {
		// Shows progress until a response, error or cache callback cancels it. The token from
		// resources is the only parameter sent.
		mActivity.showProgress(true);
		String url = Utils.createServerUrl("/index.php?g=Api&m=WapIndex&a=getEPortalHomeInfoV4");// 请求URL
		Map<String, String> params = new HashMap<String, String>();// 请求参数
		params.put("token", getString(R.string.Token));

		// This fragment serves as the success, error and cache listener for the call.
		BaseApplication.getInstance().getVolleyHttpClient().get(url, CompanyResult.class, this, this, this, params);
	}

	/**
	 * Holds the last cached result. It is only rendered if the network request fails.
	 */
	private CompanyResult resultCache;

	@Override
	public void onCacheResponse(Object resultObject) {
		mActivity.cancelProgress();// 取消等待对话框
		// The cached result is stored but not drawn here; onErrorResponse is the only place that
		// renders it.
		resultCache = (CompanyResult) resultObject;
	}

}
