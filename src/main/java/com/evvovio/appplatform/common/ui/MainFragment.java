/*
 * Builds the home page from a layout description fetched from the server. Each module in the
 * response's cube list is turned into a view according to its key and appended to one vertical
 * column inside a pull-to-refresh scroll view. The first six modules are bound at once and the
 * rest 400 ms later through the handler, so the first screen appears before the remaining views
 * are built. Some keys add no view and instead pass their data to the application object or to the
 * host activity through handler messages. The same callbacks serve cache and network results;
 * haveCache decides which one rebuilds the column, and isRefresh guards pull-to-refresh.
 */
package com.evvovio.appplatform.common.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.ArticleListView;
import com.evvovio.appplatform.common.dragpage.GoodsListView;
import com.evvovio.appplatform.common.dragpage.MagicCubeView;
import com.evvovio.appplatform.common.dragpage.PictorialtNavigationView;
import com.evvovio.appplatform.common.dragpage.RichTextView;
import com.evvovio.appplatform.common.dragpage.SearchView;
import com.evvovio.appplatform.common.dragpage.SliderView;
import com.evvovio.appplatform.common.dragpage.SubLineView;
import com.evvovio.appplatform.common.dragpage.TopMenuBarView;
import com.evvovio.appplatform.common.dragpage.VitrineView;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfoResult;
import com.evvovio.appplatform.common.ui.fragment.HomeFragment;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.MyScrollView;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主菜单拖拽界面
 */
public class MainFragment extends HomeFragment implements Response.CacheListener<Object>,
         Response.Listener<Object>, Response.ErrorListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * Error container shown in place of the refresh view when the request fails.
     */
    private FrameLayout unexpectedLayout;
    /**
     * Message codes read by the switch in handle; any other code is ignored.
     */
    private static final int BOTTOM_MENU = 0;
    private static final int LOADING_VIEW = 1;
    private static final int SLIDER_MENU = 2;
    private MyScrollView scrollview;
    private LinearLayout colnum;
    /**
     * True from a pull-to-refresh until the next response, cache response or error; while it is
     * true, a new result first clears the column.
     */
    private boolean isRefresh = false;

    private PullToRefreshView mPullToRefreshView;
    private ImageLoader imageLoader;
    private VolleyHttpClient volleyHttpClient;
    /**
     * Full module list of the latest result; when it has six or more entries, initData and
     * lazyLoadingData are views into it.
     */
    private List<LayoutPageInfo> cubelist;
    List<LayoutPageInfo> initData = new ArrayList<LayoutPageInfo>();
    List<LayoutPageInfo> lazyLoadingData = new ArrayList<LayoutPageInfo>();
    /**
     * The number of modules bound immediately; the rest wait LAZY_LOADING_TIME milliseconds.
     */
    private static final int INIT_VIEW_SIZE = 6;
    private static final int LAZY_LOADING_TIME = 400;
    /**
     * 首屏加载控件之后延时加载数据
     */
    Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_VIEW:
                    // Binds the deferred modules and only then ends the progress shown before the
                    // request.
                    bandingtData(lazyLoadingData);
                    mActivity.cancelProgress();
                    break;
                case BOTTOM_MENU:
                    notifyActivityChange();
                    int bottomMenuHeight = BaseApplication.getInstance().getBottomMenuHeight();
                    // A height of 0 from the application is treated as not yet known, and the
                    // bottom_height dimension is used instead. The bottom padding keeps the last
                    // module from sitting under the bottom menu.
                    if (bottomMenuHeight == 0) {
                        bottomMenuHeight = getResources().getDimensionPixelSize(R.dimen.bottom_height);
                    }
                    colnum.setPadding(0, 0, 0, bottomMenuHeight);
                    break;
                case SLIDER_MENU:
                    ((MainActivity)mActivity).creatDragLayout();
                    break;
            }
        }
    };

    // 绑定数据
    private void bandingtData(List<LayoutPageInfo> lists) {
        // Modules are built in list order, so the column keeps the server's order. SLIDER_MENU is
        // posted once per call, so with ten modules it is posted after the first six and again
        // after the last four.
        for (LayoutPageInfo cube : lists) {
            getViewByKey(cube.getCubekey(), cube);
        }
        handle.sendEmptyMessage(SLIDER_MENU);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.refresh_scroll, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        imageLoader = BaseApplication.getInstance().getImageLoader();
        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
        scrollview = (MyScrollView) rootView.findViewById(R.id.scrollview);
        colnum = (LinearLayout) rootView.findViewById(R.id.colnum);
        unexpected = (FrameLayout) rootView.findViewById(R.id.unexpected_layout);
        unexpectedLayout = (FrameLayout) rootView.findViewById(R.id.unexpected_layout);

        mPullToRefreshView = (PullToRefreshView) rootView.findViewById(R.id.fragment_list_pull_refresh_view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);

        // Only pull-down refresh is used; refresh from the bottom is turned off.
        mPullToRefreshView.setBottomRefresh(false);
        // Progress stays up until the whole layout is bound or the request fails.
        mActivity.showProgress();
        requestMallHome();
    }

    private void paddingData(Object response) {
        LayoutPageInfoResult layoutInfo = (LayoutPageInfoResult) response;
        if (layoutInfo != null) {
            cubelist = layoutInfo.getCubelist();
            // For example, 4 modules are bound at once and progress ends here, while 9 modules
            // bind 0 to 5 now and 6 to 8 later. With exactly 6, the later list is empty, so the
            // delayed message only ends progress and posts SLIDER_MENU again.
            int lenth = cubelist.size();
            if (lenth < INIT_VIEW_SIZE) {
                initData = cubelist;
                bandingtData(initData);
                mActivity.cancelProgress();
            } else {
                // subList returns views backed by cubelist, so both halves share its storage
                // instead of copying it.
                initData = cubelist.subList(0, INIT_VIEW_SIZE);
                lazyLoadingData = cubelist.subList(INIT_VIEW_SIZE, lenth);
                bandingtData(initData);
                // A plain thread waits, then posts to the handler so the deferred views are built
                // on the handler's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(LAZY_LOADING_TIME);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("MainFragment", "error=" + e.getLocalizedMessage());
                        }
                        handle.sendEmptyMessage(LOADING_VIEW);
                    }
                }).start();
            }
        }
    }

    private void getViewByKey(String key, LayoutPageInfo cube) {
        try {
            // Keys match case-insensitively, and keys with no matching branch are skipped without
            // any message.
            if ("topmenubar".equalsIgnoreCase(key)) {
                TopMenuBarView topMenuBarView = new TopMenuBarView(mActivity, imageLoader, cube);
                View view = topMenuBarView.builderView();
                colnum.addView(view);
            } else if ("slider".equalsIgnoreCase(key)) {
                SliderView sliderView = new SliderView(mActivity, imageLoader, cube);
                View view = sliderView.builderView();
                colnum.addView(view);
                // After the slider is added, the scroll view is asked to treat it as the focused
                // child.
                scrollview.requestChildFocus(view, null);
            } else if ("subline".equalsIgnoreCase(key)) {
                SubLineView subLineView = new SubLineView(mActivity, imageLoader, cube);
                View view = subLineView.builderView();
                colnum.addView(view);
            } else if ("searchview".equalsIgnoreCase(key)) {
                SearchView seachView = new SearchView(mActivity, imageLoader, cube);
                View view = seachView.builderView();
                colnum.addView(view);
            } else if ("richtext".equalsIgnoreCase(key)) {
                RichTextView richTextView = new RichTextView(mActivity, imageLoader, cube);
                View view = richTextView.builderView();
                colnum.addView(view);
            } else if ("pictorialnavegation".equalsIgnoreCase(key)) {
                PictorialtNavigationView pictorialtNavigationView = new PictorialtNavigationView(mActivity,
                        imageLoader, cube);
                View view = pictorialtNavigationView.builderView();
                colnum.addView(view);
            } else if ("articlelistview".equalsIgnoreCase(key)) {
                ArticleListView articleListView = new ArticleListView(mActivity, imageLoader, cube);
                View view = articleListView.builderView();
                colnum.addView(view);
            } else if ("goodslistview".equalsIgnoreCase(key)) {
                GoodsListView goodsListView = new GoodsListView(mActivity, imageLoader, cube);
                View view = goodsListView.builderView();
                colnum.addView(view);
            } else if ("article".equalsIgnoreCase(key)) {
                ArticleListView articleListView = new ArticleListView(mActivity, imageLoader, cube);
                View view = articleListView.builderView();
                colnum.addView(view);
            } else if ("goods".equalsIgnoreCase(key)) {
                GoodsListView goodsListView = new GoodsListView(mActivity, imageLoader, cube);
                View view = goodsListView.builderView();
                colnum.addView(view);
            } else if ("magiccube".equalsIgnoreCase(key)) {
                // The application's magic cube flag is cleared before this view is built.
                BaseApplication.getInstance().setMagicCube(false);
                MagicCubeView magicCube = new MagicCubeView(mActivity, imageLoader, cube);
                View view = magicCube.builderView();
                colnum.addView(view);
            } else if ("vitrine".equalsIgnoreCase(key)) {
                VitrineView vitrine = new VitrineView(mActivity, imageLoader, cube);
                View view = vitrine.builderView();
                colnum.addView(view);
            } else if ("bottommenubar".equalsIgnoreCase(key)) {
                // The bottom menu adds no view to the column; its data is stored on the
                // application, and the activity is told through BOTTOM_MENU.
                BaseApplication.getInstance().setDragBottomCates(cube);
                handle.sendEmptyMessage(BOTTOM_MENU);
            } else if ("slidermenu".equalsIgnoreCase(key)) {
                // Side menu data is only stored here; the SLIDER_MENU message posted after the
                // batch lets the activity build its drag layout.
                BaseApplication.getInstance().setDragSideCates(cube);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MainFragment", "error=" + e.getLocalizedMessage());
        }
    }

    private void requestMallHome() {
        String url = Utils.createServerUrl("/index.php?g=autobuild&m=AutoBuildShow&a=getautopageinfo");
        Map<String, String> params = new HashMap<String, String>();
        // The token comes from a string resource, and this fragment is passed in all three
        // listener roles of the call.
        params.put("token", getString(R.string.Token));
        volleyHttpClient.getWithoutCache(url, LayoutPageInfoResult.class, null, this,
                this, this, params);
    }

    @Override
    public void onResponse(Object response) {
        // A network result is applied only while haveCache is false; nothing in this class sets it
        // back to false.
        if (!haveCache) {
            mPullToRefreshView.onHeaderRefreshComplete();
            mPullToRefreshView.setVisibility(View.VISIBLE);
            unexpectedLayout.setVisibility(View.GONE);
            // On a refresh, the old module views are removed first, so rebuilding does not append
            // a second copy of the page.
            if (isRefresh) {
                if( colnum.getChildCount() > 0)
                    colnum.removeAllViews();
                isRefresh = false;
            }
            paddingData(response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        mActivity.cancelProgress();
        mPullToRefreshView.onHeaderRefreshComplete();
        mPullToRefreshView.setVisibility(View.GONE);
        // Clearing isRefresh here lets the next pull start a new request.
        isRefresh = false;
        // The error image and text are chosen from the error's status by the shared helpers,
        // falling back to the error's message text.
        super.initUnexpectedLayout(unexpectedLayout, Utils.errorImg(error.mStatus),
                Utils.error(error.mStatus, mActivity, error.message));
    }

    /**
     * Set by onCacheResponse and checked by onResponse.
     */
    private boolean haveCache = false;

    @Override
    public void onCacheResponse(Object response) {
        // 通过回调函数以防重复更新界面（请求网络和读取缓存）
        haveCache = true;
        // Same steps as onResponse, but with no haveCache check, so every cache result rebuilds
        // the column.
        mPullToRefreshView.onHeaderRefreshComplete();
        mPullToRefreshView.setVisibility(View.VISIBLE);
        unexpectedLayout.setVisibility(View.GONE);
        if (isRefresh) {
            if( colnum.getChildCount() > 0)
                colnum.removeAllViews();
            isRefresh = false;
        }
        paddingData(response);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // isRefresh blocks a second request while one is pending. It is cleared when a response
        // or cache response rebuilds the column, or when the request fails.
        if (!isRefresh) {
            isRefresh = true;
            requestMallHome();
            Utils.reStartRefresh();
        }
    }
}
