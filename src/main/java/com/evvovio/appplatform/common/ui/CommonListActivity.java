/*
 * Provides a shared paged list screen with an optional banner carousel above the list. Callers set
 * listType, pageinfo and the banner lists, then call filledData or filledCategoryData. Each fill
 * updates paging from pageinfo and rebuilds the banner header. It then either shows the
 * empty-content view or appends the rows to a cache-side or network-side list, which is handed to
 * a BaseListAdapter built by reflection. Setting isRefresh clears both lists on the next fill, and
 * completeRefresh ends the pull-to-refresh indicators. Clicks and onPause act differently for some
 * listType values.
 */
package com.evvovio.appplatform.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Banner;
import com.evvovio.appplatform.common.bean.BannerTwo;
import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.db.MessageDatabaseHelper;
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;
import com.evvovio.appplatform.common.ui.adapter.CommonListHeadViewPager;
import com.evvovio.appplatform.common.ui.adapter.ImageAdapterFour;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.DevelopListView;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.appplatform.news.ui.adapter.MessageAdapter;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用的列表页面
 */
public class CommonListActivity extends BaseActivity {
    public MessageDatabaseHelper databaseHelper;
    /**
     * isUsedIt, isBuy and type are static, so their values are shared by every instance of this
     * screen.
     */
    public static boolean isUsedIt = false;
    public static boolean isBuy = false;
    public static String type = "listview_template_common";
    public PullToRefreshView mPullToRefreshView;
    public DevelopListView commonListView;
    public FrameLayout unexpectedLayout;
    public VolleyHttpClient volleyHttpClient;
    private BaseListAdapter listAdapter;
    public MessageAdapter messageAdapter;
    /**
     * Read at each fill; a null value leaves the paging fields as they were.
     */
    public PageInfo pageinfo; 
    private ThemeStyle themeStyle;
    /**
     * A value of 1 selects bannerListTwo with ImageAdapterFour, and any other value selects
     * bannerList with CommonListHeadViewPager. The values 13, 5 and 6 also change onClick and
     * onPause.
     */
    public int listType;
    /**
     * Inflated once by initHeadView and then kept. A non-null value also tells setBannerAdapter
     * that the banner adapter already exists.
     */
    private View headView;
    /**
     * Empty container added once as the list header, so the banner can later be shown or hidden by
     * adding headView to it or removing it.
     */
    private FrameLayout frameLayout;
    private CommonListHeadViewPager imageAdapter;
    private ImageAdapterFour imageAdapterTwo;
    private ViewPager pager;
    private CirclePageIndicator indicator;
    private TextView bannerTitle;
    public List<Banner> bannerList;
    public List<BannerTwo> bannerListTwo;
    public Button btnview;
    public String topTitle;
    @SuppressWarnings("rawtypes")
    private final List generalListServer = new ArrayList();
    @SuppressWarnings("rawtypes")
    private final List generalListCache = new ArrayList();
    public int typeId;
    public String navId;
    public int parentid;
    public String userId;
    /**
     * cacheType values for setCommonAdapter: TYPE_CACHE appends to the cache list and TYPE_NET to
     * the server list; any other value leaves the list passed to the adapter null.
     */
    public final static int TYPE_CACHE = 1;// 缓存数据
    public final static int TYPE_NET = 2; // 网络数据
    private static final int PAGE_ONE = 0;
    /**
     * Paging state that setPageInfo overwrites from pageinfo; it starts as page 1 of 1 with 0
     * records.
     */
    public int currentPage = 1;
    public int pageTotal = 1;
    public int totalRecords = 0;
    public Intent intent;
    public final String ordertype = "desc";

    /**
     * Set by callers before a reload; the next setCommonAdapter clears both row lists and resets
     * it to false.
     */
    public boolean isRefresh = false;
    public boolean toStoreDetail = false;

    public final static int ORDER_REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and initView runs afterwards because it looks
        // up views from that layout. The application's context is pointed at this activity.
        setContentView(R.layout.activity_news_common_listview);
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().setmContext(CommonListActivity.this);
        initView();
    }

    /**
     * 初始化listview的headView
     * 
     * @return
     */
    @SuppressWarnings("unchecked")
    private View initHeadView() {
        // The body runs only on the first call; later calls return the same headView.
        if (headView == null) {
            headView = LayoutInflater.from(this).inflate(
                    R.layout.news_list_head_banner, null);
            mHolder = new ViewHolder(headView);
            pager = $(R.id.list_banner_viewpager);
            indicator = $(R.id.list_banner_viewpager_indicator);
            bannerTitle = $(R.id.list_banner_title);
            if (listType == 1) {
                imageAdapterTwo = new ImageAdapterFour(this, bannerListTwo,
                        pager);
                // Relies on the banner list being non-empty, which setBannerAdapter checks before
                // calling. The offscreen limit equals the banner count, so with 4 banners, up to 4
                // pages on each side of the current one stay alive.
                bannerTitle.setText(bannerListTwo.get(0).getName());
                pager.setAdapter(imageAdapterTwo);
                pager.setOffscreenPageLimit(bannerListTwo.size());
                indicator.setViewPager(pager);
                indicator.setCurrentItem(0);
                indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The title follows the selected page, using the pager position as the
                        // index into the list.
                        bannerTitle.setText(bannerListTwo.get(position).getName());
                    }
                });
            } else {
                imageAdapter = new CommonListHeadViewPager(this, bannerList,
                        pager);
                bannerTitle.setText(bannerList.get(0).getName());
                pager.setAdapter(imageAdapter);
                pager.setOffscreenPageLimit(bannerList.size());
                indicator.setViewPager(pager);
                indicator.setCurrentItem(0);
                indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        bannerTitle.setText(bannerList.get(position).getName());
                    }
                });
            }
        }
        return headView;
    }

    /**
     * 初始化公共view
     */
    private void initView() {
        super.setLeftButton();
        themeStyle = BaseApplication.getInstance().getThemeStyle();
        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
        // 初始化headView
        frameLayout = new FrameLayout(this);
        // 公共未知页面
        unexpectedLayout = $(R.id.unexpected_layout);
        btnview = $(R.id.empty_btn);
        mPullToRefreshView = $(R.id.common_list_pull_refresh_view);
        commonListView = $(R.id.common_listview);
        // The list background takes the theme's list color only when a theme exists and gives a
        // non-empty color.
        if (themeStyle != null && !TextUtils.isEmpty(themeStyle.getListbgcolor())) {
            commonListView.setBackgroundColor(Utils.getSimpleColor(themeStyle.getListbgcolor()));
        }
        // The header slot holds only this container; later banner changes happen inside it.
        commonListView.addHeaderView(frameLayout);
    }

    /**
     * 设置banner广告
     */
    private void setBannerAdapter() {
        // For the list that listType selects, null does nothing, and empty stops auto-play and
        // removes the header content if it was built. A non-empty list builds the header on the
        // first call. On later calls it stops auto-play, re-adds headView and refreshes the
        // adapter's data, restarting auto-play only when the theme's ControlChangeAuto is "1".
        if (listType == 1) {
            if (bannerListTwo != null) {
                if (bannerListTwo.isEmpty()) {
                    if (headView != null) {
                        // 停止自动播放
                        imageAdapterTwo.stop();
                        frameLayout.removeAllViews();
                    }
                } else {
                    // The first build passes the list through the adapter's constructor and calls
                    // neither refreshDatas nor start.
                    if (headView == null) {
                        frameLayout.addView(initHeadView());
                    } else {
                        // 停止自动播放
                        imageAdapterTwo.stop();
                        frameLayout.removeAllViews();
                        frameLayout.addView(headView);
                        imageAdapterTwo.refreshDatas(bannerListTwo);
                        if (themeStyle != null && themeStyle.getControlChangeAuto()
                                .equals(String.valueOf("1"))) {
                            imageAdapterTwo.start();
                        }
                    }
                }
            }
        } else {
            if (bannerList != null) {
                if (bannerList.isEmpty()) {
                    if (headView != null) {
                        // 停止自动播放
                        imageAdapter.stop();
                        frameLayout.removeAllViews();
                    }
                } else {
                    if (headView == null) {
                        frameLayout.addView(initHeadView());
                    } else {
                        // 停止自动播放
                        imageAdapter.stop();
                        frameLayout.removeAllViews();
                        frameLayout.addView(headView);
                        imageAdapter.refreshDatas(bannerList);
                        if (themeStyle != null && themeStyle.getControlChangeAuto()
                                .equals(String.valueOf("1"))) {
                            imageAdapter.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置数据
     * @param cacheType
     * @param result
     * @param clz
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void setCommonAdapter(int cacheType,
            List result, Class clz) {
        // A pending refresh empties both row lists before new rows are added, so a reload replaces
        // the old rows instead of extending them.
        if (isRefresh) {
            generalListServer.clear();
            generalListCache.clear();
            isRefresh = false;
        }

        List temp = null;
        // Rows accumulate; with TYPE_NET, a first page of 10 and then a second page of 10 leave 20
        // rows in generalListServer, and all 20 go to the adapter.
        switch (cacheType) {
        case TYPE_CACHE:
            generalListCache.addAll(result);
            temp = generalListCache;
            break;
        case TYPE_NET:
            generalListServer.addAll(result);
            temp = generalListServer;
            break;
        }

        // clz must offer a (Context, List) constructor. The adapter is built only on the first
        // fill, and later fills just call refreshData with the current list. If construction
        // throws, the stack trace is printed and listAdapter stays null.
        if (listAdapter == null){
            try {
                listAdapter = (BaseListAdapter) clz.getDeclaredConstructor(Context.class,List.class).newInstance(CommonListActivity.this, temp);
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
            
            commonListView.setAdapter(listAdapter);
        } else{
            listAdapter.refreshData(temp);
        }
    }

    /**
     * 设置分页
     * @param page
     */
    private void setPageInfo(PageInfo page) {
        // A null page keeps the previous paging values.
        if(page != null){
            currentPage = page.getCurrentPage();
            pageTotal = page.getTotalPages();
            totalRecords = page.getTotalRecords();
        }
        
        // Bottom loading is off only when pageTotal is 1; any other value, 0 included, turns it
        // on.
        if (pageTotal == 1) {
            mPullToRefreshView.setBottomRefresh(false);
        } else {
            mPullToRefreshView.setBottomRefresh(true);
        }
    }

    /**
     * 刷新完成
     */
    public void completeRefresh() {
        // Stops both the header and footer refresh indicators, whichever of them was active.
        mPullToRefreshView.onHeaderRefreshComplete();
        mPullToRefreshView.onFooterRefreshComplete();
    }

    /**
     * 初始化数据
     * @param listobjs
     * @param clz
     * @param cacheType
     * @param strResId
     */
    public void filledData(List<?> listobjs, @SuppressWarnings("rawtypes") Class clz, 
            int cacheType, int strResId) {

        // Paging is updated before the empty check, because that check uses totalRecords from
        // pageinfo.
        setPageInfo(this.pageinfo);
        setBannerAdapter();

        // The empty view is shown, with no rows added and the button labelled refresh, when the
        // list is null or empty or when 0 records are reported. If pageinfo was never set,
        // totalRecords stays at 0, so the empty view appears.
        if (listobjs == null || listobjs.isEmpty() || totalRecords == 0) {
            btnview.setVisibility(View.VISIBLE);
            setUnexpectedView(R.drawable.empty_content,
                    getString(strResId));
            btnview.setText(R.string.refresh);
        } else {
            unexpectedLayout.setVisibility(View.GONE);
            setCommonAdapter(cacheType, listobjs, clz);
        }

        // Progress is cancelled on both branches.
        super.cancelProgress();
    }

    /**
     * 初始化伪分类的内容，不判断总记录数
     * 
     * @param listobjs
     * @param clz
     * @param cacheType
     * @param strResId
     */
    public void filledCategoryData(List<?> listobjs,
            @SuppressWarnings("rawtypes") Class clz, int cacheType, int strResId) {

        // Works like filledData, but the empty check ignores totalRecords, so rows still show when
        // the page info reports 0 records.
        setPageInfo(this.pageinfo);
        setBannerAdapter();

        if (listobjs == null || listobjs.isEmpty()) {
            btnview.setVisibility(View.VISIBLE);
            setUnexpectedView(R.drawable.empty_content,
                    getString(strResId));
            btnview.setText(R.string.refresh);
        } else {
            unexpectedLayout.setVisibility(View.GONE);
            setCommonAdapter(cacheType, listobjs, clz);
        }

        super.cancelProgress();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_title:
                // Only when listType is 13 does this open MGRAddressActivity for a result with
                // request code 10003; a null intent is skipped.
                if (13 == listType) {
                    Intent intent = Utils.intentEPortal(this, "com.evvovio.appplatform.sell.ui.MGRAddressActivity");
                    if (intent != null)
                        startActivityForResult(intent, 10003);
                }
                break;

            // 编辑
            case R.id.tv_title_right:
                // For listType 5, this toggles messageAdapter's edit mode, sets the label to match
                // and redraws the rows; messageAdapter must already be set.
                if (5 == listType) {
                    TextView tx = (TextView) v;
                    messageAdapter.setEditMode(!messageAdapter.isEditMode());
                    if (messageAdapter.isEditMode()) {
                        tx.setText(R.string.pushmessage_finish);
                    } else {
                        tx.setText(R.string.pushmessage_edit);
                    }
                    messageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Undoes setUnexpectedView by hiding the placeholder and showing the list again.
     */
    public void goneUnexpectedView() {
        unexpectedLayout.setVisibility(View.GONE);
        mPullToRefreshView.setVisibility(View.VISIBLE);
    }

    public void setUnexpectedView(int unexpexcetedResId, String tip) {
        // Hides the pull-to-refresh list and has BaseActivity fill unexpectedLayout with the given
        // image and tip.
        mPullToRefreshView.setVisibility(View.GONE);
        super.initUnexpectedLayout(unexpectedLayout, unexpexcetedResId, tip);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // For listType 6, every pause sets toStoreDetail, and nothing here sets it back to false.
        if (6 == listType)
            toStoreDetail = true;
    }
}
