/*
 * Shows one product's detail page and drives buying it, either into the server cart or straight to
 * the order screen. onCreate reads the intent extras, binds the views and sends the detail
 * request. Every network reply arrives at the same onResponse/onErrorResponse, which use the
 * shared currentRequest field to tell a detail, favourite or cart reply apart. After a detail
 * reply, response() fills the page and picks the default spec (goodSpac), and only then is the
 * bottom purchase dialog built by onCreateDialog/dialogView, because the dialog reads detail,
 * specList and goodSpac. Device location is looked up only when the application holds no
 * coordinates.
 */
package com.evvovio.appplatform.sell.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.GoodSpac;
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.bean.GoodsTag;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.adapter.ImageAdapterTwo;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyScrollView;
import com.evvovio.appplatform.communication.ui.member.LoginActivity;
import com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity;
import com.evvovio.appplatform.sell.bean.GoodDetail;
import com.evvovio.appplatform.sell.bean.GoodsActivityDetail;
import com.evvovio.appplatform.sell.bean.ProductDetail;
import com.evvovio.appplatform.sell.ui.adapter.ActivityItemAdapter;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*********************************************
 * 商品详情
 *********************************************/
public class ProductDetailActivity extends BaseActivity implements
		Response.Listener<Object>, Response.CacheListener<Object>,
		Response.ErrorListener, OnGetGeoCoderResultListener {

	/**
	 * Upper bound for the quantity picker; also used as the maximum when a product has unlimited
	 * stock.
	 */
	private static final int MAX_BUY = 99;
	/**
	 * Request kinds are stored in currentRequest before a call is sent, so onResponse can tell
	 * which reply has arrived.
	 */
	private static final int REQUEST_STATE_ADDCART = 3;
	/** 请求详情 */
	private static final int REQUEST_STATE_DETAIL = 1;
	/**
	 * Used for both adding and removing a favourite; onResponse decides which one happened from
	 * isCollect.
	 */
	private static final int REQUEST_STATE_ADD_COLLECTION = 4;
	/**
	 * Request code for the login screen opened from the favourite button; onActivityResult matches
	 * it and reloads the detail.
	 */
	private static final int SHOPREQUESTCODE = 101;

	/**
	 * Intent extra "isshow"; a value of 1 opens the purchase dialog as soon as the detail has
	 * loaded.
	 */
	private int isshow = 0;
	// 用于判断大于规格时商家库存时，+按钮的状态
	private int maxBuy = 0;

	// 是否收藏了这个商品
	private int isCollect = 0;
	/**
	 * Null means the user is not logged in; onClick and onActivityResult reload it from
	 * BaseApplication so a login made elsewhere is picked up.
	 */
	private UserInfo userInfo;

	/**
	 * The whole detail reply; detail below is the object returned by its getDetail(), so the code
	 * reads the same data through either path.
	 */
	private ProductDetail productDetail;
	private GoodDetail detail;
	private TextView discountType, name, nowPrice, preferentialPrice,
			freightFees, price, showSerial, toCart, nowBuy, title;
	private RelativeLayout showView;
	private CirclePageIndicator indicator;
	private LinearLayout mRemainTimeTv, scroe, collect, consulte;
	private TextView consulteLine;
	private ImageView rawCollect;
	private Dialog dialog;
	private TextView dialogGoCart, dialogNowBuy;
	/**
	 * Only one slot exists, so it must be set just before each request; the reply handlers branch
	 * on whatever value it holds when the reply arrives.
	 */
	private int currentRequest;
	private FrameLayout unexpectedLayout;
	private ImageAdapterTwo imageAdapter;
	private WebView detailText;
	private ImageLoader imageloader;
	private MyScrollView sView;
	private ViewPager viewPager;
	private LinearLayout discountLayout;
	private RelativeLayout titleLayout;
	private ThemeStyle themeStyle;
	private VolleyHttpClient volleyHttpClient;
	private LinearLayout goodsTagLayout;
	private TextView goodsTag;
	/**
	 * Formats prices with two decimals, e.g. 5 becomes "5.00" and 1234.5 becomes "1234.50".
	 */
	private DecimalFormat format = new DecimalFormat("##0.00");
	private ImageView goCart;
	private TextView showScroe;
	private TextView expierenceNum;
	private LinearLayout freightLayout;
	private GoodsItem goodsItem;
	private ImageView peopleNumImg;
	/** 用户所在地 */
	private TextView myAddress;
	/** title后退 */
	private ImageView mBack;
	/** 商品销量 */
	private TextView salesText;
	/** User activity's context */
	private Context context;
	private LocationClient locationClient;
	/**
	 * Makes the reverse geocode run only for the first fix that has no city, even though the
	 * location client reports every 10 seconds.
	 */
	private boolean isFirstLoc = true;
	private RelativeLayout bannerLayout;
	private RelativeLayout serialLinear;
	private RelativeLayout comment;
	/** 地图显示到地址 */
	private GeoCoder mSearch;
	/**
	 * Scratch value for the minus and plus buttons, parsed from the quantity box on each tap.
	 */
	private int numEdit;
	// 记录商品的数量
	private EditText num;
	private ImageView add;
	/**
	 * Filled only by response() for goods that have per-spec pricing; it stays null for
	 * unified-spec goods.
	 */
	private List<GoodSpac> specList;
	/**
	 * Currently selected spec. response() and dialogView set it to the first one in stock, a grid
	 * tap replaces it, and the buy paths read its id and price.
	 */
	private GoodSpac goodSpac;
	/**
	 * Intent extra "activity_type"; "common" is the normal shop, "integralMall" pays with points,
	 * and any other non-empty value also hides the money price and favourite controls.
	 */
	private String activityType;
	/** 促销政策 */
	private MyGridView promotionView;
	private LinearLayout promotionLayout;
	/**
	 * Intent extra "activityId"; used as the goods id only when no "productbean" object was
	 * passed.
	 */
	private String goodId;

	/**
	 * Handles the dialog's cart button and the page's add-to-cart button. It checks login and
	 * quantity first, then either checks out locally for the points mall or posts to the server
	 * cart.
	 */
	@SuppressLint("NewApi")
	private void addCart() {
		// Not logged in: close the dialog, show a toast and open the login screen; intentEPortal
		// may return null, in which case nothing opens.
		if (userInfo == null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			showToast(ResourceUtil.getStringId(context, "fisrt_logon"));
			Intent intent = Utils.intentEPortal(this,
					"com.evvovio.appplatform.common.ui.UserLogin");
			if (intent != null) {
				startActivity(intent);
			}
		}else {
			// An empty box or a quantity of 0 re-opens the dialog with a warning instead of adding
			// anything.
			if (num.getText().toString().isEmpty()||Integer.valueOf(num.getText().toString())==0) {
				dialog.show();
				showToast(ResourceUtil.getStringId(context, "exceed_min"));
			}else {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				// 放进ShopHomeActivity添加到购物车的容器里
				int intValue = Integer.valueOf(num.getText().toString().trim());
				// The points mall skips the server cart. The item goes into ShopHomeActivity's
				// shared goods list and the order screen opens directly.
				if (activityType.equals("integralMall")) {//首先判断是否是积分商城
					//判断积分是否足够
					if (userInfo.getIntegral_amount()>=(detail.getIsintegral()*intValue)) {
						// Unifiedspec 0 means the goods are sold per spec, so the chosen spec id
						// must travel with the item.
						if (productDetail.getDetail().getUnifiedspec()==0) {
							productDetail
							.getDetail()
							.setSpacId(goodSpac.getSpec_id());
						}
						productDetail.getDetail().setBuyNum(intValue);
						productDetail.getDetail().setScore(detail.getIsintegral());
						// The stock count is the default maximum; when the unlimited-stock flag is
						// 1 the maximum becomes 99 and is stored on the item.
						maxBuy = detail.getGoodsnumber();
						if (1 == detail
								.getUnlimitedrepertory()) {
							maxBuy = MAX_BUY;
							productDetail.getDetail().setMaxBuyNum(
									maxBuy);
						}
						productDetail.getDetail().setScore(detail.getIsintegral());
						// Each confirmed tap appends the same detail object again, so the list's
						// content depends on how often this path runs.
						ShopHomeActivity.getGoodsItems().add(
								productDetail.getDetail());
						Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.AddOrderActivity");
						if (intent != null) {
							intent.putExtra("activity_type", "integralMall");
							intent.putExtra("actId", getIntent().getStringExtra("actId"));
							startActivity(intent);
						}
					}else {
						// Re-checks the same condition as the outer if, so the toast only shows
						// when the points are too few.
						if (userInfo.getIntegral_amount() < (intValue*detail.getIsintegral())) {
							showToast(ResourceUtil.getStringId(context, "integral_nothing"));
						}
					}
				}else {
					// Any other activity type adds to the server cart; the reply is handled under
					// REQUEST_STATE_ADDCART.
					addShoppingCart();
				}
			}
		
		}
	}

	/**
	 * Posts an "add" operation to the server cart with the user, token, goods and quantity. The
	 * spec id is sent only for per-spec goods, where goodSpac holds the selection.
	 */
	private void addShoppingCart() {
		// Set before the post so the shared onResponse shows the "added" toast and closes the
		// dialog.
		currentRequest = REQUEST_STATE_ADDCART;
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_usedShoppiungCart");
		Map<String, String> map = new HashMap<String, String>();
		map.put("user_id", userInfo.getUserid());
		map.put("token", BaseApplication.getInstance().getmToken());
		map.put("operating", "add");
		map.put("goodsId", detail.getGoodsId());
		if (productDetail.getDetail().getUnifiedspec() == 0) {
			map.put("spec_id", goodSpac.getSpec_id());
		}
		// The quantity is sent as typed (trimmed); addCart has already rejected empty and zero
		// values.
		map.put("good_num", num.getText().toString().trim());
		// This activity is passed as the success, error and cache listener; the reply is parsed as
		// a plain BaseResponse.
		volleyHttpClient.post(url, BaseResponse.class, null, map, this, this,
				this, false);

	}

	/**
	 * Loads the product detail without the HTTP cache. The goods id comes from the passed
	 * GoodsItem or, failing that, the activityId extra; the user id is added only when logged in.
	 */
	private void getProductDetail() {
		showProgress();
		// Must be REQUEST_STATE_DETAIL so onResponse runs response() and builds the dialog, and a
		// failure shows the error layout.
		currentRequest = REQUEST_STATE_DETAIL;
		String url = Utils.createServerUrl("/index.php?g=Api&m=Goodsdetail&a=mall_getgooddetailV4");
		Map<String, String> params = new HashMap<String, String>();
		if (userInfo != null) {
			params.put("userId", userInfo.getUserid());
		}
		if (goodsItem != null) {
			params.put("goodsId", goodsItem.getId());// 根据商品id得到商该商品详细
		}else {
			params.put("goodsId", goodId);
		}
		// Coordinates come from the application and may still be empty if location lookup has not
		// finished.
		params.put("lng", BaseApplication.getInstance().getLng());
		params.put("lat", BaseApplication.getInstance().getLat());
		params.put("token", BaseApplication.getInstance().getmToken());
		volleyHttpClient.getWithoutCache(url, ProductDetail.class, null, this,
				this, this, params);
	}

	/**
	 * 根据库存设置商品数量的最大值
	 * 
	 * @param stock
	 * @return
	 */
	public int maxBuy(int stock) {
		// Clamps a stock count to the range 1..99, e.g. 150 gives 99, 40 gives 40, and 0 or -1
		// gives 1.
		int count = stock;
		if (count > MAX_BUY) {
			count = MAX_BUY;
		} else if(count<1){
			count = 1;
		}
		return count;
	}

	/** The position of the first spec with stock, or 0 when every spec is sold out. */
	private int firstSpecInStock() {
		// Scans in list order, e.g. stocks [0, 0, 5] give 2 and [0, 0] give 0; specList must not
		// be null.
		for (int i = 0; i < specList.size(); i++) {
			if (specList.get(i).getStock() != 0) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Keeps links inside the WebView and scales the description's images to the page width after
	 * each load.
	 */
	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			// javascript 屏幕适应
			view.loadUrl("javascript:var imgs = document.getElementsByTagName('img');"
					+ "for(var i = 0; i<imgs.length; i++){"
					+ "imgs[i].style.width = '100%';" 
					+ "imgs[i].style.height = 'auto';}"); 
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL in the same view and returning true keeps navigation inside this
			// WebView instead of opening another app.
			view.loadUrl(url);
			return true;
		}

	}

	/***
	 * 设置列表头部
	 * 
	 * @param list
	 */
	public void addHeadView(List<String> list) {

		// The first call creates the banner adapter and links the indicator; later calls, such as
		// after a reload, only swap in the new image list.
		if (imageAdapter == null) {
			imageAdapter = new ImageAdapterTwo(this, list, viewPager);
			viewPager.setAdapter(imageAdapter);
			// Keeps every banner page in memory, so swiping never rebuilds an image.
			viewPager.setOffscreenPageLimit(list.size());
			indicator.setViewPager(viewPager);
			indicator.setCurrentItem(0);
			indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageSelected(int arg0) {

				}
			});

		} else {
			imageAdapter.refreshDatas(list);
		}
		// Runs on both paths, with the new number of images.
		Utils.refresh(viewPager, list.size());
	}

	/**
	 * 添加规格到布局
	 * 
	 * @param specList
	 */
	public List<String> addSpecToLayout(List<GoodSpac> specList) {
		// Builds one label per spec by joining its non-empty parts with "、", e.g. "red", "", "XL"
		// gives "red、XL". The labels line up by index with specList, and SpacAdapter depends on
		// that. A null or empty input gives an empty list.
		List<String> list=new ArrayList<String>();
		if (specList != null && !specList.isEmpty()) {
		
			for (int i = 0; i < specList.size(); i++) {
				String spec = "";
				String spec_1 = specList.get(i).getSpec_1();
				if (!TextUtils.isEmpty(spec_1)) {
					spec += spec_1;
				}
				String spec_2 = specList.get(i).getSpec_2();
				if (!TextUtils.isEmpty(spec_2)) {
					// The separator is added only when something is already in the label, so an
					// empty first part leaves no leading "、".
					spec += (spec.isEmpty() ? "" : "、") + spec_2;
				}

				String spec_3 = specList.get(i).getSpec_3();
				if (!TextUtils.isEmpty(spec_3)) {
					spec += (spec.isEmpty() ? "" : "、") + spec_3;
				}
				String spec_4 = specList.get(i).getSpec_4();
				if (!TextUtils.isEmpty(spec_4)) {
					spec += (spec.isEmpty() ? "" : "、") + spec_4;
				}
				list.add(spec);
			}
		}
		return list;
	}

	/***
	 * 标准dialogView
	 * 
	 * @return
	 */
	@SuppressLint("NewApi")
	public View dialogView() {

		// Builds the purchase dialog's content: price, image, spec grid, quantity picker and the
		// two buy buttons. It also binds the fields price, num, add, dialogGoCart and dialogNowBuy
		// that other methods use.
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(
				ResourceUtil.getLayoutId(context, "standard_dialog"), null);
		ImageView image = (ImageView) view.findViewById(ResourceUtil.getId(
				context, "img"));
		// Rebinds the price field to the dialog's own price text, which the spec grid later
		// updates.
		price = (TextView) view.findViewById(ResourceUtil.getId(context,
				"price"));
		ImageView close = (ImageView) view.findViewById(ResourceUtil.getId(
				context, "close"));
		TextView explain = (TextView) view.findViewById(ResourceUtil.getId(
				context, "explain"));
		TextView standard = (TextView) view.findViewById(ResourceUtil.getId(context,
				"standard"));

		final GridView specGrid = (GridView) view.findViewById(ResourceUtil
				.getId(context, "product_spec_gridview"));
		final ImageView minus = (ImageView) view.findViewById(ResourceUtil
				.getId(context, "minus"));// 减号
		// 商品数量
		num = (EditText) view.findViewById(ResourceUtil.getId(context, "num"));
		add = (ImageView) view.findViewById(ResourceUtil
				.getId(context, "add"));// 加号
		dialogGoCart = (TextView) view.findViewById(ResourceUtil.getId(context,
				"dialog_go_cart"));
		dialogNowBuy = (TextView) view.findViewById(ResourceUtil.getId(context,
				"dialog_now_buy"));
		// 虚拟商品不显示加入购物车
		if (detail != null && 1 == detail.getGoodtype()) {
			dialogGoCart.setVisibility(View.GONE);
		}else {
			// For a non-common activity the cart button stays visible but is relabeled "now buy"
			// and the separate now-buy button is hidden, so buying goes through addCart.
			if (activityType != null && !activityType.isEmpty()
					&& !activityType.equals("common")) {// 直接购买只是积分商城是显示的
				dialogGoCart.setVisibility(View.VISIBLE);
				dialogNowBuy.setVisibility(View.GONE);
				dialogGoCart.setText(ResourceUtil.getStringId(context,
						"now_buy"));
			}else {
				dialogNowBuy.setVisibility(View.VISIBLE);
			}
		}
		// Both the normal cart and the points-mall checkout go through addCart.
		dialogGoCart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addCart();

			}
		});
		// Direct purchase: no cart request is sent. The item is filled with spec, price, quantity
		// and limits, appended to ShopHomeActivity's goods list, and the order screen opens.
		dialogNowBuy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (userInfo == null) {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					showToast(ResourceUtil.getStringId(context, "fisrt_logon"));
					Intent intent = Utils.intentEPortal(context,
							"com.evvovio.appplatform.common.ui.UserLogin");
					if (intent != null) {
						startActivity(intent);
					}
				}else {
					// Rejects an empty box or a quantity of 0 or less.
					if (num.getText().toString().isEmpty() || Integer.valueOf(num.getText().toString().trim()) <= 0) {
						showToast(ResourceUtil.getStringId(context,
								"exceed_min"));
					}else {
						// Per-spec goods take the id and price of the selected spec; unified goods
						// take the product's shop price.
						if(productDetail.getDetail().getUnifiedspec()==0){
							productDetail
							.getDetail()
							.setSpacId(goodSpac.getSpec_id());
							productDetail
							.getDetail()
							.setShopprice(goodSpac.getPrice());
						}else {
							productDetail
							.getDetail()
							.setShopprice(detail.getShopprice());
							}
						productDetail.getDetail().setBuyNum(Integer.valueOf(num.getText().toString().trim()));
						// The same limit rule as addCart: stock count, or 99 when the
						// unlimited-stock flag is 1.
						maxBuy = detail.getGoodsnumber();
						if (1 == detail
								.getUnlimitedrepertory()) {
							maxBuy = MAX_BUY;
							productDetail.getDetail().setMaxBuyNum(
									maxBuy);
						}
						//添加是否赠送积分
						productDetail.getDetail().setGiveIntegral(detail.getGiveIntegral());
						// Points are attached only in the points mall.
						if (activityType!=null&&activityType
								.equals("integralMall")) {
							productDetail.getDetail().setScore(detail.getIsintegral());
						}
						ShopHomeActivity.getGoodsItems().add(
								productDetail.getDetail());
						Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.AddOrderActivity");
						if (intent != null) {
							// The order screen always gets an activity type, defaulting to
							// "common" when none was passed in.
							if (activityType!=null&&!activityType.isEmpty()) {
								intent.putExtra("activity_type", activityType);
							}else {
								intent.putExtra("activity_type", "common");
							}
							intent.putExtra("actId", getIntent().getStringExtra("actId"));
							startActivity(intent);
						}
					} 
				
				}

			}
		});
		// 查看是否有规格
		double dialogPrice = 0;
		// Picks the price first shown in the dialog: the default spec's price for per-spec goods,
		// otherwise the product's shop price.
		if (specList != null && !specList.isEmpty()) {
			// Physical goods default to the first spec in stock. For virtual goods goodSpac was
			// already set in response(), and the dialog's cart button is hidden.
			if (detail.getGoodtype() == 0) {
				// Physical goods select the first spec in stock, e.g. the third spec when the
				// first two are sold out.
				goodSpac = specList.get(firstSpecInStock());
				dialogPrice = goodSpac.getPrice();
			}else {
				// Virtual goods keep the goodSpac that response() chose.
				dialogPrice = goodSpac.getPrice();
				dialogGoCart.setVisibility(View.GONE);
			}
		
		} else {
			dialogPrice = detail.getShopprice();
		}
		
		List<String> specLabels = new ArrayList<String>();
		// The common shop shows a money price; other activity types show a points price and hide
		// the consult entry and its divider.
		if (activityType.equals("common")) {
			this.price.setText(getString(
					ResourceUtil.getStringId(context, "group_good_price"),
					format.format(dialogPrice)));

			// 虚拟商品不显示加入购物车
			if (1 == detail.getGoodtype()) {
				dialogGoCart.setVisibility(View.GONE);
			}
		} else {
			consulte.setVisibility(View.GONE);
			consulteLine.setVisibility(View.GONE);
			this.price.setText(getString(
					ResourceUtil.getStringId(context,
							"score"), detail.getIsintegral()));
			// 虚拟商品不显示加入购物车
			if (1 == detail.getGoodtype()) {
				dialogGoCart.setVisibility(View.GONE);
			}
		}
		// 虚拟商品不显示加入购物车
		if (detail != null && 1 == detail.getGoodtype()) {
			dialogGoCart.setVisibility(View.GONE);
		}

		// Shows the first product image, or hides the image view when there are none.
		if (detail.getGoodsImgs() == null
				|| detail.getGoodsImgs().length == 0) {
			image.setVisibility(View.GONE);
		} else {
			imageloader.displayImage(detail.getGoodsImgs()[0], image);
		}
		// 添加规格均如果后台名有内容那么久添加进dialog中的规格说明里
		List<String> spac = new ArrayList<String>();
		// Joins the non-empty spec names with "/", e.g. "Color" and "Size" give "Color/Size"; each
		// getter must return a non-null string.
		if (!detail.getSpecnameone().isEmpty()) {
			spac.add(detail.getSpecnameone());
		}
		if (!detail.getSpecnametwo().isEmpty()) {
			spac.add(detail.getSpecnametwo());
		}
		if (!detail.getSpecnamethree().isEmpty()) {
			spac.add(detail.getSpecnamethree());
		}
		if (!detail.getSpecnamefour().isEmpty()) {
			spac.add(detail.getSpecnamefour());
		}
		String str = "";
		for (int i = 0; i < spac.size(); i++) {
			if (i == 0) {
				str = spac.get(i);
			} else {
				str += "/" + spac.get(i);
			}
		}
		explain.setText(str);
		// Per-spec goods fill the grid and select the first spec in stock. Their maximum is that
		// spec's stock clamped to 1..99, e.g. a stock of 0 still gives 1.
		if (productDetail.getDetail().getUnifiedspec() == 0) {
			// 默认选中第一项有库存的规格
			if (specList != null && !specList.isEmpty()) {
				specLabels = addSpecToLayout(specList);
				int firstInStock = firstSpecInStock();
				goodSpac = specList.get(firstInStock);
				showSerial.setText(getString(ResourceUtil.getStringId(context,
						"serial_string"), specLabels.get(firstInStock)));
				specGrid.setVisibility(View.VISIBLE);
				specGrid.setAdapter(new SpacAdapter(this, specLabels));
				maxBuy = maxBuy(goodSpac.getStock());
			} else {
				// Per-spec goods without specs use the goods count; -1 means unlimited and becomes
				// 99, and other values are used as they are.
				maxBuy = detail.getGoodsnumber();
				if (maxBuy == -1) {
					maxBuy = MAX_BUY;
				}
			}
		} else {
			// Unified goods: -1 becomes 99 and any other count is clamped, e.g. 250 gives 99 and 0
			// gives 1. The spec grid is hidden and the goods name is shown instead.
			maxBuy = detail.getGoodsnumber();
			if (maxBuy == -1) {
				maxBuy = MAX_BUY;
			}
			maxBuy = maxBuy(maxBuy);
			standard.setText(detail.getGoodsname());
			specGrid.setVisibility(View.GONE);
		}

		// Greys the plus icon when no more than one item can be bought.
		if (maxBuy <= 1) {
			add.setImageResource(ResourceUtil
					.getDrawableId(context, "add_nothing"));
		}
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		// 数量减按钮点击
		minus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Lowers the quantity by one but never below 1, and mirrors the count on the
				// page's spec row.
				if (!num.getText().toString().isEmpty()) {
					numEdit = Integer.parseInt(num.getText().toString());

					if (numEdit > 1) {// 最小购买数量大于0
						numEdit--;
						num.setText(String.valueOf(numEdit));
						showSerial.setText(getString(ResourceUtil.getStringId(
								context, "goods_num"))
								+ numEdit);
					}

				}

			}
		});

		// 数量加按钮点击
		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Raises the quantity by one up to maxBuy, e.g. with maxBuy 3 a box showing 3
				// stays at 3.
				if (!num.getText().toString().isEmpty()) {
					numEdit = Integer.parseInt(num.getText().toString());
					Log.e("+++++", numEdit + "");
					Log.e("+++++", maxBuy + "");
					if (numEdit < maxBuy) {
						numEdit++;
						num.setText(String.valueOf(numEdit));
						showSerial.setText(getString(ResourceUtil.getStringId(
								context, "goods_num"))
								+ numEdit);
					}

				}

			}
		});

		// 判断商品输入框输入数据的变化
		num.addTextChangedListener(new TextWatcher() {

			@SuppressLint("NewApi")
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Recolors the buttons whenever the text changes; typed values are not clamped,
				// only warned about. With maxBuy 5: "1" greys minus; "3" enables both; "5" greys
				// plus; "7" greys plus and shows the over-maximum toast. An empty box changes
				// nothing.
				if (!s.toString().isEmpty()) {

					if (Integer.parseInt(s.toString()) <= 1) {
						minus.setImageResource(ResourceUtil.getDrawableId(
								context, "minus_nothing"));// 减号
						// 如果最大值也是1的话;+也置灰色
						if (maxBuy <= 1) {
							add.setImageResource(ResourceUtil.getDrawableId(
									context, "add_nothing"));
						} else {
							add.setImageResource(ResourceUtil.getDrawableId(
									context, "add_have"));
						}
					} else if (Integer.parseInt(s.toString()) >= maxBuy) {

						minus.setImageResource(ResourceUtil.getDrawableId(
								context, "minus_have"));// 减号
						add.setImageResource(ResourceUtil.getDrawableId(
								context, "add_nothing"));// 加号

						if (Integer.parseInt(s.toString()) > maxBuy) {
							showToast(ResourceUtil.getStringId(context,
									"exceed_max"));// 超过最大购买数量
						}

					} else {
						minus.setImageResource(ResourceUtil.getDrawableId(
								context, "minus_have"));// 减号
						add.setImageResource(ResourceUtil.getDrawableId(
								context, "add_have"));// 加号
					}

					// Keeps the page's spec row in step with the quantity typed in the dialog.
					showSerial.setText(getString(ResourceUtil.getStringId(
							context, "goods_num"))
							+ s.toString().trim());
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		return view;
	}

	/** 比较多个规格的最大值和最小值 */
	public double[] getMinMaxPrice(List<GoodSpac> specList) {
		// Returns {min, max} over all spec prices, e.g. 12.5, 9.9 and 20 give {9.9, 20}. The list
		// must have at least one element.
		double[] d = new double[2];
		double minPrice = specList.get(0).getPrice();
		double maxPrice = specList.get(0).getPrice();
		for (int i = 0; i < specList.size(); i++) {
			double price = specList.get(i).getPrice();
			if (minPrice > price) {
				minPrice = price;
			}
			if (maxPrice < price) {
				maxPrice = price;
			}
		}

		d[0] = minPrice;
		d[1] = maxPrice;
		return d;

	}

	/** View的初始化方法 */
	public void initializeView() {
		// Takes the HTTP client, image loader, theme and current user from the application object.
		volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
		imageloader = BaseApplication.getInstance().getImageLoader();
		themeStyle = BaseApplication.getInstance().getThemeStyle();
		userInfo = BaseApplication.getInstance().getUserInfo();

		mBack = (ImageView) findViewById(ResourceUtil.getId(context,
				"user_title_left"));
		title = (TextView) findViewById(ResourceUtil.getId(context,
				"user_title"));
		titleLayout = (RelativeLayout) findViewById(ResourceUtil.getId(context,
				"user_title_layout"));
		discountType = (TextView) findViewById(ResourceUtil.getId(context,
				"discount_type"));
		discountType.setVisibility(View.GONE);
		myAddress = (TextView) findViewById(ResourceUtil.getId(context,
				"shop_address"));
		goodsTag = (TextView) findViewById(ResourceUtil.getId(context,
				"goods_tag"));
		goodsTagLayout = (LinearLayout) findViewById(ResourceUtil.getId(
				context, "goods_tag_layout"));

		// The title bar starts transparent over the banner; the scroll listener below makes it
		// opaque.
		titleLayout.getBackground().setAlpha(0);
		showView = (RelativeLayout) findViewById(ResourceUtil.getId(context,
				"show"));
		sView = (MyScrollView) findViewById(ResourceUtil.getId(context,
				"scrollview"));

		// 商品轮播图
		viewPager = (ViewPager) findViewById(ResourceUtil.getId(context,
				"list_banner_viewpager"));
		// 跟viewpager关联上
		indicator = (CirclePageIndicator) findViewById(ResourceUtil.getId(
				context, "list_banner_viewpager_indicator"));
		// 异常的帧视图
		unexpectedLayout = (FrameLayout) findViewById(ResourceUtil.getId(
				context, "unexpected_layout"));
		name = (TextView) findViewById(ResourceUtil
				.getId(context, "name"));
		nowPrice = (TextView) findViewById(ResourceUtil.getId(context,
				"buy_view_orgin_price_tv"));
		nowPrice.setVisibility(View.GONE);
		preferentialPrice = (TextView) findViewById(ResourceUtil.getId(context,
				"buy_view_price_tv"));
		discountLayout = (LinearLayout) findViewById(ResourceUtil.getId(
				context, "discount"));
		discountLayout.setVisibility(View.GONE);
		mRemainTimeTv = (LinearLayout) findViewById(ResourceUtil.getId(context,
				"time"));
		mRemainTimeTv.setVisibility(View.GONE);
		freightLayout = (LinearLayout) findViewById(ResourceUtil.getId(context,
				"freight"));
		freightLayout.setVisibility(View.VISIBLE);
		freightFees = (TextView) findViewById(ResourceUtil.getId(context,
				"freight_fees"));
		scroe = (LinearLayout) findViewById(ResourceUtil.getId(context,
				"scroe"));
		showScroe = (TextView) findViewById(ResourceUtil.getId(context,
				"tv_scroe"));
		showSerial = (TextView) findViewById(ResourceUtil.getId(context,
				"tv_serial"));

		salesText = (TextView) findViewById(ResourceUtil.getId(context,
				"buy_view_people_num_tv"));
		detailText = (WebView) findViewById(ResourceUtil.getId(context,
				"detail_tv"));
		toCart = (TextView) findViewById(ResourceUtil.getId(context,
				"add_to_cart"));
		nowBuy = (TextView) findViewById(ResourceUtil.getId(context, "now_buy"));
		expierenceNum = (TextView) findViewById(ResourceUtil.getId(context,
				"groupon_expierence_num_tv"));
		serialLinear = (RelativeLayout) findViewById(ResourceUtil.getId(context,
				"serial_good_linear"));
		comment = (RelativeLayout) findViewById(ResourceUtil.getId(context,
				"comment"));

		rawCollect = (ImageView) findViewById(ResourceUtil.getId(context,
				"collect_raw"));
		collect = (LinearLayout) findViewById(ResourceUtil.getId(context,
				"collect"));
		consulte = (LinearLayout) findViewById(ResourceUtil.getId(context,
				"consulte"));
		consulteLine = (TextView) findViewById(ResourceUtil.getId(context,
				"consulte_line"));
		goCart = (ImageView) findViewById(ResourceUtil.getId(context, "go_cart"));
		peopleNumImg = (ImageView) findViewById(ResourceUtil.getId(context,
				"buy_view_people_num_img"));
		peopleNumImg.setVisibility(View.GONE);

		promotionView = (MyGridView) $(ResourceUtil.getId(context,
				"promotion_view"));
		promotionLayout = (LinearLayout) $(ResourceUtil.getId(context,
				"promotion_layout"));
		bannerLayout = (RelativeLayout) $(ResourceUtil.getId(context,
				"list_banner_layout"));

		// Applies the theme's title color only when one is configured.
		if (themeStyle != null
				&& !TextUtils.isEmpty(themeStyle.getTitlebgcolor())) {
			titleLayout.setBackgroundColor(Utils.getSimpleColor(themeStyle
					.getTitlebgcolor()));
		}
		// Starts location lookup only when both latitude and longitude are empty in the
		// application.
		if (!Utils.isNotEmpty(BaseApplication.getInstance().getLat())
				&& !Utils.isNotEmpty(BaseApplication.getInstance().getLng())) {
			setLocation();
		}
		// All of these views route to this activity's onClick, which tells them apart by resource
		// id.
		serialLinear.setOnClickListener(this);
		nowBuy.setOnClickListener(this);
		toCart.setOnClickListener(this);
		mBack.setOnClickListener(this);
		comment.setOnClickListener(this);
		collect.setOnClickListener(this);
		consulte.setOnClickListener(this);
		goCart.setOnClickListener(this);

		sView.setOnScrollListener(new MyScrollView.OnScrollListener() {

			@Override
			public void onScroll(int scrollerY) {
				// Once the page scrolls past the banner's height, the title text and an opaque bar
				// appear; above it both are hidden again.
				if (scrollerY > viewPager.getHeight()) {
					title.setVisibility(View.VISIBLE);
					titleLayout.getBackground().setAlpha(255);
				} else {
					title.setVisibility(View.GONE);
					titleLayout.getBackground().setAlpha(0);
				}
			}
		});

	}

	/**
	 * After the login opened from the favourite button returns, the user is reloaded and the
	 * detail is fetched again, which rebuilds the page and the dialog.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (SHOPREQUESTCODE == requestCode) {
			userInfo = BaseApplication.getInstance().getUserInfo();
			getProductDetail();
		}
	};

	/**
	 * Reloads the user before dispatching, so a login completed on another screen is seen here.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {

		super.onClick(v);
		userInfo = BaseApplication.getInstance().getUserInfo();
		int id = v.getId();
		if (id == ResourceUtil.getId(context, "user_title_left")) {
			finish();
		} else if (id == ResourceUtil.getId(context, "add_to_cart")) {// 添加购物车
			addCart();
		} else if (id == ResourceUtil.getId(context, "comment")) {// 点评
			Intent intent = Utils
					.intentEPortal(
							ProductDetailActivity.this,
							"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
			if (intent != null) {
				// The comment list is opened for this goods id with list type 20.
				intent.putExtra("goodsId",
						detail.getGoodsId());
				intent.putExtra(
						"common_listview_type",
						20);
				startActivity(intent);
			}
		} else if (id == ResourceUtil.getId(context, "serial_good_linear")) {// 规格
			// Per-spec goods can open the dialog only when specs exist; unified goods always can.
			// The cart button is shown unless the goods are virtual.
			if (productDetail.getDetail().getUnifiedspec() == 0) {
				if (1 == detail.getGoodtype()) {
					dialogGoCart.setVisibility(View.GONE);
				}else {
					dialogGoCart.setVisibility(View.VISIBLE);
				}
				if (specList != null && !specList.isEmpty()) {
					dialog.show();
				}else {
					showToast(ResourceUtil.getStringId(ProductDetailActivity.this, "goods_no_spac"));
				}
			}else {
				dialog.show();
			}
			
		} else if (id == ResourceUtil.getId(context, "go_cart")) {// 购物车
			
			Intent intent = Utils.intentEPortal(this, "com.evvovio.appplatform.sell.ui.ShoppingCartActivity");
			if (intent != null) {
				intent.putExtra("parentname", getString(ResourceUtil.getStringId(context, "nav_cart")));
				startActivity(intent);
			}
		} else if (id == ResourceUtil.getId(context, "collect")) {
			if (userInfo == null) {
				showToast(ResourceUtil.getStringId(context, "fisrt_logon"));
				Intent intent = Utils.intentEPortal(this,
						"com.evvovio.appplatform.common.ui.UserLogin");
				if (intent != null) {
					startActivityForResult(intent, SHOPREQUESTCODE);
				}
			} else {
				// isCollect decides add or delete; onResponse flips it when the server replies.
				if (isCollect == 0) {
					// 请求添加收藏
					operatingCollect(detail.getGoodsId(), "add");
				} else {
					// 请求delete取消收藏
					operatingCollect(detail.getGoodsId(), "delete");
				}
			}

		} else if (id == ResourceUtil.getId(context, "consulte")) {// 商品咨询(在线发消息)
			// Online consulting needs a non-empty log id from the application; without one the
			// login screen opens.
			if ((BaseApplication.getInstance().getLogId() == null || BaseApplication
					.getInstance().getLogId().isEmpty())) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, OnLineMessageActivity.class);
				startActivity(intent);
			}

		} else if (id == ResourceUtil.getId(context, "now_buy")) {// 立即购买
			if (userInfo == null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				showToast(ResourceUtil.getStringId(context, "fisrt_logon"));
				Intent intent = Utils.intentEPortal(this,
						"com.evvovio.appplatform.common.ui.UserLogin");
				if (intent != null) {
					startActivity(intent);
				}
			}else {
				// Now buy opens the same dialog with the cart button hidden, leaving only the
				// purchase action; per-spec goods without specs get a toast instead.
				if (productDetail.getDetail().getUnifiedspec() == 0) {
					if (specList != null && !specList.isEmpty()) {
						dialog.show();
						dialogGoCart.setVisibility(View.GONE);
					}else {
						showToast(ResourceUtil.getStringId(ProductDetailActivity.this, "goods_no_spac"));
					}
					
				} else {
					dialog.show();
					dialogGoCart.setVisibility(View.GONE);
					
				}
			}
		}

	}

	/**
	 * The intent extras are read before initializeView and getProductDetail, because the request
	 * uses goodsItem or goodId and later code branches on activityType and isshow.
	 */
	@Override
	public void onCreate(Bundle arg0) {
		setContentView(ResourceUtil.getLayoutId(this, "activity_sell_goods"));
		super.onCreate(arg0);
		context = this;
		isshow = getIntent().getIntExtra("isshow", 0);
		goodsItem = (GoodsItem) getIntent().getSerializableExtra("productbean");
		goodId=getIntent().getStringExtra("activityId");
		activityType = getIntent().getStringExtra("activity_type");
		initializeView();// 初始化View
		getProductDetail();
	}

	/** dialog的oncreate方法 */
	public void onCreateDialog() {
		// Creates a fresh dialog each time a detail reply arrives, so a reload replaces num, add,
		// price and the buttons with new views.
		dialog = new Dialog(this, ResourceUtil.getStyleId(context,
				"GoodsDialogStyle"));
		dialog.setContentView(dialogView());

		// 点击弹窗区域外时关闭
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		// The dialog sits at the bottom of the screen and is widened to the full display width
		// below.
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(ResourceUtil.getStyleId(context, "mystyle"));

		// 全屏显示
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = d.getWidth(); // 宽度为屏幕宽度
		dialog.getWindow().setAttributes(p);
	}

	@Override
	protected void onDestroy() {

		// The WebView is torn down explicitly so its page does not outlive the activity.
		if (detailText != null) {
			detailText.removeAllViews();
			detailText.destroy();
		}
		// 仅在需要定位时才会创建
		if (mSearch != null) {
			mSearch.destroy();
		}
		super.onDestroy();
		// Stops periodic location updates if they were started.
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.stop();
		}
	}

	@Override
	public void onErrorResponse(VolleyError e) {
		super.cancelProgress();

		// A null error is treated as a weak network.
		if (e == null) {
			showToast(ResourceUtil.getStringId(context, "weak_net"));
		} else if (REQUEST_STATE_DETAIL == currentRequest) {
			title.setVisibility(View.VISIBLE);
			titleLayout.getBackground().setAlpha(255);

			super.initUnexpectedLayout(unexpectedLayout,
					Utils.errorImg(e.mStatus),
					Utils.error(e.mStatus, this, e.message));
		} else {
			// Favourite and cart failures only show a toast with the server or status message.
			showToast(Utils.error(e.mStatus, this, e.message));
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onPause() {
		// Pauses the description WebView along with the activity.
		if (detailText != null) {
			detailText.onPause();
		}
		super.onPause();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the description WebView after the activity resumes.
		if (detailText != null) {
			detailText.onResume();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onResponse(Object response) {
		super.cancelProgress();
		// Dispatches on the kind of request last sent.
		switch (currentRequest) {
		case REQUEST_STATE_DETAIL:
			// response() must run before onCreateDialog, because dialogView reads detail, specList
			// and goodSpac that it sets.
			response(response);
			onCreateDialog();// 创建dialog
			// 加规格
			if (productDetail.getDetail().getUnifiedspec() == 0) {// 非统一规格,需要选择规格
				if (specList != null && !specList.isEmpty()) {
					// With isshow 1 the dialog opens right away. Now buy is hidden for virtual
					// goods and for non-common activities, whose buy action is the relabeled cart
					// button.
					if (isshow == 1) {
						dialog.show();
						if (detail != null
								&& 1 == detail
										.getGoodtype()) {
							dialogNowBuy.setVisibility(View.GONE);
						} else {
							if (activityType != null
									&& !activityType.isEmpty()
									&& !activityType.equals("common")) {// 直接购买只是积分商城是显示的
								dialogNowBuy.setVisibility(View.GONE);
							} else {
								dialogNowBuy.setVisibility(View.VISIBLE);
							}
						}
					}
				} else {
					showToast(ResourceUtil.getStringId(ProductDetailActivity.this, "goods_no_spac"));
				}

			} else {
				// For unified goods the spec row shows the quantity label plus the value of the
				// new quantity box.
				showSerial.setText(getString(ResourceUtil.getStringId(context,
						"goods_num")) + num.getText().toString().trim());

				if (isshow == 1) {
					dialog.show();
					if (detail != null
							&& 1 == detail
									.getGoodtype()) {
						dialogNowBuy.setVisibility(View.GONE);
					} else {
						if (activityType != null && !activityType.isEmpty()
								&& !activityType.equals("common")) {// 直接购买只是积分商城是显示的
							dialogNowBuy.setVisibility(View.GONE);
						} else {
							dialogNowBuy.setVisibility(View.VISIBLE);
						}
					}
				}
			}

			// 虚拟商品不能添加购物车
			if (detail != null
					&& 1 == detail.getGoodtype()) {
				dialogGoCart.setVisibility(View.GONE);
			}else {
				if (activityType != null && !activityType.isEmpty()
						&& !activityType.equals("common")) {// 直接购买只是积分商城是显示的
					dialogNowBuy.setVisibility(View.GONE);
				}
			}

			break;
		// 收藏
		case REQUEST_STATE_ADD_COLLECTION:
			// The server reply is taken as success, so the icon and the local flag simply flip,
			// e.g. 0 becomes 1 with a "stored" toast.
			if (isCollect == 0) {
				rawCollect.setImageResource(ResourceUtil.getDrawableId(context,
						"collect_ture"));
				isCollect = 1;
				showToast(ResourceUtil.getStringId(context, "store_success"));
			} else {
				rawCollect.setImageResource(ResourceUtil.getDrawableId(context,
						"collect_false"));
				isCollect = 0;
				showToast(ResourceUtil.getStringId(context, "store_canncel"));
			}
			break;

		case REQUEST_STATE_ADDCART:
			// The cart reply shows a success toast and closes the dialog if it is open.
			showToast(ResourceUtil.getStringId(context, "add_success"));
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			break;
		}
	}

	/**
	 * 操作收藏
	 * 
	 * @param goodsId
	 * @param operating
	 */
	public void operatingCollect(String goodsId, String operating) {
		// Set before the post so onResponse treats the reply as a favourite toggle.
		currentRequest = REQUEST_STATE_ADD_COLLECTION;
		showProgress(ResourceUtil.getStringId(context, "request_processing"));
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_usedFavorites");
		Map<String, String> map = new HashMap<String, String>();
		// Requires userInfo; onClick calls this only after checking for login.
		map.put("user_id", userInfo.getUserid());
		map.put("token", BaseApplication.getInstance().getmToken());
		map.put("operating", operating);
		map.put("goodsId", goodsId);

		volleyHttpClient.post(url, BaseResponse.class, null, map, this, this,
				this, false);

	}

	@SuppressLint("NewApi")
	public void response(Object result) {
		// Fills the page from a detail reply: collect state, price text, buy buttons, banner,
		// promotions, description, freight, points, comments and tags.
		sView.setVisibility(View.VISIBLE);
		double minPrice = 0;
		double maxPrice = 0;
		productDetail = (ProductDetail) result;
		detail = productDetail.getDetail();
		String showPrice = "";
		List<GoodsActivityDetail> activities=detail.getActivities();
		// Unified-spec goods use the product's single shop price, or its points price outside the
		// common shop.
		if(1==productDetail.getDetail().getUnifiedspec()){//如果是统一规格
			if (activityType.equals("common")) {
				// On the first load isCollect is 0, so a reply iscollect of 0 shows the empty icon
				// and any other value shows the filled one and sets isCollect to 1.
				if (detail.getIscollect() == isCollect) {
					rawCollect.setImageResource(ResourceUtil.getDrawableId(
							context, "collect_false"));
				} else {
					rawCollect.setImageResource(ResourceUtil.getDrawableId(
							context, "collect_ture"));
					isCollect = 1;
				}
				// 原价
				showPrice = getString(ResourceUtil.getStringId(context,
						"group_good_price"), format.format(detail.getShopprice()));
				
			} else {
				// Outside the common shop, the favourite, consult and now-buy controls are hidden,
				// and the cart button becomes "now buy".
				collect.setVisibility(View.GONE);
				consulte.setVisibility(View.GONE);
				consulteLine.setVisibility(View.GONE);
				nowBuy.setVisibility(View.GONE);
				showPrice = getString(ResourceUtil.getStringId(context,
						"score"), detail.getIsintegral());
				toCart.setText(ResourceUtil.getStringId(context, "now_buy"));
			}
			
		}else{// 没有统一规格特殊处理
			specList = productDetail.getSpec();
			if (specList != null && !specList.isEmpty()) {
				// The first spec in stock is the default selection. It must be set before
				// dialogView() runs, because the virtual-goods branch there reads goodSpac without
				// choosing it.
				goodSpac = specList.get(firstSpecInStock());
				// 拿到每个规格的最小值和最大值
				if (activityType.equals("common")) {
					if (detail.getIscollect() == isCollect) {
						rawCollect.setImageResource(ResourceUtil.getDrawableId(
								context, "collect_false"));
					} else {
						rawCollect.setImageResource(ResourceUtil.getDrawableId(
								context, "collect_ture"));
						isCollect = 1;
					}
					// A single spec shows its own price; several show a range from getMinMaxPrice,
					// e.g. "9.90—20.00" after the localized prefix.
					if (specList.size()==1) {
						showPrice = getString(ResourceUtil.getStringId(context,
								"group_good_price"), format.format(goodSpac.getPrice()));
					}else {
						double[] minMaxPrice = getMinMaxPrice(specList);
						minPrice = minMaxPrice[0];
						maxPrice = minMaxPrice[1];
						showPrice = getString(ResourceUtil.getStringId(context,
								"group_good_price"), format.format(minPrice))
								+ "—" + format.format(maxPrice);
					}

				} else {
					collect.setVisibility(View.GONE);
					consulte.setVisibility(View.GONE);
					consulteLine.setVisibility(View.GONE);
					nowBuy.setVisibility(View.GONE);
					showPrice = getString(ResourceUtil.getStringId(context,
							"score"), detail.getIsintegral());
					toCart.setText(ResourceUtil.getStringId(context, "now_buy"));
				}
			} else {
				showPrice = getString(ResourceUtil.getStringId(context,
						"group_good_price"), format.format(detail.getShopprice()));
				
				// With no specs the cart button cannot be tapped, and a toast explains why.
				toCart.setClickable(false);
				showToast(ResourceUtil.getStringId(ProductDetailActivity.this, "goods_no_spac"));
			}
		}
		
		// Virtual goods hide the cart icon; in the common shop they also hide the cart button, so
		// only now buy remains.
		if (detail != null
				&& 1 == detail.getGoodtype()) {
			// 虚拟商品不显示加入购物车
			goCart.setVisibility(View.GONE);
			if (activityType.equals("common")) {
				toCart.setVisibility(View.GONE);
			} else {
				toCart.setVisibility(View.VISIBLE);
			}
		} else {
			toCart.setVisibility(View.VISIBLE);
			goCart.setVisibility(View.VISIBLE);
	}
		// The price line shows a single price, a range or a points amount, depending on the branch
		// taken above.
		preferentialPrice.setText(showPrice);
		
		List<String> list = new ArrayList<String>();
		// Copies the image URLs into a list; getGoodsImgs must not be null here.
		for (int i = 0; i < detail.getGoodsImgs().length; i++) {
			list.add(detail.getGoodsImgs()[i]);
		}
		// When there are no images, the banner area shrinks to the title bar height instead of
		// showing an empty pager.
		if (list != null && !list.isEmpty()) {
			addHeadView(list);
		} else {
			Utils.setViewHeight(
					bannerLayout,
					getResources().getDimensionPixelSize(
							ResourceUtil.getDimenId(context,
									"common_title_height")));
		}
		
		//添加产品活动
		if (activities!=null&&!activities.isEmpty()&&!activityType.equals("integralMall")&&detail.getGoodtype()==0) {
			promotionLayout.setVisibility(View.VISIBLE);
			promotionView.setAdapter(new ActivityItemAdapter(context, activities));
		}
		this.name.setText(detail.getGoodsname());
		title.setText(detail.getGoodsname());

		salesText.setText(getString(ResourceUtil.getStringId(context,
				"sort_sales_num"), detail.getSales()));

		// JavaScript is enabled so MyWebViewClient's image-scaling script can run; the host URL is
		// the base so relative links in the HTML resolve against it.
		WebSettings webSettings = detailText.getSettings();

		webSettings.setSupportZoom(true);
		webSettings.setJavaScriptEnabled(true);

		detailText.setWebViewClient(new MyWebViewClient());
		detailText.loadDataWithBaseURL(BaseApplication.getInstance()
				.getmHostUrl(), detail.getDesc(), "text/html", "UTF-8", null);

		// Freight text: free when the helper says so, a number is formatted (e.g. "8" gives 8.00),
		// non-numeric text is shown as it is, and an empty value fills the template with an empty
		// amount.
		if (com.evvovio.appplatform.sell.utils.Utils.isFreeFreight(detail.getFreight())) {
			freightFees.setText(ResourceUtil.getStringId(context,
					"free_freight"));// 免运费；
		} else if (detail.getFreight() != null
				&& !detail.getFreight().isEmpty()) {

			try {
				double d = Double.valueOf(detail.getFreight());
				freightFees.setText(String.format(
						getString(ResourceUtil.getStringId(context,
								"logistics_cost")), format.format(d)));

			} catch (NumberFormatException e) {
				e.printStackTrace();
				freightFees.setText(detail.getFreight());
			}

		} else {

			freightFees.setText(String.format(
					getString(ResourceUtil.getStringId(context,
							"logistics_cost")), ""));

		}

		// The points row appears only when the goods give points.
		if (detail.getGiveIntegral() != 0) {// 赠送积分不为0
			scroe.setVisibility(View.VISIBLE);
			showScroe.setText(getString(
					ResourceUtil.getStringId(context, "goods_scroe"),
					detail.getGiveIntegral()));

		}
		expierenceNum.setText(getString(
				ResourceUtil.getStringId(context, "expirence_num"),
				detail.getComments()));

		// Tag names are joined with a full-width comma, e.g. A, B, C give "A，B，C"; the row stays
		// invisible when there are no tags.
		List<GoodsTag> listTag = detail.getTags();
		goodsTagLayout.setVisibility(View.INVISIBLE);
		if (listTag != null && !listTag.isEmpty()) {

			int size = listTag.size();

			String tag = "";

			if (size > 1) {
				tag = listTag.get(0).getName();
				for (int i = 1; i < size; i++) {
					tag = tag + "，" + listTag.get(i).getName();
				}

			} else {
				tag = listTag.get(0).getName();
			}
			goodsTag.setText(tag);
			goodsTagLayout.setVisibility(View.VISIBLE);

		} else {
			goodsTagLayout.setVisibility(View.INVISIBLE);
		}
		// The content is revealed only after every field has been filled.
		showView.setVisibility(View.VISIBLE);

	}

	/**
	 * Grid of spec labels for the dialog. Each label at a position matches specList at the same
	 * position. Sold-out specs are greyed and get no click listener, and the spec at index is
	 * highlighted.
	 */
	class SpacAdapter extends BaseAdapter {
		private List<String> list;
		private Context con;
		private List<Boolean> show = new ArrayList<Boolean>();
		private SpecViewHolder holder;
		/**
		 * The selection starts at the default goodSpac = specList.get(firstSpecInStock()).
		 */
		private int index = firstSpecInStock();
		/**
		 * The first tap on a spec re-enables the plus icon and, if the spec has stock, both cart
		 * buttons.
		 */
		private boolean firstTap = true;

		public SpacAdapter(Context con, List<String> list) {
			this.list = list;
			this.con = con;
			holder = new SpecViewHolder();
			for (int i = 0; i < list.size(); i++) {

				show.add(false);

			}
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Inflates a row only when no recycled view is given, and keeps its views in a holder
			// stored as the tag.
			if (convertView == null) {
				holder = new SpecViewHolder();
				convertView = LayoutInflater.from(con).inflate(
						ResourceUtil.getLayoutId(con, "good_spec_item"), null);
				holder.name = (TextView) convertView.findViewById(ResourceUtil
						.getId(con, "tv_spec"));
				holder.rlView = (RelativeLayout) convertView
						.findViewById(ResourceUtil.getId(con, "rl_view"));
				convertView.setTag(holder);

			} else {
				holder = (SpecViewHolder) convertView.getTag();
			}
			holder.name.setText(list.get(position));
			// Reads specList at the same position, so the labels must come from
			// addSpecToLayout(specList).
			final GoodSpac itemSpec = specList.get(position);

			// Zero stock draws the sold-out background with white text, and no click listener is
			// attached.
			if (itemSpec.getStock() == 0) {
				holder.rlView.setBackgroundResource(ResourceUtil.getDrawableId(
						con, "bg_grid_nothing"));
				holder.name.setTextColor(con.getResources().getColor(
						ResourceUtil.getColorId(con, "white")));
				convertView.setClickable(false);
			} else {
				if (index == position) {
					holder.rlView.setBackgroundResource(ResourceUtil
							.getDrawableId(con, "bg_grid_have"));
					holder.name.setTextColor(con.getResources().getColor(
							ResourceUtil.getColorId(con, "white")));

				} else {
					holder.rlView.setBackgroundResource(ResourceUtil
							.getDrawableId(con, "bg_grid"));
					holder.name.setTextColor(con.getResources().getColor(
							ResourceUtil.getColorId(con, "black")));
				}
				convertView.setOnClickListener(new View.OnClickListener() {
					@SuppressLint("NewApi")
					@Override
					public void onClick(View arg0) {
						// The new maximum is the tapped spec's stock clamped to 1..99.
						maxBuy = maxBuy(itemSpec.getStock());

						if (firstTap) {
							add.setImageResource(ResourceUtil.getDrawableId(
									context, "add_have"));
							if (itemSpec.getStock() != 0) {
								dialogGoCart.setClickable(true);
								toCart.setClickable(true);
							}
							firstTap = false;
						}

						showSerial.setText(getString(ResourceUtil.getStringId(
								con, "serial_string"), list.get(position)));
						// Only the common shop updates the dialog and page prices; the points
						// modes keep the points price.
						if (activityType.equals("common")){
							price.setText(getString(ResourceUtil.getStringId(context,
									"group_good_price"),
									format.format(itemSpec.getPrice())));
							preferentialPrice.setText(getString(ResourceUtil.getStringId(context,
									"group_good_price"),
									format.format(itemSpec.getPrice())));
							
						}
						// Records the selection for the buy paths and redraws the grid so the
						// highlight moves.
						goodSpac = itemSpec;
						index = position;
						notifyDataSetChanged();

					}
				});
			}

			return convertView;
		}

		class SpecViewHolder {
			private TextView name;
			private RelativeLayout rlView;

		}
	}

	// 定位结果回调，没有城市信息时进行逆地址解析
	private class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {

			if (location == null) {
				return;
			}
			if (location.getCity() != null) {
				location.getProvince();
				String city = location.getCity();
				myAddress.setText(city);
				return;
			} else {
				if (isFirstLoc) {
					isFirstLoc = false;
					LatLng ptCenter = new LatLng(location.getLatitude(),
							location.getLongitude());

					// Saved as strings, the form getProductDetail sends to the server.
					BaseApplication.getInstance().setLat(
							String.valueOf(location.getLatitude()));
					BaseApplication.getInstance().setLng(
							String.valueOf(location.getLongitude()));

					try {
						// The result comes back in onGetReverseGeoCodeResult; an exception is only
						// logged.
						mSearch.reverseGeoCode((new ReverseGeoCodeOption())
								.location(ptCenter));
					} catch (Exception e) {
						e.printStackTrace();
						Log.e("HotelAddressActivity=",
								"err=" + e.getLocalizedMessage());
					}

				}
			}
		}
	}

	// 地址
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A null result or any error code shows a toast; otherwise the city is shown and the full
		// address is logged.
		if (result == null
				|| SearchResult.ERRORNO.NO_ERROR != result.error) {
			showToast(ResourceUtil
					.getStringId(context, "map_search_result"));
		} else {
			String strAddress = result.getAddressDetail().city;
			Log.i("address",
					result.getAddressDetail().province + strAddress
							+ result.getAddressDetail().district
							+ result.getAddressDetail().street);
			myAddress.setText(strAddress);
		}

	}

	/**
	 * Forward geocoding is never requested here, so this callback does nothing.
	 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {

	}

	/****
	 * 定位设置
	 */
	private void setLocation() {

		// Creates the geocoder first, because the location listener may call it on the first fix.
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MyLocationListener());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		// Requests GPS with bd09ll coordinates and a fix every 10000 ms until onDestroy stops the
		// client.
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setProdName("LocationDemo"); // 设置产品线名称
		option.setScanSpan(10000);
		locationClient.setLocOption(option);

		// 开始定位
		locationClient.start();

		// Asks for an immediate fix once the client reports it has started; otherwise it only
		// logs.
		if (locationClient != null && locationClient.isStarted())
			locationClient.requestLocation();
		else
			Log.d("LocSDK_2.0_Demo1", "locClient is null or not started");

	}

	/**
	 * Cached replies are ignored; the detail request bypasses the cache.
	 */
	@Override
	public void onCacheResponse(Object arg0) {

	}

}
