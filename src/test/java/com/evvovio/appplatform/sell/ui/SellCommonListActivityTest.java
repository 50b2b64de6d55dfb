/*
 * Opens SellCommonListActivity the way its callers do, mostly through Utils.intentConfig for home
 * page blocks and otherwise with a common_listview_type extra, and checks each kind of list
 * against canned ApiStandIn answers. Each start builds and resumes the activity, then settles the
 * asynchronous request before any rows are read. Rows are read straight from the adapter of
 * commonListView, skipping header views, and taps go through performItemClick at the same offset.
 * Paging, refresh and the error view are driven through onFooterRefresh, onHeaderRefresh and
 * btnview. Picks are read back as the result code and serializable extra the activity finishes
 * with.
 */
package com.evvovio.appplatform.sell.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Banner;
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.sell.bean.DeliveryAddress;
import com.evvovio.appplatform.sell.bean.GoodsActivityInfo;
import com.evvovio.appplatform.sell.bean.StoreCoupon;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The lists of SellCommonListActivity, opened as their callers open them, served by the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SellCommonListActivityTest {

    /**
     * Answers are keyed by service and method, and lastRequest returns the parameters of the
     * latest call to a method, or null when it was never called.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Robolectric's application, used to build intents and resolve strings.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * JSON fragment for pageinfo; currentPage against totalPages decides whether a footer refresh
     * may load another page.
     */
    private static String page(int current, int pages, int records) {
        return "\"pageinfo\":{\"currentPage\":" + current + ",\"totalPages\":" + pages + ",\"totalRecords\":" + records + "}";
    }

    /**
     * Builds a goodsList answer: each name gives a row with id id-<name> and price 9.5, which is
     * shown as ￥9.50; only the first row goes without a leading comma.
     */
    private static String goods(String pageinfo, String... names) {
        StringBuilder rows = new StringBuilder();
        for (String name : names) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"id\":\"id-").append(name)
                    .append("\",\"name\":\"").append(name).append("\",\"price\":9.5}");
        }
        return "{\"goodsList\":[" + rows + "]," + pageinfo + "}";
    }

    /** The intent the home page routing builds for a tapped block. */
    private Intent home(int targettype, String value, String name) {
        // The CubeData fields mirror a tapped home block: the target type picks the list, the
        // target value its filter id, and the name its title.
        CubeData cube = new CubeData();
        cube.setTargettype(targettype);
        cube.setTargetvalue(value);
        cube.setName(name);
        return Utils.intentConfig(cube, app);
    }

    /**
     * Opens a kind of list directly by its type number, as callers other than the home page do.
     */
    private Intent list(int type) {
        return new Intent(app, SellCommonListActivity.class).putExtra("common_listview_type", type);
    }

    private String str(String name) {
        return app.getString(ResourceUtil.getStringId(app, name));
    }

    /**
     * setup() sends the first request, and settle() waits for its answer, so the rows are present
     * when this returns.
     */
    private static SellCommonListActivity start(Intent intent) throws InterruptedException {
        SellCommonListActivity activity = Robolectric.buildActivity(SellCommonListActivity.class, intent).setup().get();
        ApiStandIn.settle();
        return activity;
    }

    /**
     * User id 7, which the personal lists are expected to send as userId or user_id.
     */
    private static void login() {
        UserInfo user = new UserInfo();
        user.setUserid("7");
        BaseApplication.getInstance().setUser(user);
    }

    /** The texts of view textId in every row of the list. */
    private static List<String> texts(SellCommonListActivity activity, int textId) {
        ListView listView = activity.commonListView;
        List<String> texts = new ArrayList<String>();
        // Starts at the header count because adapter positions include the headers; getView with a
        // null convertView inflates a fresh row on every call.
        for (int i = listView.getHeaderViewsCount(); i < listView.getAdapter().getCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void tap(SellCommonListActivity activity, int row) {
        ListView listView = activity.commonListView;
        // Item positions include the headers too, so row 0 is the first data row.
        listView.performItemClick(null, row + listView.getHeaderViewsCount(), 0);
    }

    private static String text(SellCommonListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newGoodsPageToTheLastPageRefreshAndOpenTheDetail() throws Exception {
        api.answer("Shops", "mallGetGoodListV4", goods(page(1, 2, 3), "Tea", "Rice"));
        // Target type 20001 opens the goods list titled with the block name and asks for page 1.
        SellCommonListActivity activity = start(home(20001, "", "New goods"));
        assertEquals("New goods", text(activity, R.id.tv_title));
        assertEquals(Arrays.asList("Tea", "Rice"), texts(activity, R.id.goods_name));
        assertEquals(Arrays.asList("￥9.50", "￥9.50"), texts(activity, R.id.goods_price));
        assertTrue(api.lastRequest("mallGetGoodListV4").get("params").contains("\"currentPage\":\"1\""));

        // Page 2 of 2 is appended to the rows already shown.
        api.answer("Shops", "mallGetGoodListV4", goods(page(2, 2, 3), "Salt"));
        activity.onFooterRefresh(activity.mPullToRefreshView);
        ApiStandIn.settle();
        assertTrue(api.lastRequest("mallGetGoodListV4").get("params").contains("\"currentPage\":\"2\""));
        assertEquals(Arrays.asList("Tea", "Rice", "Salt"), texts(activity, R.id.goods_name));

        // on the last page nothing is requested (a request would now fail and show the error view)
        api.answer("Shops", "mallGetGoodListV4", "not json");
        // On page 2 of 2 a footer refresh only toasts no_more_page; the invalid answer set above
        // would have shown the error view had a request gone out, so the hidden error view and the
        // unchanged 3 rows show that none did.
        activity.onFooterRefresh(activity.mPullToRefreshView);
        ApiStandIn.settle();
        assertEquals(app.getString(R.string.no_more_page), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.unexpectedLayout.getVisibility());
        assertEquals(3, texts(activity, R.id.goods_name).size());

        api.answer("Shops", "mallGetGoodListV4", goods(page(1, 2, 3), "Green tea", "Rice"));
        // A header refresh goes back to page 1 and replaces the rows rather than appending to
        // them.
        activity.onHeaderRefresh(activity.mPullToRefreshView);
        ApiStandIn.settle();
        assertEquals(Arrays.asList("Green tea", "Rice"), texts(activity, R.id.goods_name));

        // A goods row opens ProductDetailActivity with its GoodsItem under productbean and
        // activity_type common, the same extras ProductDetailActivityTest's open() builds.
        tap(activity, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evvovio.appplatform.sell.ui.ProductDetailActivity", detail.getComponent().getClassName());
        assertEquals("id-Green tea", ((GoodsItem) detail.getSerializableExtra("productbean")).getId());
        assertEquals("common", detail.getStringExtra("activity_type"));
    }

    @Test
    public void categoryBrandTagSearchAndRecommendedGoods() throws Exception {
        api.answer("Shops", "mallGetGoodListV4", goods(page(1, 1, 2), "Tea", "Rice"));
        api.answer("WapIndex", "getRecomTagGoodListV2", goods(page(1, 1, 2), "Tea", "Rice"));
        // Category, brand and tag blocks and the search list all filter mallGetGoodListV4 by an id
        // or keyword, checked inside the params JSON; the recommended list uses
        // getRecomTagGoodListV2 instead, so its sent entry is null and its tagid is checked after
        // the loop.
        Intent[] intents = { home(20101, "5", "Category"), home(20102, "9", "Brand"), home(20103, "3", "Tag"),
                list(12).putExtra("goodsKeyWord", "tea").putExtra("parentname", "Search"),
                list(23).putExtra("tagid", "4").putExtra("parentname", "Recommended") };
        String[] sent = { "\"cateId\":\"5\"", "\"brandId\":\"9\"", "\"tagId\":\"3\"", "\"keyword\":\"tea\"", null };
        for (int i = 0; i < intents.length; i++) {
            SellCommonListActivity activity = start(intents[i]);
            assertEquals(Arrays.asList("Tea", "Rice"), texts(activity, R.id.goods_name));
            if (sent[i] != null) {
                assertTrue(sent[i], api.lastRequest("mallGetGoodListV4").get("params").contains(sent[i]));
            }
        }
        assertEquals("4", api.lastRequest("getRecomTagGoodListV2").get("tagid"));
    }

    @Test
    public void favouritesGoodsToReviewCommentsAndBills() throws Exception {
        login();
        // reviewList is paged under pageInfo, a different key from the goods answers; one page
        // with one record.
        api.answer("Usercenter", "ReviewGoodsList", "{\"reviewList\":[{\"goodsname\":\"Tea\"}],\"pageInfo\":{\"totalPages\":1,\"totalRecords\":1}}");
        assertEquals(Arrays.asList("Tea"), texts(start(home(30202, "", "Review")), R.id.goods_name));
        assertEquals("7", api.lastRequest("ReviewGoodsList").get("userId"));

        api.answer("Goodsdetail", "mall_getevaluates", "{\"evaluateslist\":[{\"username\":\"Wang\",\"content\":\"Good\","
                + "\"createdate\":\"2015-01-02\"}]," + page(1, 1, 1) + "}");
        // Type 20 lists the evaluations of goodsId g1 under the shop_commemt title, and each row
        // shows the content.
        SellCommonListActivity comments = start(list(20).putExtra("goodsId", "g1"));
        assertEquals(str("shop_commemt"), text(comments, R.id.tv_title));
        assertEquals(Arrays.asList("Good"), texts(comments, R.id.content));
        assertEquals("g1", api.lastRequest("mall_getevaluates").get("goodsId"));

        // In the bills list the order id is the title and amount 20 shows as ￥20.00; the request
        // asks for 20 records per page.
        api.answer("Usercenter", "mall_getAccountBills", "{\"billslist\":[{\"orderId\":\"o1\",\"amount\":20}]," + page(1, 1, 1) + "}");
        SellCommonListActivity bills = start(list(25).putExtra("parentname", "Bills"));
        assertEquals(Arrays.asList("o1"), texts(bills, R.id.title));
        assertEquals(Arrays.asList("￥20.00"), texts(bills, R.id.price));
        assertEquals("20", api.lastRequest("mall_getAccountBills").get("pageRecords"));

        api.answer("Usercenter", "mall_getFavorites", goods(page(1, 1, 1), "Tea"));
        // Favourites take the title_articlestore resource instead of the block name, and tapping a
        // row starts the detail for a result with request code 17.
        SellCommonListActivity favourites = start(home(30201, "", "Favourites"));
        assertEquals(app.getString(R.string.title_articlestore), text(favourites, R.id.tv_title));
        assertEquals(Arrays.asList("Tea"), texts(favourites, R.id.goods_name));
        assertEquals("7", api.lastRequest("mall_getFavorites").get("user_id"));
        tap(favourites, 0);
        assertEquals(17, shadowOf(favourites).getNextStartedActivityForResult().requestCode);
    }

    /**
     * One address whose shown line joins province, city, district and address; this gives PCD Road
     * 1 because the address begins with a space.
     */
    private static final String ADDRESSES = "{\"addressList\":[{\"address_id\":\"a1\",\"consignee\":\"Li\",\"mobilephone\":\"13800000000\","
            + "\"province\":\"P\",\"city\":\"C\",\"district\":\"D\",\"address\":\" Road 1\"}]}";

    @Test
    public void pickingAnAddressReturnsIt() throws Exception {
        login();
        api.answer("Usercenter", "mall_getAddress", ADDRESSES);
        // Type 13 with common_ispersonal true is a picker: a tap finishes with result code 1002
        // and the DeliveryAddress under readusebean.
        SellCommonListActivity activity = start(list(13).putExtra("parentname", "Addresses").putExtra("common_ispersonal", true));
        assertEquals(Arrays.asList("PCD Road 1"), texts(activity, R.id.tv_detail_address));
        assertEquals("7", api.lastRequest("mall_getAddress").get("user_id"));

        tap(activity, 0);
        assertTrue(activity.isFinishing());
        assertEquals(1002, shadowOf(activity).getResultCode());
        assertEquals("a1", ((DeliveryAddress) shadowOf(activity).getResultIntent().getSerializableExtra("readusebean")).getAddress_id());
    }

    @Test
    public void managedAddressesDoNotPickAndAnEmptyListShowsTheEmptyView() throws Exception {
        login();
        api.answer("Usercenter", "mall_getAddress", ADDRESSES);
        // Reached from the home block, the same list is for managing addresses: the title button
        // shows, and a tap does not finish.
        SellCommonListActivity activity = start(home(30005, "", "Addresses"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_title).getVisibility());
        tap(activity, 0);
        assertFalse(activity.isFinishing());
        // the add-address screen is named only by class name and is not in the build
        activity.findViewById(R.id.btn_title).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An empty addressList shows the error layout with have_no_address.
        api.answer("Usercenter", "mall_getAddress", "{\"addressList\":[]}");
        activity.onHeaderRefresh(activity.mPullToRefreshView);
        ApiStandIn.settle();
        assertEquals(View.VISIBLE, activity.unexpectedLayout.getVisibility());
        assertEquals(str("have_no_address"), text(activity, R.id.empty_title));
    }

    /**
     * Each argument is id:state:min; for example c2:0:200 gives coupon c2 in state 0 with a
     * minimum of 200, and every coupon is worth 10.
     */
    private static String coupons(String... idStateMin) {
        StringBuilder rows = new StringBuilder();
        for (String coupon : idStateMin) {
            String[] part = coupon.split(":");
            rows.append(rows.length() == 0 ? "" : ",").append("{\"id\":\"").append(part[0]).append("\",\"title\":\"")
                    .append(part[0]).append("\",\"amount\":10,\"state\":").append(part[1]).append(",\"min_amount\":").append(part[2]).append("}");
        }
        return "{\"couponslist\":[" + rows + "]," + page(1, 1, idStateMin.length) + "}";
    }

    @Test
    public void pickingACouponForAnOrderChecksItsMinimum() throws Exception {
        login();
        // For an order worth 120, c3 in state 1 is left out of the picker, c2 needs 200 and is
        // refused with miss_expense_money, and c1 needs 100 and is returned with result code 1001.
        api.answer("Usercenter", "mallgetCouponsV2", coupons("c1:0:100", "c2:0:200", "c3:1:0"));
        SellCommonListActivity activity = start(list(14).putExtra("parentname", "Coupons").putExtra("common_ispersonal", true)
                .putExtra("common_isbuy", true).putExtra("good_price", 120.0));
        assertEquals(Arrays.asList("c1", "c2"), texts(activity, R.id.title));

        tap(activity, 1);
        assertEquals(str("miss_expense_money"), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        tap(activity, 0);
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertEquals("c1", ((StoreCoupon) shadowOf(activity).getResultIntent().getSerializableExtra("readusebean")).getId());
    }

    @Test
    public void myCouponsTellExpiredFromUsed() throws Exception {
        login();
        // States 0, 1 and 2 show an empty status, past_due and has_use; tapping an expired or used
        // coupon toasts its status, and tapping a usable one does not finish.
        api.answer("Usercenter", "mallgetCouponsV2", coupons("c1:0:0", "c2:1:0", "c3:2:0"));
        SellCommonListActivity activity = start(home(30004, "", "Coupons"));
        assertEquals(Arrays.asList("", str("past_due"), str("has_use")), texts(activity, R.id.tv_status));
        tap(activity, 1);
        assertEquals(str("past_due"), ShadowToast.getTextOfLatestToast());
        tap(activity, 2);
        assertEquals(str("has_use"), ShadowToast.getTextOfLatestToast());
        tap(activity, 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void couponMallGrabsACouponOnceLoggedIn() throws Exception {
        // Grabbing needs a login: the first tap toasts fisrt_logon and sends no mall_getcoupon
        // request, while after login the tap sends coupon c1 with user 7.
        api.answer("Shops", "mallGetCouponListV2", coupons("c1:0:0"));
        api.answer("Usercenter", "mall_getcoupon", "{}");
        SellCommonListActivity activity = start(home(20003, "", "Coupon mall"));
        tap(activity, 0);
        ApiStandIn.settle();
        assertEquals(app.getString(R.string.fisrt_logon), ShadowToast.getTextOfLatestToast());
        assertNull(api.lastRequest("mall_getcoupon"));

        login();
        tap(activity, 0);
        ApiStandIn.settle();
        Map<String, String> grab = api.lastRequest("mall_getcoupon");
        assertEquals("c1", grab.get("coupon_id"));
        assertEquals("7", grab.get("user_id"));
        assertEquals(str("rob_coupon_success"), ShadowToast.getTextOfLatestToast());

        // getNextStartedActivity hands back intents oldest first, so this is the UserLogin started
        // by the first tap, still waiting in the queue.
        assertEquals("com.evvovio.appplatform.common.ui.UserLogin", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companiesAndProductListsOpenTheProduct() throws Exception {
        // A tapped company toasts not_hotel_position.
        api.answer("WapIndex", "getCompanyInfo", "{\"info\":[{\"name\":\"Acme\",\"address\":\"Road 2\",\"tel\":\"0101\"}]}");
        SellCommonListActivity companies = start(home(10010, "", "Companies"));
        assertEquals(Arrays.asList("Acme"), texts(companies, R.id.name));
        tap(companies, 0);
        assertEquals(str("not_hotel_position"), ShadowToast.getTextOfLatestToast());

        api.answer("WapIndex", "getProductList", "{\"productList\":[{\"productId\":42,\"productName\":\"Pump\"}]," + page(1, 1, 1) + "}");
        // Types 24 and 120 both load getProductList by typeId and open CompanyGoodsDetailActivity
        // with the numeric productId; only type 120 also sends navId, checked after the loop
        // because the last request came from type 120.
        for (Intent intent : new Intent[] { list(24).putExtra("typeId", 3), list(120).putExtra("typeId", 3).putExtra("navId", "8") }) {
            SellCommonListActivity products = start(intent.putExtra("parentname", "Products"));
            assertEquals(Arrays.asList("Pump"), texts(products, R.id.goods_name));
            assertEquals("3", api.lastRequest("getProductList").get("typeId"));
            tap(products, 0);
            Intent detail = shadowOf(products).getNextStartedActivity();
            assertEquals("com.evvovio.appplatform.common.ui.CompanyGoodsDetailActivity", detail.getComponent().getClassName());
            assertEquals(42, detail.getIntExtra("productId", 0));
        }
        assertEquals("8", api.lastRequest("getProductList").get("navId"));
    }

    @Test
    public void pickingAPromotionReturnsIt() throws Exception {
        login();
        api.answer("Goodsdetail", "mall_getgoodactivities", "{\"activities\":[{\"activityid\":\"p1\",\"name\":\"Free post\",\"amount\":5,\"freeexpress\":1}]}");
        // Type 125 takes the goods as a JSON string plus an address id, and passes addressid on to
        // mall_getgoodactivities.
        SellCommonListActivity activity = start(list(125).putExtra("goodsinfo", "[{\"goodsid\":\"1\"}]").putExtra("addressid", "a1"));
        assertEquals(str("please_select_activity_type"), text(activity, R.id.tv_title));
        assertEquals(Arrays.asList("Free post"), texts(activity, R.id.goods_activity_name));
        assertEquals("a1", api.lastRequest("mall_getgoodactivities").get("addressid"));

        // Picking a promotion finishes with result code 9999 and the GoodsActivityInfo under
        // goodsActivityDetail.
        tap(activity, 0);
        assertEquals(9999, shadowOf(activity).getResultCode());
        assertEquals("p1", ((GoodsActivityInfo) shadowOf(activity).getResultIntent().getSerializableExtra("goodsActivityDetail")).getActivityid());
    }

    @Test
    public void bannerHeaderShowsBundledBanners() throws Exception {
        api.answer("Shops", "mallGetGoodListV4", goods(page(1, 1, 1), "Tea"));
        SellCommonListActivity activity = start(home(20001, "", "New goods"));
        List<Banner> banners = new ArrayList<Banner>();
        for (String name : new String[] { "One", "Two" }) {
            Banner banner = new Banner();
            banner.setName(name);
            banner.setDrwId(R.drawable.empty_content);
            banners.add(banner);
        }
        // bannerList is assigned directly with drawable ids, and the header refresh shows these
        // banners, with the first banner's name as the title.
        activity.bannerList = banners;
        activity.onHeaderRefresh(activity.mPullToRefreshView);
        ApiStandIn.settle();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.list_banner_viewpager);
        assertEquals("One", text(activity, R.id.list_banner_title));
        // ViewPager adds its page views only once it is laid out, so the window is measured and
        // laid out at 480 by 800; with its default of one page kept on either side, both pages
        // then become children.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void emptyListAndServerErrorShowTheRefreshView() throws Exception {
        // Zero records hide the pull-to-refresh list and show the empty view, with newgood_empty
        // and a refresh button.
        api.answer("Shops", "mallGetGoodListV4", "{\"goodsList\":[]," + page(1, 1, 0) + "}");
        SellCommonListActivity activity = start(home(20001, "", "New goods"));
        assertEquals(View.VISIBLE, activity.unexpectedLayout.getVisibility());
        assertEquals(View.GONE, activity.mPullToRefreshView.getVisibility());
        assertEquals(str("newgood_empty"), text(activity, R.id.empty_title));
        assertEquals(app.getString(R.string.refresh), activity.btnview.getText().toString());

        // A refusal shows the server's message and turns the button into again_net; a successful
        // retry from the same button brings the list back.
        api.answer("Shops", "mallGetGoodListV4", "{\"status\":0,\"message\":\"Server busy\"}");
        activity.btnview.performClick();
        ApiStandIn.settle();
        assertEquals("Server busy", text(activity, R.id.empty_title));
        assertEquals(app.getString(R.string.again_net), activity.btnview.getText().toString());

        api.answer("Shops", "mallGetGoodListV4", goods(page(1, 1, 1), "Tea"));
        activity.btnview.performClick();
        ApiStandIn.settle();
        assertEquals(View.GONE, activity.unexpectedLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mPullToRefreshView.getVisibility());
        assertEquals(Arrays.asList("Tea"), texts(activity, R.id.goods_name));
    }

    @Test
    public void anUnknownListTypeToastsAndCloses() throws Exception {
        // Type 99 matches no kind of list, so the activity toasts param_error and finishes at
        // once.
        SellCommonListActivity activity = start(list(99));
        assertEquals(str("param_error"), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
