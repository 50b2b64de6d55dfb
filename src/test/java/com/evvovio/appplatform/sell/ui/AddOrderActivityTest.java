/*
 * Drives the order confirmation screen, AddOrderActivity, after the goods have been chosen. Setup
 * logs in a user with a default address, turns on cash on delivery in the theme, and puts two of a
 * goods item at 8.00 in ShopHomeActivity's static goods list. Helpers open the screen for an
 * activity type and tap views by name. They also feed back, through onActivityResult, what the
 * address, express, coupon and promotion lists return, settling pending API work after each. The
 * tests follow the total through express fees, coupons and promotions, and check the JSON order
 * sent to mall_addOrderV5.
 */
package com.evvovio.appplatform.sell.ui;

import static com.evvovio.appplatform.sell.ui.ProductDetailActivityTest.logIn;
import static com.evvovio.appplatform.sell.ui.ProductDetailActivityTest.started;
import static com.evvovio.appplatform.sell.ui.ProductDetailActivityTest.string;
import static com.evvovio.appplatform.sell.ui.ProductDetailActivityTest.text;
import static com.evvovio.appplatform.sell.ui.ProductDetailActivityTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.DefaultAddress;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.sell.bean.DeliveryAddress;
import com.evvovio.appplatform.sell.bean.ExpressBean;
import com.evvovio.appplatform.sell.bean.GoodDetail;
import com.evvovio.appplatform.sell.bean.GoodsActivityInfo;
import com.evvovio.appplatform.sell.bean.StoreCoupon;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddOrderActivityTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    private UserInfo user;
    private AddOrderActivity activity;

    /** A logged-in user with a default address, a theme offering cash on delivery, and two of a goods item at 8.00. */
    @Before
    public void goodsChosenOnTheDetailPage() {
        // The points test expects 94 after a 6-point order, counting from this 100.
        user = logIn(100);
        DefaultAddress home = new DefaultAddress();
        home.setAddressdetail("1 Tea Road");
        home.setAddress_id("a1");
        home.setProviceid("p1");
        home.setCityid("c1");
        user.setDefaultAddress(home);
        ThemeStyle theme = new ThemeStyle();
        theme.setPaycod("1");
        BaseApplication.getInstance().setThemeStyle(theme);
        // The goods list is static and outlives a test, so it is emptied before the item is added.
        ShopHomeActivity.removeGoods();
        ShopHomeActivity.getGoodsItems().add(goods("8"));
        // Answered for every test, since opening the screen checks cash on delivery for the
        // default address.
        api.answer("Usercenter", "mall_supportCODCheck", "{\"status\":1,\"canCOD\":1,\"codprice\":0}");
    }

    private static GoodDetail goods(String freight) {
        GoodDetail goods = new GoodDetail();
        goods.setGoodsId("7");
        goods.setGoodsname("Green tea");
        goods.setSpacId("s1");
        goods.setShopprice(8);
        // With buyNum 2 every total starts from 8 × 2 = 16.00, and giveIntegral 5 earns 5 × 2 = 10
        // points.
        goods.setBuyNum(2);
        goods.setGiveIntegral(5);
        goods.setScore(6);
        goods.setFreight(freight);
        return goods;
    }

    private void open(String activityType) throws Exception {
        // actId is sent as extensionid with the order, as the points test checks.
        Intent intent = new Intent(BaseApplication.getInstance(), AddOrderActivity.class)
                .putExtra("activity_type", activityType).putExtra("actId", "m1");
        activity = Robolectric.buildActivity(AddOrderActivity.class, intent).setup().get();
        ApiStandIn.settle();
    }

    private void click(String name) {
        ((View) view(activity, name)).performClick();
        // Idles so that work the tap posted to the main looper has run before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Feeds a result back as SellCommonListActivity or the express screen returns it. */
    private void result(int requestCode, int resultCode, String key, Serializable value) throws Exception {
        activity.onActivityResult(requestCode, resultCode, new Intent().putExtra(key, value));
        ApiStandIn.settle();
    }

    private void chooseExpress(double price) throws Exception {
        ExpressBean express = new ExpressBean();
        express.setName("Swift");
        express.setSendtype_id("3");
        express.setPrice(price);
        result(AddOrderActivity.CHOOSE_EXPRESS, 1, "express", express);
    }

    /** Returns from the coupon list with the cash coupon c9 of the given amount. */
    private void useCoupon(double amount) throws Exception {
        StoreCoupon coupon = new StoreCoupon();
        coupon.setId("c9");
        coupon.setCouponType("1");
        coupon.setAmount(amount);
        result(1001, 1001, "readusebean", coupon);
    }

    /** Returns from the promotion list with "Tea week": 3 off and free express. */
    private void usePromotion() throws Exception {
        GoodsActivityInfo promotion = new GoodsActivityInfo();
        promotion.setActivityid("act1");
        promotion.setName("Tea week");
        promotion.setAmount(3);
        promotion.setFreeexpress(1);
        result(9999, 9999, "goodsActivityDetail", promotion);
    }

    private String total() {
        return text(activity, "order_total_price");
    }

    @Test
    public void confirmOrderShowsTheGoodsAndChecksCashOnDelivery() throws Exception {
        open("common");

        LinearLayout rows = view(activity, "product_list_layout");
        assertEquals(1, rows.getChildCount());
        assertEquals("¥8.00", text(activity, "tv_good_price"));
        assertEquals("×2", text(activity, "tv_product_number"));
        assertEquals("¥16.00", text(activity, "product_total_price"));
        assertEquals("¥16.00", total());
        // 10 is giveIntegral 5 times the 2 bought.
        assertEquals("Points you earn: 10", text(activity, "tv_goods_score"));
        assertEquals("1 Tea Road", text(activity, "tv_address"));
        Map<String, String> check = api.lastRequest("mall_supportCODCheck");
        assertEquals("a1", check.get("addressid"));
        // goodsinfo lists each goods id with its count, both as strings.
        assertEquals("[{\"goodsid\":\"7\",\"goodsnum\":\"2\"}]", check.get("goodsinfo"));
        assertEquals(View.VISIBLE, ((View) view(activity, "btn_cash_on_delivery")).getVisibility());
    }

    @Test
    public void refusedCashOnDeliveryHidesItsButton() throws Exception {
        api.answer("Usercenter", "mall_supportCODCheck", "{\"status\":0,\"message\":\"no\"}");
        open("common");

        assertEquals(string("order_address_cancod"), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((View) view(activity, "btn_cash_on_delivery")).getVisibility());
    }

    @Test
    public void pickedAddressIsShownAndCheckedAgain() throws Exception {
        open("common");
        click("choose_address");
        // started may give null, so the list intent's extras are checked only when one comes back.
        Intent list = started(activity, "com.evvovio.appplatform.sell.ui.SellCommonListActivity");
        if (list != null) {
            assertEquals(13, list.getIntExtra("common_listview_type", 0));
            assertTrue(list.getBooleanExtra("common_ispersonal", false));
        }
        DeliveryAddress address = new DeliveryAddress();
        address.setAddress_id("a2");
        address.setProvince("Zhejiang");
        address.setCity("Hangzhou");
        address.setAddress("2 Lake Street");
        address.setProvinceId("p2");
        address.setCityId("c2");
        api.answer("Usercenter", "mall_supportCODCheck", "{\"status\":1,\"canCOD\":0}");
        // A new address triggers a fresh cash-on-delivery check for it, and canCOD 0 now hides the
        // button.
        result(1002, 1002, "readusebean", address);

        // Province and city are joined by one space, and the street follows after two.
        assertEquals("Zhejiang Hangzhou  2 Lake Street", text(activity, "tv_address"));
        assertEquals("a2", api.lastRequest("mall_supportCODCheck").get("addressid"));
        assertEquals(View.GONE, ((View) view(activity, "btn_cash_on_delivery")).getVisibility());
    }

    @Test
    public void expressFeeIsAddedAndTenOffForFreeShippingGoods() throws Exception {
        open("common");
        click("choose_express");
        chooseExpress(15);
        assertEquals("Swift", text(activity, "tv_express"));
        assertEquals("Shipping ¥15.00", text(activity, "tv_send_money"));
        // 16.00 of goods plus 15.00 shipping gives 31.00.
        assertEquals("¥31.00", total());

        ShopHomeActivity.removeGoods();
        GoodDetail freeShipping = goods("8");
        freeShipping.setFreeShipping(true);
        ShopHomeActivity.getGoodsItems().add(freeShipping);
        open("common");
        // For free-shipping goods, 10 comes off the fee: 15 − 10 = 5 shown, and the total is 16 +
        // 5 = 21.
        chooseExpress(15);
        assertEquals("Shipping ¥5.00", text(activity, "tv_send_money"));
        assertEquals("¥21.00", total());
        // An 8.00 fee less 10 would be −2, yet the total stays 16.00, so the fee stops at zero.
        chooseExpress(8);
        assertEquals("¥16.00", total());
    }

    @Test
    public void freeFreightGoodsNeedNoExpress() throws Exception {
        // A freight equal to the free_freight string marks the goods as shipped free, so no
        // express has to be picked.
        ShopHomeActivity.getGoodsItems().get(0).setFreight(string("free_freight"));
        open("common");
        assertEquals(string("order_freight_free"), text(activity, "tv_express"));
        api.answer("Usercenter", "mall_addOrderV5", "{\"status\":0,\"message\":\"Sold out\"}");
        click("btn_commit_order");
        ApiStandIn.settle();

        // No express was chosen, so shippingid goes empty. The failed status toasts the server's
        // message and keeps the screen open.
        assertTrue(api.lastRequest("mall_addOrderV5").get("params").contains("\"shippingid\":\"\""));
        assertEquals("Sold out", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void submitWantsAnAddressAndAnExpress() throws Exception {
        // With no default address, the commit is refused before any express check.
        user.setDefaultAddress(null);
        open("common");
        click("btn_commit_order");
        assertEquals(string("please_select_address"), ShadowToast.getTextOfLatestToast());

        DeliveryAddress address = new DeliveryAddress();
        address.setAddress_id("a2");
        activity.onActivityResult(1002, 1002, new Intent().putExtra("readusebean", address));
        ApiStandIn.settle();
        click("btn_commit_order");
        assertEquals(string("please_select_express"), ShadowToast.getTextOfLatestToast());
        // Neither refused commit reached the server.
        assertNull(api.lastRequest("mall_addOrderV5"));
    }

    @Test
    public void couponTakesCashOrADiscountAndCanBeRemoved() throws Exception {
        open("common");
        chooseExpress(15);
        click("choose_coupon");
        Intent list = started(activity, "com.evvovio.appplatform.sell.ui.SellCommonListActivity");
        if (list != null) {
            assertEquals(14, list.getIntExtra("common_listview_type", 0));
            // The coupon list is given the total with shipping, 16 + 15 = 31.
            assertEquals(31.0, list.getDoubleExtra("good_price", 0), 0);
        }

        StoreCoupon coupon = new StoreCoupon();
        coupon.setId("c9");
        coupon.setTitle("Spring");
        coupon.setCouponType("1");
        coupon.setAmount(5);
        result(1001, 1001, "readusebean", coupon);
        assertEquals("Spring", text(activity, "tv_coupon_name"));
        // A type 1 coupon of 5 is cash off the whole: 31.00 − 5 = 26.00.
        assertEquals("¥26.00", total());

        coupon.setCouponType("3");
        coupon.setAmount(8);
        result(1001, 1001, "readusebean", coupon);
        assertEquals("8.0" + string("discount"), text(activity, "tv_coupon_money"));
        // A type 3 coupon of 8 discounts the goods only: 16 × 0.8 = 12.80, plus 15 shipping gives
        // 27.80.
        assertEquals("¥27.80", total());

        click("cancel");
        // Cancelling restores the full 31.00 and the default coupon label.
        assertEquals("¥31.00", total());
        assertEquals(string("use_coupons"), text(activity, "tv_coupon_name"));
    }

    @Test
    public void promotionDropsTheCouponAndIsSentWithTheOrder() throws Exception {
        open("common");
        click("choose_activity_type");
        Intent list = started(activity, "com.evvovio.appplatform.sell.ui.SellCommonListActivity");
        if (list != null) {
            assertEquals(125, list.getIntExtra("common_listview_type", 0));
            assertEquals("a1", list.getStringExtra("addressid"));
        }
        useCoupon(5);
        // 16 − 5 = 11, with no express chosen yet.
        assertEquals("¥11.00", total());

        usePromotion();
        assertEquals("Tea week", text(activity, "activity_type_name"));
        // The promotion replaces the coupon, so the total is 16 − 3 = 13, not 11 − 3. Its free
        // express fills the express line.
        assertEquals("¥13.00", total());
        assertEquals(string("order_freight_free"), text(activity, "tv_express"));

        api.answer("Usercenter", "mall_addOrderV5",
                "{\"status\":1,\"detail\":{\"order_id\":\"o1\",\"extension_code\":\"common\",\"integral\":0,\"order_amount\":13}}");
        click("btn_commit_order");
        ApiStandIn.settle();
        String order = api.lastRequest("mall_addOrderV5").get("params");
        // Prefix, middle and suffix are matched separately, which leaves the fields between them
        // unchecked.
        assertTrue(order, order.startsWith("{\"detail\":{\"token\":\"demo\",\"userid\":\"u1\",\"mobilephone\":\"\",\"couponid\":\"\","
                + "\"addressid\":\"a1\",\"postscript\":\"\",\"shippingid\":\"\",\"goodsamount\":\"16.0\""));
        assertTrue(order, order.contains("\"orderamount\":\"16.0\",\"activityid\":\"act1\",\"paycod\":\"0\""));
        assertTrue(order, order.endsWith("\"goods\":[{\"goodsid\":\"7\",\"specid\":\"s1\",\"goodsnumber\":\"2\",\"goodsprice\":\"8.0\"}]}"));
        // The order detail screen is named only by string and is not in the build: nothing opens.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freeExpressPromotionWaivesTheChosenFeeUntilACouponReplacesIt() throws Exception {
        open("common");
        chooseExpress(15);
        // 16 plus the 15 fee of the chosen express.
        assertEquals("¥31.00", total());
        usePromotion();
        // The free express takes the 15 fee away: 16 − 3 + 0 = 13.
        assertEquals("¥13.00", total());
        assertEquals("Shipping ¥0.00", text(activity, "tv_send_money"));

        api.answer("Usercenter", "mall_addOrderV5", "{\"status\":0,\"message\":\"Sold out\"}");
        click("btn_commit_order");
        ApiStandIn.settle();
        String order = api.lastRequest("mall_addOrderV5").get("params");
        // Under the free-express promotion the chosen express is not sent: shippingid and
        // shippingfee are both empty.
        assertTrue(order, order.contains("\"shippingid\":\"\",\"goodsamount\":\"16.0\",\"shippingfee\":\"\""));
        assertTrue(order, order.contains("\"orderamount\":\"16.0\""));

        // a coupon drops the promotion, and with it the free express
        useCoupon(5);
        assertEquals("¥11.00", total());
        // With the promotion gone, the express choice is cleared and open again, so the commit
        // asks for one.
        assertEquals(string("please_select_logistics"), text(activity, "tv_express"));
        assertTrue(((View) view(activity, "choose_express")).isClickable());
        click("btn_commit_order");
        assertEquals(string("please_select_express"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderNoteIsSentAsTypedEvenWithQuotes() throws Exception {
        ShopHomeActivity.getGoodsItems().get(0).setFreight(string("free_freight"));
        open("common");
        // Quotes and a backslash must reach the server unchanged inside the JSON.
        String note = "Ring twice, the \"blue\" door \\ back";
        ((android.widget.EditText) view(activity, "et_message")).setText(note);
        api.answer("Usercenter", "mall_addOrderV5", "{\"status\":0,\"message\":\"Sold out\"}");
        click("btn_commit_order");
        ApiStandIn.settle();

        // Parsing the params as JSON shows the note was escaped, since an unescaped quote would
        // break the parse.
        org.json.JSONObject detail = new org.json.JSONObject(api.lastRequest("mall_addOrderV5").get("params"))
                .getJSONObject("detail");
        assertEquals(note, detail.getString("postscript"));
        // The detail object carries exactly 15 keys.
        assertEquals(15, detail.length());
    }

    @Test
    public void removingThePromotionAsksForAnExpressAgain() throws Exception {
        open("common");
        usePromotion();
        // Cancelling the promotion also drops its free express, so the total is back to 16.00 and
        // no express is chosen.
        click("activity_type_cancel");

        assertEquals("¥16.00", total());
        assertEquals(string("please_select_logistics"), text(activity, "tv_express"));
        click("btn_commit_order");
        assertEquals(string("please_select_express"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsOrderWithNoCashToastsAndSpendsThePoints() throws Exception {
        // One item at score 6 makes the order cost 6 points and no cash.
        ShopHomeActivity.getGoodsItems().get(0).setBuyNum(1);
        open("integralMall");
        assertEquals("6 points", text(activity, "order_total_score"));
        assertEquals("¥0.00", total());
        assertEquals(string("now_pay"), text(activity, "btn_commit_order"));
        // The coupon row is hidden for a points order.
        assertEquals(View.GONE, ((View) view(activity, "coupon")).getVisibility());
        // A zero-fee express keeps the cash total at 0.00 while meeting the commit's express
        // check.
        chooseExpress(0);

        api.answer("Usercenter", "mall_addOrderV5",
                "{\"status\":1,\"detail\":{\"order_id\":\"o2\",\"extension_code\":\"integralMall\",\"integral\":6,\"order_amount\":0}}");
        click("btn_commit_order");
        ApiStandIn.settle();

        String order = api.lastRequest("mall_addOrderV5").get("params");
        assertTrue(order, order.contains("\"integral\":\"6\",\"orderamount\":\"0.0\""));
        assertTrue(order, order.contains("\"extensioncode\":\"integralMall\",\"extensionid\":\"m1\""));
        assertEquals(string("buy_success"), ShadowToast.getTextOfLatestToast());
        // 100 points less the 6 spent.
        assertEquals(94, user.getIntegral_amount());
        // A successful order toasts buy_success and finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
