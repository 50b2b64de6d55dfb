/*
 * Shows merchants grouped by region. On create it fetches the region list, fills a short grid (the
 * first eight regions) and a full grid, selects the first region and loads its members page by
 * page. Picking a region in either grid, pulling down, or calling refreshOrder resets to page one
 * and reloads; pulling up requests the next page, which is appended to a cache that backs one
 * reflectively built list adapter. The isRefresh flag, set before each page-one request, makes the
 * next response replace the cache instead of extending it. The title button opens the add screen
 * with the region list, or the login screen when no user is logged in.
 */
package com.evvovio.appplatform.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.AreaList;
import com.evvovio.appplatform.common.bean.AreaResult;
import com.evvovio.appplatform.common.bean.MemberList;
import com.evvovio.appplatform.common.bean.MemberResult;
import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;
import com.evvovio.appplatform.common.ui.adapter.RegionGridViewAdapter;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyListView;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内容：商家列表
 */
public class MerchantsActivity extends BaseActivity implements
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener{
	
	private VolleyHttpClient volleyHttpClient;
	private MyGridView regionGridviewShort;
	private MyGridView regionGridviewLong;
	private MyListView regionListview;
	private FrameLayout unexpectedLayout;
	private FrameLayout unexpectedLayoutTwo;
	private TextView region;
	private ImageView showMore;
	private ImageView showHide;
	private LinearLayout regionBg;
	private Button btnview;
	private Button btnviewCopy;
	/**
	 * Id of the selected region, sent as areaId with every member request; it is set to the first
	 * region after regions load and to the tapped region on a grid click.
	 */
	private String areaId;
	/**
	 * Index of the last tapped cell in whichever grid was tapped; it is handed to
	 * RegionGridViewAdapter as the position to mark when a grid is rebuilt.
	 */
	private int positionNum;
	private PageInfo pageinfo;
	private PullToRefreshView mPullToRefreshView;
	/**
	 * Page to request next; pageTotal and totalRecords below are overwritten from the server's
	 * page info in setPageInfo.
	 */
	private int currentPage = 1;
	private int pageTotal = 1;
	private int totalRecords = 0;
	/**
	 * Set true before each page-one request and reset by setCommonAdapter, so exactly the next
	 * response clears the cache.
	 */
	private boolean isRefresh = false;
	/**
	 * Holds every loaded page in order; the adapter is built with this list instance and later
	 * refreshed with it.
	 */
	private final List<?> generalListCache = new ArrayList<Object>();
	private BaseListAdapter listAdapter;
	private List<AreaList> areaList;
	/**
	 * The first eight regions, set only when at least eight exist; subList gives a view over
	 * areaList, not a separate list.
	 */
	private List<AreaList> areaListShort;
	private AdapterView.OnItemClickListener onItemClickListenerOne;
	private AdapterView.OnItemClickListener onItemClickListenerTwo;
	private ThemeStyle themeStyle;
	private final int GOTOLOGIN = 1;
	private UserInfo user;
	/**
	 * Stays false until the first onResume finishes, so the resume right after onCreate does not
	 * repeat the request onCreate already made.
	 */
	private boolean isFirst = false;
	/**
	 * Comes from the member response; when non-empty it switches the title icon and is passed on
	 * to the add screen.
	 */
	private String selfinfoid;

	/**
	 * Binds views, applies theme colors and registers the click and pull listeners; onCreate sets
	 * themeStyle before calling this, so the colors can apply.
	 */
	public void initViews() {
		setLeftButton();
		setTitleText(R.string.china_merchants);
		regionGridviewShort=(MyGridView) $(R.id.region_gridview_short);
		regionGridviewLong=(MyGridView) $(R.id.region_gridview_long);
		mPullToRefreshView = (PullToRefreshView) $(R.id.fragment_list_pull_refresh_view);
		showMore=(ImageView) $(R.id.show_more);
		showHide=(ImageView) $(R.id.show_hide);
		regionBg=(LinearLayout) $(R.id.region_bg);
		region=(TextView) $(R.id.region);
		regionListview=(MyListView) $(R.id.listview);
		unexpectedLayout=(FrameLayout) $(R.id.home_unexpected_layout);
		unexpectedLayoutTwo=(FrameLayout) $(R.id.home_unexpected_layout_two);
		btnview=(Button) $(R.id.empty_btn);
		btnviewCopy=(Button) $(R.id.empty_btn_copy);
		if (themeStyle != null && !TextUtils.isEmpty(themeStyle.getListbgcolor())) {
			regionListview.setBackgroundColor(Utils.getSimpleColor(themeStyle.getListbgcolor()));
		}
		if (themeStyle != null && !TextUtils.isEmpty(themeStyle.getTitlebgcolor())) {
			regionBg.setBackgroundColor(Utils.getSimpleColor(themeStyle.getTitlebgcolor()));
		}
		isFirst = false;
		
		showMore.setOnClickListener(this);
		showHide.setOnClickListener(this);
		btnview.setOnClickListener(this);
		btnviewCopy.setOnClickListener(this);
		
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		// Re-read on every click so a login that happened after onCreate is seen by the publish
		// button.
		user = BaseApplication.getInstance().getUserInfo();
		switch (v.getId()) {
		case R.id.show_more:
			regionGridviewShort.setVisibility(View.GONE);
			regionGridviewLong.setVisibility(View.VISIBLE);
			showHide.setVisibility(View.VISIBLE);
			showMore.setVisibility(View.GONE);
			// The full grid's adapter is rebuilt so it marks positionNum, the last tapped region.
			regionGridviewLong.setAdapter(new RegionGridViewAdapter(this, areaList,positionNum));
			break;
		case R.id.show_hide:
			regionGridviewShort.setVisibility(View.VISIBLE);
			regionGridviewLong.setVisibility(View.GONE);
			showHide.setVisibility(View.GONE);
			showMore.setVisibility(View.VISIBLE);
			// positionNum may come from the full grid, so values of 8 or more do not exist in the
			// short list; for example tapping position 9 and then hiding passes -1 instead of 9.
			if(positionNum<8){
				regionGridviewShort.setAdapter(new RegionGridViewAdapter(this, areaListShort, positionNum));
			}else{
				regionGridviewShort.setAdapter(new RegionGridViewAdapter(this, areaListShort, -1));
			}
			break;
		case R.id.empty_btn:
			// Retry button of the region error view: reloads regions, which in turn reloads
			// members.
			requestDataSource();
			break;
		case R.id.empty_btn_copy:
			// Retry or refresh button of the member placeholder: reloads only the member list for
			// the current areaId and page.
			requestMemberList();
			break;
		case R.id.btn_title://发布商家
			if(user  != null){
				intent = new Intent(this, MerchantsaAddActivity.class);
				// The region list is passed as an extra; selfinfoid is added only when the last
				// member response returned a non-empty one.
				intent.putExtra("areaList", (Serializable)areaList);
				if(selfinfoid != null && !selfinfoid.isEmpty()){
					intent.putExtra("selfinfoid", selfinfoid);
				}
			}else{
				showToast(getString(ResourceUtil.getStringId(this, "fisrt_logon")));
				// intentEPortal can return null, which is why the intent is checked before
				// starting it.
				intent = Utils.intentEPortal(this, "com.evvovio.appplatform.common.ui.UserLogin");
			}
			if(intent != null){
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	/** TYPE_CACHE 缓存 **/
	private static final int TYPE_CACHE = 1;
	/** TYPE_NET 网络数据 **/
	private static final int TYPE_NET = 2;
	/**
	 * Ends both pull animations because either the header or the footer may have started the
	 * request.
	 */
	private void completeRefresh(){
		mPullToRefreshView.onHeaderRefreshComplete();
		mPullToRefreshView.onFooterRefreshComplete();
	}
	/**
	 * 填充视图数据
	 * 
	 * @param dataList
	 *            数据
	 * @param adapterClass
	 *            反射的列表适配器类
	 * @param emptyStringId
	 *            数据为空时显示的字符资源ID
	 */
	@SuppressWarnings("rawtypes")
	private void filledData(List<?> dataList, Class adapterClass,
			int emptyStringId) {
		// totalRecords was set by setPageInfo just before this call, so a zero count shows the
		// empty view even if the page has items.
		if (dataList.isEmpty() || totalRecords == 0) {
			btnviewCopy.setVisibility(View.VISIBLE);
			setUnexpectedViewTwo(R.drawable.empty_content, getString(emptyStringId));
			btnviewCopy.setText(R.string.refresh);
		} else {
			// Non-empty data hides the placeholder, shows the list and passes the items to the
			// adapter.
			cancelProgress();
			unexpectedLayoutTwo.setVisibility(View.GONE);
			regionListview.setVisibility(View.VISIBLE);
            			
			setCommonAdapter(dataList, adapterClass);
		}
	}
	/**
	 * Clears the cache first when isRefresh is set, then appends the page. The first call builds
	 * the adapter through its (Context, List) constructor; any reflection exception is printed,
	 * listAdapter stays null and the next response tries again.
	 */
	private void setCommonAdapter(List list, Class adapterClass) {
		if (isRefresh) {
			// Example: page 1 adds 8 items and a footer pull adds page 2's 8, giving 16; a
			// pull-down then sets isRefresh and the page-one response replaces all 16 with 8.
			generalListCache.clear();
			isRefresh = false;
		}
		generalListCache.addAll(list);
		List<?> allItems = generalListCache;
		if (listAdapter == null) {
			try {
				Constructor con = adapterClass.getDeclaredConstructor(Context.class, List.class);
				listAdapter = (BaseListAdapter) con.newInstance(this, allItems);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (Fragment.InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (java.lang.InstantiationException e) {
				e.printStackTrace();
			}
			regionListview.setAdapter(listAdapter);
		} else {
			listAdapter.refreshData(allItems);
		}
	}
	/**
	 * A null page info keeps the previous counts; pull-up loading is enabled only when there is
	 * more than one page.
	 */
	private void setPageInfo(PageInfo pageInfo) {
		if (pageInfo != null) {
			currentPage = pageInfo.getCurrentPage();
			pageTotal = pageInfo.getTotalPages();
			totalRecords = pageInfo.getTotalRecords();
		}
		if (pageTotal == 1) {
			mPullToRefreshView.setBottomRefresh(false);
		} else {
			mPullToRefreshView.setBottomRefresh(true);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Any result from the login screen reloads regions; resetting isFirst makes the onResume
		// that follows skip its own reload.
		case GOTOLOGIN:
			isFirst = false;
			requestDataSource();
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		user = BaseApplication.getInstance().getUserInfo();
		// On later resumes, for example back from the add screen, a logged-in user gets a fresh
		// region and member load.
		if (isFirst) {
			if (BaseApplication.getInstance().isLogin()) {
				isRefresh = true;
				requestDataSource();
			}
		}
		isFirst = true;
	}
	/**
	 * Swaps the member list for the second placeholder, leaving the region grids visible.
	 */
	private void setUnexpectedViewTwo(int img, String message){
		regionListview.setVisibility(View.GONE);
		initUnexpectedLayout(unexpectedLayoutTwo, img, message);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the base class's onCreate already finds the
		// content view.
		setContentView(R.layout.activity_merchants);
		super.onCreate(savedInstanceState);
		themeStyle = BaseApplication.getInstance().getThemeStyle();
		volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
		user = BaseApplication.getInstance().getUserInfo();
		// Without a user, the dialog offers login; choosing no only closes it and the regions
		// still load.
		if (!this.isFinishing() && user == null) {
			Utils.creatCustomDialog(this, getString(R.string.app_tip), getString(R.string.is_neend_login), getString(R.string.no), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
				}
			}, getString(R.string.yes), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					Intent intent = Utils.intentEPortal(MerchantsActivity.this, "com.evvovio.appplatform.common.ui.UserLogin");
					if (intent != null) {
						startActivityForResult(intent, GOTOLOGIN);
					}
				}
			});
		}
		initViews();
		requestDataSource();
		// Default title icon; response() replaces it with the "compile" icon when selfinfoid is
		// non-empty.
		setImg(ResourceUtil.getDrawableId(this, "increased"));
	}
	private void requestDataSource() {
		// Posts the token string resource to fetch regions; success fills both grids and then
		// chains into requestMemberList.
		showProgress(true);
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mall_getInvestmentAreas");
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", getString(R.string.Token));
		volleyHttpClient.post(url, AreaResult.class, null, params, new Response.Listener<Object>() {
			@Override
			public void onResponse(final Object response) {
				cancelProgress();
				unexpectedLayout.setVisibility(View.GONE);
				mPullToRefreshView.setVisibility(View.VISIBLE);
				AreaResult areaResult=(AreaResult) response;
				areaList = areaResult.getAreaList();
				// With no area there is nothing to select or load, so the member list says it is empty.
				if (areaList.isEmpty()) {
					setUnexpectedViewTwo(R.drawable.empty_content, getString(R.string.upon_region_member));
					return;
				}
				// With eight or more regions the short grid shows the first eight, the full grid
				// shows all and show-more appears; with fewer, only the short grid gets an
				// adapter.
				if(areaList.size()>=8){
					areaListShort = areaList.subList(0, 8);
					regionGridviewShort.setAdapter(new RegionGridViewAdapter(MerchantsActivity.this, areaListShort, 0));
					regionGridviewLong.setAdapter(new RegionGridViewAdapter(MerchantsActivity.this, areaList, 0));
					region.setText(areaList.get(0).getName());
					showMore.setVisibility(View.VISIBLE);
				}else{
					regionGridviewShort.setAdapter(new RegionGridViewAdapter(MerchantsActivity.this, areaList, 0));
					region.setText(areaList.get(0).getName());
					showMore.setVisibility(View.GONE);
				}
				// Walks every position, marking the tapped cell blue and the others white; at the
				// tapped position it stores the index, shows the name, sets areaId and reloads
				// page one. The second listener does the same for the full grid.
				onItemClickListenerOne = new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						for (int i = 0; i < parent.getCount(); i++) {
							View v = parent.getChildAt(i);
							if (position == i) {
								positionNum = position;
								view.setBackgroundResource(R.color.big_blue_button_normal);
								AreaList areaList = (AreaList) parent.getItemAtPosition(position);
										region.setText((areaList.getName()));
								areaId=areaList.getId();
								isRefresh = true;
								currentPage = 1;
								requestMemberList();
							} else {
								v.setBackgroundResource(R.color.white);
							}
						}
					}
				};
				onItemClickListenerTwo = new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						for (int i = 0; i < parent.getCount(); i++) {
							View v = parent.getChildAt(i);
							if (position == i) {
								positionNum = position;
								view.setBackgroundResource(R.color.big_blue_button_normal);
								AreaList areaList = (AreaList) parent.getItemAtPosition(position);
										region.setText((areaList.getName()));
								areaId=areaList.getId();
								isRefresh = true;
								currentPage = 1;
								requestMemberList();
							} else {
								v.setBackgroundResource(R.color.white);
							}
						}
					}
				};
				regionGridviewShort.setOnItemClickListener(onItemClickListenerOne);
				regionGridviewLong.setOnItemClickListener(onItemClickListenerTwo);
				// Initial member load for the first region as a fresh page one.
				areaId=areaList.get(0).getId();
				isRefresh = true;
				currentPage = 1;
				requestMemberList();
				
			}
		}, null, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				cancelProgress();
				// A region failure hides the whole pull view, since nothing can load without a
				// region, and shows a retry button.
				mPullToRefreshView.setVisibility(View.GONE);
				btnview.setVisibility(View.VISIBLE);
				btnview.setText(R.string.again_net);
				showToast(Utils.error(error.mStatus, MerchantsActivity.this, error.message));
				initUnexpectedLayout(unexpectedLayout, Utils.errorImg(error.mStatus), Utils.error(error.mStatus, MerchantsActivity.this, error.message));
			}
		}, false);
	}
	public void requestMemberList(){
		// Posts areaId, the app token, the current page, the user id only when logged in, and
		// eight records per page.
		showProgress(true);
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mall_getAreasMembership");
		Map<String, String> params = new HashMap<String, String>();
		params.put("areaId",areaId);
		params.put("token", BaseApplication.getInstance().getmToken());
		params.put("currentPage", String.valueOf(currentPage));
		if (user != null) {
			params.put("userid", user.getUserid());
		}
		//pageRecords 分页读取参数
		params.put("pageRecords", String.valueOf(8));
		volleyHttpClient.post(url, MemberResult.class, null, params, new Response.Listener<Object>() {
			@Override
			public void onResponse(final Object response) {
				cancelProgress();
				// Pull animations end on both paths so a failed pull does not stay spinning.
				completeRefresh();
				response(response);
			}
		}, null, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				cancelProgress();
				completeRefresh();
				// A member failure keeps the grids and shows a retry button in the second
				// placeholder.
				btnviewCopy.setVisibility(View.VISIBLE);
				btnviewCopy.setText(R.string.again_net);
				setUnexpectedViewTwo(R.drawable.empty_content, Utils.error(error.mStatus, MerchantsActivity.this, error.message));
			}
		}, false);
	}
	@SuppressLint("NewApi")
	private void response(Object response) {
		MemberResult memberResult = (MemberResult) response;
		List<MemberList> memberList=memberResult.getMemberList();
		pageinfo=memberResult.getPageinfo();
		setPageInfo(pageinfo);
		selfinfoid = memberResult.getSelfinfoid();
		if (selfinfoid != null && !selfinfoid.isEmpty()) {
			setImg(ResourceUtil.getDrawableId(MerchantsActivity.this, "compile"));
		}
		try {
			filledData(memberList, Class.forName("com.evvovio.appplatform.common.ui.adapter.RegionListViewAdapter"), R.string.upon_region_member);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Example: pageTotal 3 and currentPage 3 gives the no-more-pages toast; currentPage 2
		// requests page 3, which is appended.
		if (pageTotal == 1 || currentPage == pageTotal) {
			mPullToRefreshView.onFooterRefreshComplete();
			showToast(R.string.no_more_page);
		} else {
			currentPage++;
			requestMemberList();
		}		
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pull-down reloads page one and replaces the cached list.
		currentPage = 1;
		isRefresh = true;
		requestMemberList();		
	}
	/**
	 * 刷新商家列表
	 */
	public void refreshOrder() {
		currentPage = 1;
		isRefresh = true;
		requestMemberList();
	}
}
