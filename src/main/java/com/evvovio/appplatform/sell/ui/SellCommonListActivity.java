/*
 * Shows one of many server-backed lists in a single pull-to-refresh screen, chosen by the integer
 * extra "common_listview_type" that onCreate reads into listType. requestDataSource dispatches on
 * listType to a request method, which sets topTitle, builds parameters from intent extras, the
 * login token and currentPage, and sends a Volley call with this activity as listener. onResponse
 * passes the parsed object to response(), which casts it by the same listType and hands the items
 * to filledData or filledCategoryData with an adapter class and an empty-text id. The base-class
 * paging state (currentPage, isRefresh, pageTotal) is shared by the header, footer, retry and
 * result paths. onItemClick branches on listType again to open a detail screen or to return the
 * picked item through setResult.
 */
package com.evvovio.appplatform.sell.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.AccountBill;
import com.evvovio.appplatform.common.bean.AccountBillResult;
import com.evvovio.appplatform.common.bean.GoodComment;
import com.evvovio.appplatform.common.bean.GoodCommentList;
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.bean.GoodsItemList;
import com.evvovio.appplatform.common.bean.ProductList;
import com.evvovio.appplatform.common.bean.ProductListResult;
import com.evvovio.appplatform.common.bean.SearchConditionBean;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.ui.CommonListActivity;
import com.evvovio.appplatform.common.ui.adapter.PayGetListAdapter;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.appplatform.sell.bean.AddressResponse;
import com.evvovio.appplatform.sell.bean.CompanyItem;
import com.evvovio.appplatform.sell.bean.CompanyListResult;
import com.evvovio.appplatform.sell.bean.DeliveryAddress;
import com.evvovio.appplatform.sell.bean.GoodsActivityInfo;
import com.evvovio.appplatform.sell.bean.GoodsActivityInfoResult;
import com.evvovio.appplatform.sell.bean.ReviewGoods;
import com.evvovio.appplatform.sell.bean.ReviewGoodsResult;
import com.evvovio.appplatform.sell.bean.StoreCoupon;
import com.evvovio.appplatform.sell.bean.StoreResult;
import com.evvovio.appplatform.sell.ui.adapter.AddressAdapter;
import com.evvovio.appplatform.sell.ui.adapter.CompanyListAdapter;
import com.evvovio.appplatform.sell.ui.adapter.CouponAdapter;
import com.evvovio.appplatform.sell.ui.adapter.FavoriteAdapter;
import com.evvovio.appplatform.sell.ui.adapter.GoodsActivityAdapter;
import com.evvovio.appplatform.sell.ui.adapter.GoodsAdapter;
import com.evvovio.appplatform.sell.ui.adapter.MyReviewAdapter;
import com.evvovio.appplatform.sell.ui.adapter.ProductAdapter;
import com.evvovio.appplatform.sell.ui.adapter.ShopCommentAdapter;
import com.evvovio.appplatform.sell.utils.Utils;
import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共列表页
 */
public class SellCommonListActivity extends CommonListActivity implements
		Response.Listener<Object>, Response.CacheListener<Object>, Response.ErrorListener,
		AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {
	/**
	 * Assigned first thing in onCreate, because every request method and callback resolves
	 * resource ids through it.
	 */
	private Context context;
	private AddressAdapter addressAdapter;
	/**
	 * Coupon states compared with StoreCoupon.getState(): in the buy flow only state 0 survives
	 * the filter in response(), and in onItemClick only state 0 can be picked, while states 1 and
	 * 2 just show a toast.
	 */
	private static final int STATUSCANUSE = 0;
	private static final int STATUSOVERDUE = 1;
	private static final int STATUSBEENUSED = 2;

	/**
	 * Price from the "good_price" extra, default 0.0. Coupon picking in onItemClick is skipped
	 * entirely while it is 0, so a caller that omits the extra cannot select any coupon.
	 */
	private double goodPrice = 0;

	/**
	 * 初始化控件
	 */
	private void initControl() {
		// A missing "common_listview_type" extra leaves listType at 0, which hits the default
		// branch of requestDataSource: toast "param_error" and finish.
		intent = getIntent();
		if (intent == null) {
			finish();
			return;
		} else {
			listType = intent.getIntExtra("common_listview_type", 0);
			super.showProgress(true);
		}
	}

	/**
	 * 请求数据
	 */
	private void requestDataSource() {

		// Used for the first load, the retry button, header refresh, footer paging and
		// onActivityResult, so each request method reads currentPage at call time rather than
		// caching it. Each case must match the cast in response() for the same listType.
		switch (listType) {
		case 103:
			requestBrand();
			break;
		case 120:
			requestProduct();
			break;
		case 12:
			requestNew();
			break;
		case 13:
			requestMyAddress();
			break;
		case 14:
			requestCoupon();
			break;
		case 18:
			requestClassify();
			break;
		case 17:
			requestCollectStore();
			break;
		case 19:
			requestReviewGoods();
			break;
		case 20:
			requestComment();
			break;
		case 26:
			requestTags();
			break;
		case 16:
			requestCouponList();
			break;
		case 22:
			requestCompanyList();
			break;
		case 23:
			requestRecomTagGoodList();
			break;
		case 24:
			requestProductList();
			break;
		case 25:
			requestPayGetList();
			break;
		case 125:
			requestActivityList();
			break;
		default:
			super.showToast(ResourceUtil.getStringId(this,
					"param_error"));
			finish();
			break;
		}

		// Runs after the chosen request method has set topTitle, so the title shown belongs to the
		// current list type.
		super.setTitleText(topTitle);
	};
	/**
	 * 请求支付收款
	 */
	private void requestPayGetList() {

		// Page size here is 20, while the other paged requests ask for 8.
		super.showProgress();
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_getAccountBills");
		topTitle = intent.getStringExtra("parentname");
		Map<String, String> params = new HashMap<String, String>();
		// Assumes a logged-in user: getUserInfo() is dereferenced without a check here, unlike the
		// goods list requests.
		params.put("userid",
				BaseApplication.getInstance().getUserInfo().getUserid());
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(20));
		// The activity receives the result in onResponse or onErrorResponse; onCacheResponse is
		// empty, so nothing is drawn until the network answer arrives.
		volleyHttpClient.post(url, AccountBillResult.class, null, params, this,
				this, this, false);

	}

	/**
	 * 请求产品列表
	 */
	private void requestProductList() {
		// GET with typeId defaulting to 0 when the extra is absent, newest first ("desc"), 8 per
		// page. The result is drawn by the same ProductListResult branch as type 120.
		super.showProgress();
		topTitle = intent.getStringExtra("parentname");
		typeId = intent.getIntExtra("typeId", 0);
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=WapIndex&a=getProductList");
		Map<String, String> params = new HashMap<String, String>();
		params.put("typeId", String.valueOf(typeId));
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(8));
		params.put("ordertype", "desc");
		volleyHttpClient.get(url, ProductListResult.class, this, this, this,
				params);
	}

	/**
	 * 请求获取推荐标签商品列表
	 */
	private void requestRecomTagGoodList() {
		super.showProgress();
		// Passed through as-is, so an absent "tagid" extra puts a null value into the parameter
		// map.
		String tagid = intent.getStringExtra("tagid");
		topTitle = intent.getStringExtra("parentname");
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=WapIndex&a=getRecomTagGoodListV2");
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		params.put("tagid", tagid);
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(8));
		volleyHttpClient.get(url, GoodsItemList.class, this, this, this, params);
	}

	/**
	 * 请求公司列表
	 */
	private void requestCompanyList() {
		// Sends only the token, with no page parameters, and its response branch leaves pageinfo
		// untouched and uses filledCategoryData.
		super.showProgress();
		topTitle = intent.getStringExtra("parentname");
		String url = Utils.createServerUrl("/index.php?g=Api&m=WapIndex&a=getCompanyInfo");
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		volleyHttpClient.get(url, CompanyListResult.class, this, this, this,
				params);

	}

	/**
	 * 请求领券商城数据
	 */
	private void requestCouponList() {
		super.showProgress();
		// Fetched without the cache. It returns the same StoreResult type as type 14, but
		// response() does not filter it by state, and clicks on it go to rushCoupon.
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mallGetCouponListV2");
		topTitle = intent.getStringExtra("parentname");
		Map<String, String> params = new HashMap<String, String>();
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(8));
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		volleyHttpClient.getWithoutCache(url, StoreResult.class, null, this,
				null, this, params);
	}

	/**
	 * 请求评论
	 */
	private void requestComment() {
		super.showProgress();
		// The title comes from a string resource rather than the "parentname" extra.
		topTitle = getString(ResourceUtil.getStringId(context,
				"shop_commemt"));
		String goodsId = intent.getStringExtra("goodsId");
		String url = Utils.createServerUrl("/index.php?g=Api&m=Goodsdetail&a=mall_getevaluates");
		Map<String, String> params = new HashMap<String, String>();
		params.put("goodsId", goodsId);
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(8));
		volleyHttpClient.post(url, GoodCommentList.class, null, params, this,
				this, this, false);
	}

	/**
	 * 请求点评商品
	 */
	private void requestReviewGoods() {
		super.showProgress();
		topTitle = getString(ResourceUtil.getStringId(context,
				"title_articlereview"));
		Map<String, String> params = new HashMap<String, String>();
		// Needs a logged-in user, since getUserInfo() is dereferenced directly. Note the key is
		// "userId", while the favorites and coupon calls use "user_id".
		String url = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=ReviewGoodsList");
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		params.put("userId", BaseApplication.getInstance().getUserInfo()
				.getUserid());
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(8));
		volleyHttpClient.post(url, ReviewGoodsResult.class, null, params, this,
				this, this, false);
	}

	/**
	 * 请求文章收藏
	 */
	private void requestCollectStore() {
		super.showProgress();
		// Title from resources; the user id is again read without a null check, so this list needs
		// a login.
		topTitle = getString(ResourceUtil.getStringId(context,
				"title_articlestore"));
		Map<String, String> params = new HashMap<String, String>();
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_getFavorites");
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		params.put("user_id", BaseApplication.getInstance().getUserInfo()
				.getUserid());
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(8));
		volleyHttpClient.post(url, GoodsItemList.class, null, params, this,
				this, this, false);
	}

	/**
	 * 请求标签商品数据
	 */
	private void requestTags() {
		super.showProgress();
		topTitle = intent.getStringExtra("parentname");
		// The search criteria are packed into one SearchConditionBean and sent as a single JSON
		// string under "params" (see the line that serializes it).
		SearchConditionBean scb = new SearchConditionBean();
		Map<String, String> params = new HashMap<String, String>();
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mallGetGoodListV4");
		scb.setTagId(intent.getStringExtra("tagId"));
		scb.setToken(BaseApplication.getInstance().getmToken());
		scb.setPagenow(currentPage);
		scb.setSort("desc");
		scb.setPagecount(8);
		// The user id is added only when someone is logged in, so anonymous users still get the
		// list.
		if (BaseApplication.getInstance().getUserInfo() != null) {
			userId = BaseApplication.getInstance().getUserInfo().getUserid();
			scb.setUserid(userId);
		}
		params.put("params", com.evvovio.appplatform.common.utils.Utils.searchBeanToJson(scb));
		// The sixth argument is null here, where requestNew and requestClassify pass this, and the
		// last argument is false rather than true.
		volleyHttpClient.post(url, GoodsItemList.class, null, params, this,
				null, this, false);
	}

	/**
	 * 请求最新数据
	 */
	private void requestNew() {
		super.showProgress();
		SearchConditionBean scb = new SearchConditionBean();
		String goodsKeyWord = intent
				.getStringExtra("goodsKeyWord");
		String cateId = intent.getStringExtra("cateId");
		// Keyword and category filters are added only when non-blank; the list is ordered by
		// "releasetime" descending.
		if (Utils.isNotBlank(goodsKeyWord)) {
			scb.setKey(goodsKeyWord);
		}
		if (Utils.isNotBlank(cateId)) {
			scb.setCateId(cateId);
		}
		scb.setToken(BaseApplication.getInstance().getmToken());
		scb.setSorttype("releasetime");
		scb.setSort("desc");
		scb.setPagenow(currentPage);
		scb.setPagecount(8);
		topTitle = intent.getStringExtra("parentname");
		Map<String, String> params = new HashMap<String, String>();
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mallGetGoodListV4");
		if (BaseApplication.getInstance().getUserInfo() != null) {
			userId = BaseApplication.getInstance().getUserInfo().getUserid();
			scb.setUserid(userId);
		}
		params.put("params", com.evvovio.appplatform.common.utils.Utils.searchBeanToJson(scb));
		volleyHttpClient.post(url, GoodsItemList.class, null, params, this,
				this, this, true);
	}

	/**
	 * 请求品牌数据
	 */
	private void requestBrand() {
		super.showProgress();
		topTitle = intent.getStringExtra("parentname");
		SearchConditionBean scb = new SearchConditionBean();
		Map<String, String> params = new HashMap<String, String>();
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mallGetGoodListV4");
		// The brand id comes straight from the "brandId" extra; no sort type is set, unlike
		// requestNew.
		scb.setBrandId(intent.getStringExtra("brandId"));
		scb.setToken(BaseApplication.getInstance().getmToken());
		scb.setPagenow(currentPage);
		scb.setPagecount(8);
		if (BaseApplication.getInstance().getUserInfo() != null) {
			userId = BaseApplication.getInstance().getUserInfo().getUserid();
			scb.setUserid(userId);
		}
		params.put("params", com.evvovio.appplatform.common.utils.Utils.searchBeanToJson(scb));
		volleyHttpClient.post(url, GoodsItemList.class, null, params, this,
				null, this, false);
	}

	/**
	 * 请求分类数据
	 */
	private void requestClassify() {
		super.showProgress();
		SearchConditionBean scb = new SearchConditionBean();
		scb.setToken(BaseApplication.getInstance().getmToken());
		// The category id is read from the "searchbean" extra, and this list sorts ascending with
		// no sort type.
		scb.setCateId(intent.getStringExtra("searchbean"));
		scb.setSort("asc");
		scb.setPagenow(currentPage);
		scb.setPagecount(8);
		topTitle = intent.getStringExtra("parentname");
		Map<String, String> params = new HashMap<String, String>();
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mallGetGoodListV4");
		if (BaseApplication.getInstance().getUserInfo() != null) {
			userId = BaseApplication.getInstance().getUserInfo().getUserid();
			scb.setUserid(userId);
		}
		params.put("params", com.evvovio.appplatform.common.utils.Utils.searchBeanToJson(scb));
		volleyHttpClient.post(url, GoodsItemList.class, null, params, this,
				this, this, true);
	}

	/**
	 * 请求优惠券数据
	 */
	private void requestCoupon() {
		super.showProgress();
		// Its StoreResult reply is the one response() filters when "common_isbuy" is true.
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=Usercenter&a=mallgetCouponsV2");
		topTitle = intent.getStringExtra("parentname");
		Map<String, String> params = new HashMap<String, String>();
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords",
				String.valueOf(8));
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		// Requires a logged-in user: getUserInfo() is not null-checked.
		params.put("user_id", BaseApplication.getInstance()
				.getUserInfo().getUserid());
		volleyHttpClient.post(url, StoreResult.class, null, params, this, this,
				this, false);

	}

	/**
	 * 请求产品数据
	 */
	private void requestProduct() {
		super.showProgress();
		// Same endpoint as requestProductList plus a "navId" from the intent; both types share the
		// ProductListResult branch in response() and the product click branch.
		typeId = intent.getIntExtra("typeId", 0);
		navId = intent.getStringExtra("navId");
		topTitle = intent.getStringExtra("parentname");
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=WapIndex&a=getProductList");
		Map<String, String> params = new HashMap<String, String>();
		params.put("typeId", String.valueOf(typeId));
		params.put("navId", navId);
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords", String.valueOf(8));
		params.put("ordertype", "desc");
		volleyHttpClient.get(url, ProductListResult.class, this, this, this,
				params);
	}

	/**
	 * 我的收货地址
	 */
	private void requestMyAddress() {
		super.showProgress();
		// When nobody is logged in, userId keeps whatever value the field already held and is sent
		// as "user_id".
		if (BaseApplication.getInstance().getUserInfo() != null) {
			userId = BaseApplication.getInstance().getUserInfo().getUserid();
		}
		topTitle = intent.getStringExtra("parentname");
		// Falls back to the center_address string when the caller passes no or a blank
		// "parentname".
		if (!com.evvovio.appplatform.sell.utils.Utils.isNotBlank(topTitle)) {
			topTitle = getString(R.string.center_address);
		}
		// Shows the "increased" image in the title bar for this list type only. The request
		// carries no page parameters, so the whole address list comes back at once.
		setImg(ResourceUtil.getDrawableId(context, "increased"));
		Map<String, String> params = new HashMap<String, String>();
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_getAddress");
		params.put("user_id", userId);
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		volleyHttpClient.post(url, AddressResponse.class, null, params, this,
				this, this, false);
	}
	/**
	 * 请求活动
	 */
	private void requestActivityList(){
		super.showProgress();
		// Both "goodsinfo" and "addressid" are forwarded unchanged from the caller's intent; the
		// chosen activity goes back with result code 9999 in onItemClick.
		topTitle = getString(ResourceUtil.getStringId(context,"please_select_activity_type"));
		String url = Utils.createServerUrl("/index.php?g=Api&m=Goodsdetail&a=mall_getgoodactivities");
		Map<String, String> params = new HashMap<String, String>();
		params.put("goodsinfo", intent.getStringExtra("goodsinfo"));
		params.put("addressid", intent.getStringExtra("addressid"));
		params.put("token", BaseApplication.getInstance()
				.getmToken());
		// Requires a logged-in user: getUserInfo() is not null-checked.
		params.put("userid", BaseApplication.getInstance().getUserInfo()
				.getUserid());
		volleyHttpClient.post(url, GoodsActivityInfoResult.class, null, params, this,
				this, this, false);
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 10003 reloads the address list. Code 17 is the favorites detail screen
		// started in onItemClick; returning from it reloads from page 1, guarded by isRefresh the
		// same way as onHeaderRefresh.
		switch (requestCode) {
		case 10003:
			requestMyAddress();
			break;
		case 17:
			if (!isRefresh) {
				currentPage = 1;
				isRefresh = true;
				requestDataSource();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before initControl and requestDataSource, which use it for resource lookups.
		context = this;
		initControl();
		BaseApplication.getInstance().setmContext(this);
		// Read after initControl so that intent is already populated; it is used only by the
		// coupon-picking branch of onItemClick.
		this.goodPrice = intent.getDoubleExtra("good_price",
				0.0);

		commonListView.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		// The retry button reruns the dispatch with the current currentPage, so after a failed
		// footer load it asks for the same page number again.
		btnview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SellCommonListActivity.this.requestDataSource();
			}
		});
		requestDataSource();
	}

	/**
	 * The only caller is onResponse, which passes errorStatus 2. Each case casts result to the
	 * type its request method asked for and copies the page info into pageinfo before filling.
	 * Types 22 and 125 use filledCategoryData and set no pageinfo.
	 */
	private void response(Object result, int errorStatus) {
		switch (listType) {
		case 103:
			GoodsItemList goodsList = (GoodsItemList) result;
			List<GoodsItem> goodsItems = goodsList.getGoodsList();
			pageinfo = goodsList.getPageinfo();
			filledData(goodsItems, GoodsAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"classify_empty"));
			break;
		case 26:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			GoodsItemList tagsList = (GoodsItemList) result;
			List<GoodsItem> tagsItems = tagsList.getGoodsList();
			pageinfo = tagsList.getPageinfo();
			filledData(tagsItems, GoodsAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"newgood_empty"));
			break;
		case 12:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			GoodsItemList newList = (GoodsItemList) result;
			List<GoodsItem> newItems = newList.getGoodsList();
			pageinfo = newList.getPageinfo();
			filledData(newItems, GoodsAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"newgood_empty"));
			break;
		case 13:
			AddressResponse addressList = (AddressResponse) result;
			List<DeliveryAddress> addressItems = addressList.getAddressList();
			// "common_ispersonal" decides whether clicking an address returns it to the caller
			// (see onItemClick case 13).
			isUsedIt = intent.getBooleanExtra(
					"common_ispersonal", false); // 判断从哪个页面跳转过来
			// For an empty list, the empty-address view appears only while totalRecords is 0.
			// Otherwise a fresh AddressAdapter replaces the old one, so addresses are never
			// appended page by page.
			if (addressItems.isEmpty()) {
				if (errorStatus == 2) {
					if (totalRecords == 0) {
						super.setUnexpectedView(
								ResourceUtil.getDrawableId(context,
										"empty_content"),
								getString(ResourceUtil.getStringId(context,
										"have_no_address")));
					}
				}
			} else {
				super.goneUnexpectedView();
				addressAdapter = new AddressAdapter(this,
						addressList.getAddressList(), isUsedIt);
				commonListView.setAdapter(addressAdapter);
			}
			// Cleared here directly so that the isRefresh guard in onHeaderRefresh and
			// onActivityResult lets the next reload through.
			isRefresh = false;
			break;
		case 14:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			StoreResult storeResult = (StoreResult) result;
			pageinfo = storeResult.getPageinfo();
			isUsedIt = intent.getBooleanExtra(
					"common_ispersonal", false); // 判断从哪个页面跳转过来
			// In the buy flow only usable coupons are kept. For example, server states [0, 1, 0,
			// 2] leave a list of the two state-0 coupons.
			isBuy = intent.getBooleanExtra("common_isbuy", false);// 判断从哪个页面跳转过来
			List<StoreCoupon> couponslistAll;
			if (isBuy) {
				couponslistAll = storeResult.getCouponslist();
				List<StoreCoupon> couponslist = new ArrayList<StoreCoupon>();
				for (StoreCoupon storeCoupon : couponslistAll) {
					if (storeCoupon.getState() == STATUSCANUSE) {
						couponslist.add(storeCoupon);
					}
				}
				couponslistAll = couponslist;
			} else {
				couponslistAll = storeResult.getCouponslist();
			}

			// An empty list, including one emptied by the filter, gets the empty view directly and
			// skips filledData.
			if (couponslistAll.isEmpty()) {
				super.setUnexpectedView(
						ResourceUtil
								.getDrawableId(context, "empty_content"),
						getString(ResourceUtil.getStringId(context,
								"token_no_coupon")));
			} else {
				filledData(couponslistAll, CouponAdapter.class, errorStatus,
						ResourceUtil.getStringId(context,
								"token_no_coupon"));
			}

			break;
		case 16:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			StoreResult searchResult = (StoreResult) result;
			pageinfo = searchResult.getPageinfo();

			// Both flags are refreshed here as well, but this list is not filtered, and its clicks
			// ignore them and call rushCoupon.
			isUsedIt = intent.getBooleanExtra(
					"common_ispersonal", false); // 判断从哪个页面跳转过来
			isBuy = intent.getBooleanExtra("common_isbuy", false);// 判断从哪个页面跳转过来
			filledData(searchResult.getCouponslist(), CouponAdapter.class,
					errorStatus, ResourceUtil.getStringId(context,
							"token_no_coupon"));
			break;
		case 18:
			GoodsItemList classifyList = (GoodsItemList) result;
			List<GoodsItem> classifyItems = classifyList.getGoodsList();
			pageinfo = classifyList.getPageinfo();
			filledData(classifyItems, GoodsAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"classify_empty"));
			break;
		case 17:
			GoodsItemList favoriteList = (GoodsItemList) result;
			List<GoodsItem> favoriteItems = favoriteList.getGoodsList();
			pageinfo = favoriteList.getPageinfo();
			filledData(favoriteItems, FavoriteAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"goodslist_empty"));
			break;
		case 19:
			ReviewGoodsResult reviewList = (ReviewGoodsResult) result;
			List<ReviewGoods> reviewGoods = reviewList.getReviewList();
			pageinfo = reviewList.getPageInfo();
			filledData(reviewGoods, MyReviewAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"shop_commemt_empty"));
			break;
		case 20:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			GoodCommentList goodsCommentList = (GoodCommentList) result;
			List<GoodComment> goodComments = goodsCommentList
					.getEvaluateslist();
			pageinfo = goodsCommentList.getPageinfo();
			filledData(goodComments, ShopCommentAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"shop_commemt_empty"));
			break;
		case 22:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			CompanyListResult companyListResult = (CompanyListResult) result;
			// Company items come from getInfo(); the matching request sends no page number, so
			// they are filled through filledCategoryData.
			List<CompanyItem> companyItems = companyListResult.getInfo();
			filledCategoryData(
					companyItems,
					CompanyListAdapter.class,
					errorStatus,
					ResourceUtil.getStringId(context,
							"company_empty"));
			break;
		case 23:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			GoodsItemList recoTaglist = (GoodsItemList) result;
			List<GoodsItem> recogoodsItems = recoTaglist.getGoodsList();
			pageinfo = recoTaglist.getPageinfo();
			filledData(recogoodsItems, GoodsAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"newgood_empty"));
			break;
		// Types 120 and 24 hit the same endpoint, so one branch renders both with ProductAdapter.
		case 120:
		case 24:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			ProductListResult productListResult = (ProductListResult) result;
			List<ProductList> productLists = productListResult.getProductList();
			pageinfo = productListResult.getPageinfo();
			filledData(productLists, ProductAdapter.class, errorStatus,
					ResourceUtil.getStringId(context,
							"goodslist_empty"));
			break;
		case 25:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			AccountBillResult accountBillResult = (AccountBillResult) result;
			pageinfo = accountBillResult.getPageinfo();
			filledData(accountBillResult.getBillslist(),
					PayGetListAdapter.class, errorStatus,
					ResourceUtil.getStringId(context, "p_g_none"));
			break;
		case 125:
			commonListView.setBackgroundResource(ResourceUtil.getColorId(
					context, "gray_F4F4F4"));
			GoodsActivityInfoResult activityInfoResult = (GoodsActivityInfoResult)result;
			// Activities come as a single unpaged list, filled like the company list.
			List<GoodsActivityInfo> goodsActivityInfos = activityInfoResult.getActivities();
			filledCategoryData(
					goodsActivityInfos,
					GoodsActivityAdapter.class,
					errorStatus,
					ResourceUtil.getStringId(context,
							"activity_type_none"));
			break;	
		default:
			break;
		}
		super.cancelProgress();
	}

	@Override
	public void onCacheResponse(Object arg0) {

	}

	@Override
	public void onResponse(Object arg0) {
		// Stops the spinner and refresh animation and swaps the error layout back to the list
		// before rendering. 2 is the status value response() receives.
		super.cancelProgress();
		this.completeRefresh();
		unexpectedLayout.setVisibility(View.GONE);
		mPullToRefreshView.setVisibility(View.VISIBLE);
		response(arg0, 2);
	}

	@Override
	public void onErrorResponse(VolleyError e) {
		// On failure the list is hidden and the retry button shown; pressing it reruns
		// requestDataSource.
		super.cancelProgress();
		this.completeRefresh();
		mPullToRefreshView.setVisibility(View.GONE);
		btnview.setVisibility(View.VISIBLE);
		// A null error gets the generic no-network image and text. Otherwise the button reads
		// "again_net" when nothing has loaded (totalRecords 0) and "refresh" when earlier records
		// exist, and the message comes from e.mStatus and e.message.
		if (e == null) {
			btnview.setText(ResourceUtil.getStringId(context,
					"again_net"));
			setUnexpectedView(Utils.errorImg(VolleyError.Status.UNEXPECTED_NET),
					Utils.error(VolleyError.Status.UNOPEN_NET, this, null));
		} else {
			if (totalRecords == 0) {
				btnview.setText(ResourceUtil.getStringId(context,
						"again_net"));
			} else {
				btnview.setText(ResourceUtil.getStringId(context,
						"refresh"));
			}
			setUnexpectedView(Utils.errorImg(e.mStatus),
					Utils.error(e.mStatus, this, e.message));
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Paging stops at the last page: with pageTotal 3 a pull moves currentPage 1→2→3, and the
		// next pull only shows "no_more_page".
		if (pageTotal == 1 || currentPage == pageTotal) {
			mPullToRefreshView.onFooterRefreshComplete();
			super.showToast(ResourceUtil.getStringId(context,
					"no_more_page"));
			return;
		}
		currentPage++;
		this.requestDataSource();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// The isRefresh guard drops a second pull while one refresh is in flight; a refresh
		// restarts at page 1.
		if (!isRefresh) {
			currentPage = 1;
			isRefresh = true;
			this.requestDataSource();
		}
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Goods-type lists open ProductDetailActivity with the tapped GoodsItem.
		// Utils.intentEPortal may return null, and then the tap does nothing.
		switch (listType) {
		case 12:
		case 18:
		case 26:
		case 103:
		case 23:
			GoodsItem productBean = (GoodsItem) parent
					.getItemAtPosition(position);
			Intent detailIntent = Utils.intentEPortal(this,
					"com.evvovio.appplatform.sell.ui.ProductDetailActivity");
			if (detailIntent != null) {
				detailIntent.putExtra("productbean", productBean);
				detailIntent.putExtra("activity_type", "common");
				super.startActivity(detailIntent);
			}
			break;
		case 17:
			GoodsItem favoriteBean = (GoodsItem) parent
					.getItemAtPosition(position);
			Intent favoriteIntent = Utils.intentEPortal(this,
					"com.evvovio.appplatform.sell.ui.ProductDetailActivity");
			if (favoriteIntent != null) {
				favoriteIntent.putExtra("productbean", favoriteBean);
				favoriteIntent.putExtra("activity_type", "common");
				// Started for result with code 17 so that coming back triggers the page-1 reload
				// in onActivityResult.
				startActivityForResult(favoriteIntent,
						17);
			}
			break;
		case 13:// 我的收货地址
			// Only when opened for picking ("common_ispersonal" true): returns the address as
			// "readusebean" with result code 1002 and closes; otherwise taps are ignored.
			if (isUsedIt) {
				DeliveryAddress readUseBean = (DeliveryAddress) parent
						.getItemAtPosition(position);
				Intent intent = new Intent();
				intent.putExtra("readusebean", readUseBean);
				setResult(1002,
						intent);
				finish();
			}
			break;
		case 14:
			if (isUsedIt) {
				StoreCoupon storeCoupon = (StoreCoupon) parent
						.getItemAtPosition(position);
				switch (storeCoupon.getState()) {
				case STATUSCANUSE:
					// A usable coupon is returned with code 1001 only if goodPrice reaches its
					// minimum amount. For example, price 50 with min_amount 100 shows
					// "miss_expense_money", while price 120 returns the coupon. States other than
					// 0, 1 and 2 fall through silently.
					if (goodPrice != 0) {
						if (goodPrice >= storeCoupon.getMin_amount()) {
							Intent intentToOrder = new Intent();
							intentToOrder.putExtra("readusebean", storeCoupon);
							setResult(
									1001,
									intentToOrder);
							finish();
						} else {
							showToast(ResourceUtil.getStringId(context,
									"miss_expense_money"));
						}
					}
					break;
				case STATUSOVERDUE:
					showToast(ResourceUtil.getStringId(context,
							"past_due"));
					break;
				case STATUSBEENUSED:
					showToast(ResourceUtil.getStringId(context,
							"has_use"));
					break;
				}
			}
			break;
		case 16:
			// Claiming happens in rushCoupon; the list is not reloaded afterwards.
			rushCoupon((StoreCoupon) parent.getItemAtPosition(position));
			break;
		case 22:
			CompanyItem companyItem = (CompanyItem) parent
					.getItemAtPosition(position);
			Intent navigationIntent = Utils
					.intentEPortal(context,
							"com.evvovio.appplatform.common.map.CommonMapNavigationActivity");
			// Without both coordinates a toast is shown and no navigation starts. The strings are
			// parsed with Double.valueOf, so they must be numeric text.
			if (companyItem.getLatitude() == null
					|| companyItem.getLongitude() == null) {
				showToast(ResourceUtil.getStringId(context,
						"not_hotel_position"));
				return;
			}
			if (navigationIntent != null) {
				navigationIntent
						.putExtra(
								"lat",
								Double.valueOf(companyItem.getLatitude()));
				navigationIntent
						.putExtra(
								"log",
								Double.valueOf(companyItem.getLongitude()));
				super.startActivity(navigationIntent);
			}

			break;
		case 120:
		case 24:// 产品列表详情
			ProductList productList = (ProductList) parent
					.getItemAtPosition(position);
			Intent productIntent = Utils
					.intentEPortal(
							context,
							"com.evvovio.appplatform.common.ui.CompanyGoodsDetailActivity");
			if (productIntent != null) {
				// Only the product id is passed; the detail screen gets nothing else from this
				// list.
				productIntent.putExtra(
						"productId", productList.getProductId());
				super.startActivity(productIntent);
			}
			break;
		case 25:// 支付收款
			AccountBill accountBill = (AccountBill) parent
					.getItemAtPosition(position);
			Intent billIntent = Utils.intentEPortal(this,
					"com.evvovio.appplatform.common.ui.GetPayDetailActivity");
			if (billIntent != null) {
				// The extra named "accountBill" carries the bill's order id, not the AccountBill
				// object.
				billIntent
						.putExtra(
								"accountBill",
								accountBill.getOrderId());
				super.startActivity(billIntent);
			}
			break;
		case 125:
			// Returns the chosen GoodsActivityInfo to the caller with result code 9999 and closes.
			GoodsActivityInfo activityInfo = (GoodsActivityInfo)parent.getItemAtPosition(position);
			Intent activityIntent = new Intent();
			activityIntent.putExtra("goodsActivityDetail", activityInfo);
			this.setResult(9999,activityIntent);
			finish();
			break;		
		default:
			break;
		}
	}

	/**
	 * 处理抢券
	 */
	private void rushCoupon(final StoreCoupon coupon) {
		// Without a logged-in user it shows "fisrt_logon" and opens the login screen, and no
		// request is sent.
		UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
		if (userInfo == null) {
			showToast(getString(ResourceUtil.getStringId(context, "fisrt_logon")));
			Intent intent = Utils
					.intentEPortal(context,
							"com.evvovio.appplatform.common.ui.UserLogin");
			if (intent != null) {
				startActivity(intent);
			}
		} else {
			// Logged in: shows a blocking progress and sends a cache-free GET with user id, token
			// and coupon id. Its own anonymous listeners handle the reply instead of onResponse,
			// so the list's state is not touched.
			showProgress(
					ResourceUtil.getStringId(context, "rob_couponing"),
					true);
			String serverUrl = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_getcoupon");
			Map<String, String> map = new HashMap<String, String>();
			map.put("user_id", userInfo.getUserid());
			map.put("token", BaseApplication.getInstance()
					.getmToken());
			map.put("coupon_id", coupon.getId());
			volleyHttpClient.getWithoutCache(serverUrl, BaseResponse.class, null,
					new Response.Listener<BaseResponse>() {
						@Override
						public void onResponse(BaseResponse response) {
							// Any reply that arrives here gets the success toast; the BaseResponse
							// fields are not read.
							cancelProgress();
							showToast(ResourceUtil.getStringId(context,
									"rob_coupon_success"));
						}
					}, null, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// The failure text is built from the error's status and message, the
							// same way as onErrorResponse.
							cancelProgress();
							showToast(Utils.error(error.mStatus,
									SellCommonListActivity.this, error.message));
						}
					}, map);
		}
	}

}
