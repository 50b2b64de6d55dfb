/*
 * Builds a page from layout blocks that the server returns for the page id passed in the intent,
 * and stacks them in a vertical container inside a scroll view. The activity itself receives the
 * request's network, cache and error callbacks. A cached result sets a flag that makes a later
 * network result be ignored, and both paths clear the container before rebuilding it. Each block's
 * cube key picks a view class, and the view it builds is appended to the container. From six
 * blocks upward, the first six are bound at once and the rest are bound after a short background
 * sleep through the handler on the activity's thread.
 */
package com.evvovio.appplatform.common.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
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
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.MyScrollView;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomChildViewActivity extends BaseActivity implements Response.Listener<Object>, Response.CacheListener<Object>, Response.ErrorListener {

    private LinearLayout colnum;
    private FrameLayout unexpectedLayout;
    private MyScrollView scrollview;
    private String pageId;
    private VolleyHttpClient volleyHttpClient;

    /**
     * LAZY_LOADING_TIME：延迟刷新时间
     * 控件中的初始控件数为：6
     **/
    private static final int LAZY_LOADING_TIME = 400;
    /**
     * Message code that the sleeping thread sends to the handler to bind the remaining blocks.
     */
    private static final int LOADING_VIEW = 0x1;
    /**
     * Number of blocks bound immediately; a page with this many blocks or more defers everything
     * after the first six.
     */
    private static final int INIT_VIEW_SIZE = 6;

    private ImageLoader imageLoader;
    private List<LayoutPageInfo> cubelist;
    /**
     * After a page of six or more blocks, this and lazyLoadingData are subList views of cubelist,
     * not separate copies.
     */
    List<LayoutPageInfo> initData = new ArrayList<LayoutPageInfo>();
    List<LayoutPageInfo> lazyLoadingData = new ArrayList<LayoutPageInfo>();
    /**
     * Set once a cached result has been shown; from then on onResponse does nothing, so network
     * data cannot replace the cached page.
     */
    private boolean haveCache = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_custom_child_view);
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setLeftButton();
        setTitleText(getIntent().getStringExtra("parentname"));

        imageLoader = BaseApplication.getInstance().getImageLoader();
        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();

        scrollview = (MyScrollView) findViewById(R.id.scrollview);
        colnum = (LinearLayout) findViewById(R.id.colnum);
        unexpectedLayout = (FrameLayout) findViewById(R.id.unexpected_layout);

        // getStringExtra gives null when the extra is absent; the value is sent as the pageid
        // request parameter.
        pageId = getIntent().getStringExtra("pageid");

        requestChildePage();
    }

    /**
     * 为每条数据动态添加视图并绑定数据
     */
    private void bandingtData(List<LayoutPageInfo> datas) {
        // Views are appended in list order, so the block order from the server becomes the
        // on-screen order.
        for (LayoutPageInfo parm : datas) {
            getViewByKey(parm.getCubekey(), parm);
        }
    }

    /**
     * Keys are matched ignoring case, and a key matching none of the branches adds nothing. The
     * article and goods keys build the same views as their list-view keys. The try covers a single
     * block, so a failing block is logged and skipped while the caller goes on to the next one.
     */
    private void getViewByKey(String key, LayoutPageInfo parm) {
        try {
            View view;

            if ("topmenubar".equalsIgnoreCase(key)) {
                view = new TopMenuBarView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("slider".equalsIgnoreCase(key)) {
                view = new SliderView(this, imageLoader, parm).builderView();
                colnum.addView(view);
                // ScrollView responds to a focused child by scrolling it into view.
                scrollview.requestChildFocus(view, null);
            } else if ("subline".equalsIgnoreCase(key)) {
                view = new SubLineView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("searchview".equalsIgnoreCase(key)) {
                view = new SearchView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("richtext".equalsIgnoreCase(key)) {
                view = new RichTextView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("pictorialnavegation".equalsIgnoreCase(key)) {
                view = new PictorialtNavigationView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("articlelistview".equalsIgnoreCase(key)) {
                view = new ArticleListView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("goodslistview".equalsIgnoreCase(key)) {
                view = new GoodsListView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("article".equalsIgnoreCase(key)) {
                view = new ArticleListView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("goods".equalsIgnoreCase(key)) {
                view = new GoodsListView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("magiccube".equalsIgnoreCase(key)) {
                // 加载是否加载一次魔方
                BaseApplication.getInstance().setMagicCube(false);
                view = new MagicCubeView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            } else if ("vitrine".equalsIgnoreCase(key)) {
                view = new VitrineView(this, imageLoader, parm).builderView();
                colnum.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MainFragment", "error=" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        cancelProgress();
        // The page is hidden, and the unexpected layout shows an image and a message chosen from
        // the error status.
        scrollview.setVisibility(View.GONE);
        super.initUnexpectedLayout(unexpectedLayout, Utils.errorImg(error.mStatus),
                Utils.error(error.mStatus, CustomChildViewActivity.this, error.message));
    }

    @Override
    public void onResponse(Object response) {

        if (!haveCache) {
            unexpectedLayout.setVisibility(View.GONE);
            // Clearing first keeps a second delivery from appending a duplicate copy of every
            // block.
            if (colnum.getChildCount() > 0) {
                colnum.removeAllViews();
            }

            paddingData(response);
        }
    }

    @Override
    public void onCacheResponse(Object cachedResponse) {
        haveCache = true;
        unexpectedLayout.setVisibility(View.GONE);
        if (colnum.getChildCount() > 0) {
            colnum.removeAllViews();
        }

        paddingData(cachedResponse);
    }

    private void paddingData(Object response) {
        scrollview.setVisibility(View.VISIBLE);
        // When the result is null, nothing is bound and the container stays empty.
        final LayoutPageInfoResult result = (LayoutPageInfoResult) response;
        // 绑定数据
        if (result != null) {
            cubelist = result.getCubelist();
            int cubeSize = cubelist.size();

            // 判断数据多少，若小于INIT_VIEW_SIZE，则直接绑定，否则延迟操作
            if (cubeSize < INIT_VIEW_SIZE) {
                initData = cubelist;
                bandingtData(initData);
                cancelProgress();
            } else {
                //获取初始化数据，以及延迟加载的数据
                initData = cubelist.subList(0, INIT_VIEW_SIZE);
                lazyLoadingData = cubelist.subList(INIT_VIEW_SIZE, cubeSize);
                bandingtData(initData);
                cancelProgress();
                //延迟刷新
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

    /**
     * 延迟刷新
     */
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_VIEW:
                    // Binds whatever lazyLoadingData holds when the message arrives, which is the
                    // data from the most recent paddingData call that deferred blocks.
                    bandingtData(lazyLoadingData);
                    break;
                default:
                    break;
            }
        }
    };

    private void requestChildePage() {
        // The progress indicator shown here is dismissed in paddingData once the first blocks are
        // bound, or in onErrorResponse.
        showProgress(true);
        String url = Utils.createServerUrl("/index.php?g=autobuild&m=AutoBuildShow&a=getautopageinfo");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", this.getString(R.string.Token));
        params.put("pageid", pageId);

        // The activity is passed three times because it implements all three listener interfaces;
        // the result is parsed into LayoutPageInfoResult.
        volleyHttpClient.getWithoutCache(url, LayoutPageInfoResult.class, null, this, this, this, params);
    }

}
