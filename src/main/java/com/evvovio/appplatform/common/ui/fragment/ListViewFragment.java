/*
 * Loads a paged goods list for one tab. onCreateView reads the list type and calls
 * requestDataSource, whose answer comes back to onResponse or onErrorResponse. Pull-down goes back
 * to page 1 and replaces the rows, pull-up asks for the next page and appends it, and the empty
 * button retries the current page. currentPage, pageTotal, totalRecords and isRefresh carry the
 * paging state between these calls, and the same goodsItems list backs the adapter throughout.
 */
package com.evvovio.appplatform.common.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.bean.GoodsItemList;
import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.appplatform.common.bean.SearchConditionBean;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.ui.ViewHolder;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.DevelopListView;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.appplatform.sell.ui.adapter.GoodsAdapter;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;
import com.zalnoria.zgpjw.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表页: a list page shown as a home tab. MainActivity hands it the list type and the keys that
 * Utils.intentConfig puts into the list screen's Intent for the same target.
 * The goods lists (types 12, 18, 103, 26) load, page and open their rows as
 * SellCommonListActivity does. The news lists (types 1, 2, 3, 4, 11) belong to
 * NewsCommonListActivity, a screen named only by string and not in this build, so their tabs
 * stay empty.
 */
public class ListViewFragment extends HomeFragment implements Response.Listener<Object>,
		Response.ErrorListener, AdapterView.OnItemClickListener,
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	/**
	 * Arguments from MainActivity: the list type and, depending on the type, the category, brand
	 * or tag id.
	 */
	private Bundle args;
	private int listType;
	private PullToRefreshView mPullToRefreshView;
	private DevelopListView commonListView;
	private Button btnview;
	private GoodsAdapter goodsAdapter;
	private final List<GoodsItem> goodsItems = new ArrayList<GoodsItem>();
	/**
	 * The page to ask for next; every answer that has page info overwrites it with the server's
	 * current page.
	 */
	private int currentPage = 1;
	/**
	 * Taken from the last answer. It stays 1 until then, which keeps pull-up loading off.
	 */
	private int pageTotal = 1;
	/**
	 * Stays 0 until an answer with records arrives. It decides the empty state and the text of the
	 * error button.
	 */
	private int totalRecords = 0;
	/**
	 * True while a pull-down refresh waits for its data; the next non-empty answer clears the old
	 * rows first.
	 */
	private boolean isRefresh = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_listview, container, false);
		mHolder = new ViewHolder(rootView);
		args = getArguments();
		// The arguments must be set; without them this line throws a NullPointerException.
		listType = args.getInt("common_listview_type");
		unexpected = $(R.id.unexpected_layout);
		btnview = $(R.id.empty_btn);
		mPullToRefreshView = $(R.id.common_list_pull_refresh_view);
		commonListView = $(R.id.common_listview);
		commonListView.setOnItemClickListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		btnview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retries with the current page and the same filter.
				requestDataSource();
			}
		});
		requestDataSource();
		return rootView;
	}

	/**
	 * 请求商品数据: the goods list request of SellCommonListActivity for the same list type.
	 */
	private void requestDataSource() {
		SearchConditionBean scb = new SearchConditionBean();
		// Each goods type sets its own filter and sort. For example, type 18 filters by the
		// category id under "searchbean" and sorts ascending, while type 103 filters by brand and
		// sets no sort.
		switch (listType) {
		case 12:// 最新
			scb.setSorttype("releasetime");
			scb.setSort("desc");
			break;
		case 18:// 分类
			scb.setCateId(args.getString("searchbean"));
			scb.setSort("asc");
			break;
		case 103:// 品牌
			scb.setBrandId(args.getString("brandId"));
			break;
		case 26:// 标签
			scb.setTagId(args.getString("tagId"));
			scb.setSort("desc");
			break;
		default:
			// Any other type, such as the news lists, sends nothing and shows no progress, so the
			// tab stays blank.
			return;
		}
		mActivity.showProgress();
		scb.setToken(BaseApplication.getInstance().getmToken());
		scb.setPagenow(currentPage);
		// Eight goods per page.
		scb.setPagecount(8);
		UserInfo user = BaseApplication.getInstance().getUserInfo();
		// Logged-in users send their user id; guests send none.
		if (user != null) {
			scb.setUserid(user.getUserid());
		}
		Map<String, String> params = new HashMap<String, String>();
		// The whole search bean is sent as one JSON string in the "params" field.
		params.put("params", Utils.searchBeanToJson(scb));
		BaseApplication.getInstance().getVolleyHttpClient().post(
				Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mallGetGoodListV4"),
				GoodsItemList.class, null, params, this, null, this, false);
	}

	/**
	 * Called on every answer, so the spinner and both pull states close whether data came or not.
	 */
	private void completeRefresh() {
		mActivity.cancelProgress();
		mPullToRefreshView.onHeaderRefreshComplete();
		mPullToRefreshView.onFooterRefreshComplete();
	}

	@Override
	public void onResponse(Object response) {
		completeRefresh();
		unexpected.setVisibility(View.GONE);
		mPullToRefreshView.setVisibility(View.VISIBLE);
		GoodsItemList goodsList = (GoodsItemList) response;
		PageInfo page = goodsList.getPageinfo();
		if (page != null) {
			// The server's paging replaces the local values; without page info the old values
			// stay.
			currentPage = page.getCurrentPage();
			pageTotal = page.getTotalPages();
			totalRecords = page.getTotalRecords();
		}
		// Pull-up loading is only on when there is more than one page.
		mPullToRefreshView.setBottomRefresh(pageTotal != 1);
		List<GoodsItem> items = goodsList.getGoodsList();
		// No rows, or a total of 0, shows the empty placeholder and a refresh button instead of
		// the list; rows already loaded are kept but hidden. Types 12 and 26 use the newgood_empty
		// text, the other types classify_empty.
		if (items == null || items.isEmpty() || totalRecords == 0) {
			btnview.setVisibility(View.VISIBLE);
			btnview.setText(R.string.refresh);
			mPullToRefreshView.setVisibility(View.GONE);
			initUnexpectedLayout(unexpected, R.drawable.empty_content, getString(ResourceUtil
					.getStringId(mActivity, listType == 12 || listType == 26 ? "newgood_empty" : "classify_empty")));
			return;
		}
		// A pull-down drops the old rows, so page 1 replaces them instead of being appended.
		if (isRefresh) {
			goodsItems.clear();
			isRefresh = false;
		}
		goodsItems.addAll(items);
		// The adapter is made once over goodsItems; later answers refresh it with that same list.
		if (goodsAdapter == null) {
			goodsAdapter = new GoodsAdapter(mActivity, goodsItems);
			commonListView.setAdapter(goodsAdapter);
		} else {
			goodsAdapter.refreshData(goodsItems);
		}
	}

	@Override
	public void onErrorResponse(VolleyError e) {
		completeRefresh();
		mPullToRefreshView.setVisibility(View.GONE);
		btnview.setVisibility(View.VISIBLE);
		// With nothing loaded yet the button reads again_net, otherwise refresh. Utils picks the
		// image and the message from the status.
		btnview.setText(totalRecords == 0 ? R.string.again_net : R.string.refresh);
		initUnexpectedLayout(unexpected, Utils.errorImg(e.mStatus),
				Utils.error(e.mStatus, mActivity, e.message));
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Example: with pageTotal 3 and currentPage 3 there is no next page, so the pull ends with
		// a toast and no request.
		if (pageTotal == 1 || currentPage == pageTotal) {
			mPullToRefreshView.onFooterRefreshComplete();
			mActivity.showToast(R.string.no_more_page);
			return;
		}
		// Raised before the request; the answer then sets it from the server's page info.
		currentPage++;
		requestDataSource();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A second pull while one is pending is ignored.
		if (!isRefresh) {
			currentPage = 1;
			isRefresh = true;
			requestDataSource();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// If the intent is null, the tap does nothing.
		Intent i = Utils.intentEPortal(mActivity,
				"com.evvovio.appplatform.sell.ui.ProductDetailActivity");
		if (i != null) {
			// The row's GoodsItem is passed whole as "productbean", with activity_type set to
			// "common".
			i.putExtra("productbean", (GoodsItem) parent.getItemAtPosition(position));
			i.putExtra("activity_type", "common");
			startActivity(i);
		}
	}
}
