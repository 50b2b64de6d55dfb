/*
 * Shows a paged news list for the nav and type ids passed in the intent, with an optional banner
 * carousel above it. requestDataSource asks the server for the page in currentPage, 20 records in
 * descending order, without cache. onResponse hands the reply to response, which updates the
 * banners and paging state and passes the articles through filledData to setCommonAdapter, where
 * each page is appended to the accumulated list. Pull-down sets the page back to 1 and marks
 * isRefresh, so the next successful load clears the accumulated lists first, while pull-up moves
 * to the next page. Tapping an item opens either a web page or an article detail screen.
 */
package com.evvovio.appplatform.news.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.adssdk.appinfo.SystemSetting;
import com.evvovio.adssdk.init.AppConfigure;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Banner;
import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;
import com.evvovio.appplatform.common.ui.adapter.ImageAdapter;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyListView;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.appplatform.news.bean.ArticleListV2;
import com.evvovio.appplatform.news.bean.ArticleResultV2;
import com.evvovio.appplatform.news.ui.adapter.SinaNewsItemAdapter;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinaNewsListActivity extends BaseActivity implements Response.Listener<Object>,
        Response.ErrorListener, PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener, AdapterView.OnItemClickListener {

    /**
     * Replaced only by a reply with at least one slide, so a reply without slides keeps showing
     * the previous banners.
     */
    private List<Banner> bannerList;
    private FrameLayout bannerLayout, unexpectedLayout;
    private PullToRefreshView mPullToRefreshView;
    private ViewPager viewPager;
    private ImageAdapter imageAdapter;
    private MyListView sinaNewsListView;
    private CirclePageIndicator indicator;
    private Context context;
    private BaseListAdapter listAdapter;
    private TextView imageTitle;
    private ThemeStyle themeStyle;
    private VolleyHttpClient volleyHttpClient;
    // 分页数据
    private PageInfo pageinfo;
    // 当前页码
    private int currentPage = 1;
    // 列表缓存数据集 网络数据集
    private final List<?> generalListServer = new ArrayList<Object>();
    /**
     * Cached and network items are accumulated separately; setCommonAdapter hands the adapter
     * whichever list the current delivery appended to.
     */
    private final List<?> generalListCache = new ArrayList<Object>();
    /**
     * Starts at 1, so pull-up loading stays disabled until a reply reports more than one page.
     */
    private int pageTotal = 1;
    /**
     * Stays 0 until a reply reports records; 0 makes empty or failed loads replace the whole list
     * with a full-screen message rather than a toast.
     */
    private int totalRecords = 0;
    // 分页倒序排序
    private final String ordertype = "desc";
    /**
     * Set by pull-down and reset either when the next delivery clears the lists or when the
     * request fails.
     */
    private boolean isRefresh = false;
    // 适配器显示参数
    private static final int TYPE_CACHE = 1;
    private static final int TYPE_NET = 2;
    /**
     * Index of the banner last selected, kept so refreshed banners can show the matching title.
     */
    private int lastPage = 0;

    private Intent intent;
    private String topTitle;
    private String navId;

    private int typeId;


    /**
     * 上下拉刷新完成
     */
    private void completeRefresh() {
        // Both ends are reset on every reply, whichever gesture started the load.
        mPullToRefreshView.onHeaderRefreshComplete();
        mPullToRefreshView.onFooterRefreshComplete();
    }

    /**
     * 填充数据
     */
    private void filledData(final List<?> dataInfos,
                            final Class<?> classType, final int what, final int emptyHint) {

        // Paging state is updated first so the totalRecords check below sees this reply's count.
        setPageInfo(pageinfo);

        if (dataInfos.isEmpty()) {
            // 没有数据
            if (what == TYPE_NET) {
                // Only an empty network page with no records at all shows the empty layout; an
                // empty page when records exist leaves the current list as it is.
                if (totalRecords == 0) {
                    setUnexpectedView(
                            ResourceUtil.getDrawableId(context, "empty_content"),
                            getString(emptyHint));
                }
            }
        } else {
            // Only a non-empty page reaches the adapter, so an empty page after a pull-down leaves
            // isRefresh set and the old items in place.
            super.cancelProgress();
            setCommonAdapter(what, dataInfos, classType);
        }
    }

    /**
     * 处理相应
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void response(Object response, int what) {
        super.setTitleText(topTitle);
        ArticleResultV2 result = (ArticleResultV2) response;
        List<ArticleListV2> contents = result.getAritcleList();
        if (result.getSlides() != null && !result.getSlides().isEmpty()) {
            bannerList = result.getSlides();
        }
        // bannerList may still hold earlier slides here, so the header stays visible when a later
        // reply has none.
        if (bannerList != null && bannerList.size() > 0) {
            addHeadView();
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
        pageinfo = result.getPageinfo();
        filledData(contents, SinaNewsItemAdapter.class, what,
                ResourceUtil.getStringId(context, "articlelist_empty"));
    }

    /**
     * <pre>
     * 设置通用列表适配器添加返回的列表数据
     * </pre>
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setCommonAdapter(final int what, List items, final Class classType) {
        // Clearing happens only when new items arrive, so the old list stays visible during a
        // pull-down until the first page comes back.
        if (isRefresh) {
            generalListServer.clear();
            generalListCache.clear();
            isRefresh = false;
        }

        List post = null;
        // Example: page 1 with 20 items then page 2 with 20 items leaves 40 items in the server
        // list, and the adapter is refreshed with all 40.
        switch (what) {
            case TYPE_CACHE:
                generalListCache.addAll(items);
                post = generalListCache;
                break;
            case TYPE_NET:
                generalListServer.addAll(items);
                post = generalListServer;
                break;
            default:
                break;
        }

        // The adapter class is built reflectively through its (Context, List) constructor; if this
        // throws, the error is printed, listAdapter stays null and the next delivery tries again.
        if (listAdapter == null) { // 首次加载
            Constructor con;
            try {
                con = classType.getDeclaredConstructor(new Class[]{
                        Context.class, List.class});
                listAdapter = (BaseListAdapter) con.newInstance(this, post);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            sinaNewsListView.setAdapter(listAdapter);
        } else {
            // The same accumulated list object is passed on every refresh.
            listAdapter.refreshData(post);
        }
    }

    /**
     * 处理翻页信息
     */
    private void setPageInfo(PageInfo pageinfo) {
        if (pageinfo != null) {
            currentPage = pageinfo.getCurrentPage(); // 当前页
            pageTotal = pageinfo.getTotalPages();
            totalRecords = pageinfo.getTotalRecords();
        }
        // One page, or no reply yet, disables pull-up loading; any other total enables it.
        if (pageTotal == 1) {
            mPullToRefreshView.setBottomRefresh(false);
        } else {
            mPullToRefreshView.setBottomRefresh(true);
        }
    }

    /**
     * 设置没有数据显示内容
     */
    private void setUnexpectedView(int id, String message) {
        // The whole pull-to-refresh area is hidden so the message layout takes its place.
        mPullToRefreshView.setVisibility(View.GONE); // 影藏下拉刷新控件
        super.initUnexpectedLayout(unexpectedLayout, id, message);
    }

    /**
     * 添加banner轮播图
     */
    public void addHeadView() {
        // The adapter and page listener are created only once. Later calls refresh the data and
        // restore the title of the last selected banner, or of the last banner when the new list
        // is shorter, as the pager then shows that one.
        if (imageAdapter == null) {
            imageTitle.setText(bannerList.get(0).getName());
            imageAdapter = new ImageAdapter(this, bannerList, viewPager);
            viewPager.setAdapter(imageAdapter);
            // Keeps every banner page alive off screen, sized to the first list.
            viewPager.setOffscreenPageLimit(bannerList.size());

            indicator.setViewPager(viewPager);
            indicator.setCurrentItem(0);
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrollStateChanged(int arg0) {
                }

                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    // Reads the current bannerList field, so after a refresh the titles come from
                    // the new list.
                    imageTitle.setText(bannerList.get(arg0).getName());
                    lastPage = arg0;
                }
            });
        } else {
            // Example: banner 4 selected and a new list of 3 banners gives min(4, 2) = 2, the last
            // banner's title.
            lastPage = Math.min(lastPage, bannerList.size() - 1);
            imageTitle.setText(bannerList.get(lastPage).getName());
            imageAdapter.refreshDatas(bannerList);
        }

        // Runs on every reply that has banners, not only the first.
        if (themeStyle != null
                && themeStyle.getControlChangeAuto().equals("1")) {
            Utils.refresh(viewPager, bannerList.size());
        }
    }


    /**
     * <pre>
     * (非 Javadoc)
     * <p>Title:initView</p>
     * <p>Description:初始化控件</p>
     * </pre>
     */
    public void initView() {
        super.setLeftButton();
        // Kept in the field because requestDataSource reads its extras on every request.
        intent = getIntent();
        themeStyle = BaseApplication.getInstance().getThemeStyle();

        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
        bannerLayout = (FrameLayout) findViewById(ResourceUtil.getId(context, "fl"));
        imageTitle = (TextView) findViewById(ResourceUtil.getId(context, "list_banner_title"));
        viewPager = (ViewPager) findViewById(ResourceUtil.getId(context, "list_banner_viewpager"));
        indicator = (CirclePageIndicator) findViewById(ResourceUtil.getId(context, "list_banner_viewpager_indicator"));
        ScrollView scrollView = (ScrollView) findViewById(ResourceUtil.getId(context, "scrollview"));
        // Lets the scroll view treat the banner pager as the focused child.
        scrollView.requestChildFocus(viewPager, null);
        unexpectedLayout = (FrameLayout) findViewById(ResourceUtil.getId(context, "home_unexpected_layout"));
        mPullToRefreshView = (PullToRefreshView) findViewById(ResourceUtil.getId(context, "news_list_pull_refresh_view"));
        sinaNewsListView = (MyListView) findViewById(ResourceUtil.getId(context, "sina_news_listview"));
        sinaNewsListView.setOnItemClickListener(this);
        //设置listview是否下拉刷新
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        //设置listview是否上拉加载更多
        mPullToRefreshView.setOnFooterRefreshListener(this);
        //设置listview背景颜色
        if (themeStyle != null && !TextUtils.isEmpty(themeStyle.getListbgcolor())) {
            sinaNewsListView.setBackgroundColor(Utils.getSimpleColor(themeStyle
                    .getListbgcolor()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentView(ResourceUtil.getLayoutId(this, "activity_sina_news_list"));
        super.onCreate(savedInstanceState);
        // Must be set before initView, which uses it for every resource lookup.
        context = this;
        initView();
        requestDataSource();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.cancelProgress();
        completeRefresh();
        // A failed load changes nothing: a failed refresh clears no later page, and the page
        // number goes back to the last page loaded, so the next pull-up asks for the page after it.
        isRefresh = false;
        if (pageinfo != null) {
            currentPage = pageinfo.getCurrentPage();
        }
        // totalRecords still holds the last reply's count, so once any page has loaded a failure
        // only shows a toast and keeps the list.
        if (totalRecords == 0) { // 没有网络数据和缓存数据,浏览网络失败
            setUnexpectedView(Utils.errorImg(error.mStatus),
                    Utils.error(error.mStatus, this, error.message));
        } else {
            showToast(ResourceUtil.getStringId(context, "not_net"));
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Example: with 3 pages and page 3 loaded, pull-up only shows the no-more-pages toast;
        // otherwise the page number rises before the request and a failure sets it back.
        if (pageTotal == 1 || currentPage == pageTotal) {
            mPullToRefreshView.onFooterRefreshComplete();
            super.showToast(ResourceUtil.getStringId(context, "no_more_page"));
        } else {
            currentPage++;
            requestDataSource();
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Paging restarts at 1; the accumulated items are dropped only when the reply arrives.
        currentPage = 1;
        isRefresh = true;
        // 从网络获取最新数据,首先第一页
        requestDataSource();
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        ArticleListV2 data = (ArticleListV2) l.getItemAtPosition(position); // 获取当前项数据
        Intent intent; // the screen to open; the field keeps this screen's extras for paging
        // Promotion items open the web screen with their promotion URL; every other type opens the
        // article detail with the article id as a string. If no intent is built, nothing opens.
        if (data.getType().equals("promotion")) {
            intent = Utils.intentEPortal(this, "com.evvovio.appplatform.news.ui.WebActivity");
            if (intent != null) {
                intent.putExtra("webUrl", data.getPromotionUrl());
                intent.putExtra("parentname", getString(R.string.promote));
                startActivity(intent);
            }
        } else {
            intent = Utils.intentEPortal(this, "com.evvovio.appplatform.news.ui.ArticleDetailActivity");
            if (intent != null) {
                intent.putExtra("articleId", String.valueOf(data.getArticleId()));
                intent.putExtra("parentname", data.getTitle());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        super.cancelProgress();
        completeRefresh();
        response(response, TYPE_NET);
    }

    public void requestDataSource() {
        // The extras are read again before every request, so all pages use the same ids and title.
        typeId = intent.getIntExtra("typeId", 0);
        navId = intent.getStringExtra("navId");
        topTitle = intent.getStringExtra("parentname");
        String url = Utils.createServerUrl("/index.php?g=Api&m=WapIndex&a=getArticleListV2");
        Map<String, String> params = new HashMap<String, String>();
        params.put("typeId", String.valueOf(typeId));
        params.put("navId", navId);
        try {
            // The ad channel comes from the application meta-data; if the package lookup fails,
            // adsAppId is left out of the request.
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("SOOKINAD_CHANNEL");
            params.put("adsAppId", channel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        params.put("token", getString(ResourceUtil.getStringId(context, "Token")));
        params.put("imeiCode", SystemSetting.getDeviceId(this));
        params.put("adsToken", AppConfigure.getAppSec(this));
        // Page size is fixed at 20 and order is descending, so currentPage indexes pages of that
        // fixed size.
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageRecords", String.valueOf(20));
        params.put("ordertype", ordertype);
        // Bypasses the cache; replies arrive in onResponse and failures in onErrorResponse of this
        // activity.
        volleyHttpClient.getWithoutCache(url, ArticleResultV2.class, null,
                this, null, this, params);
    }
}
