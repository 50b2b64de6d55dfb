/*
 * Drives the goods detail screen through Robolectric against answers queued on the ApiStandIn
 * rule, and checks what it renders, what it sends and which screens it opens. Each test queues an
 * answer, opens the page through open() or buildActivity, and calls ApiStandIn.settle() so the
 * asynchronous request has been delivered before anything is read. Views are found by resource
 * name through ResourceUtil. Clicks go through click(), which also runs pending main-looper work.
 * Purchases land in ShopHomeActivity's static goods list, which outlives a single test, so
 * noGoodsYet resets it before every test.
 */
package com.evvovio.appplatform.sell.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.sell.bean.GoodDetail;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Robolectric supplies the Android framework, so activities are built, resumed and clicked in the
 * JVM without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /** A per-spec item: three specs at 8, 20 (sold out) and 12.50. */
    static final String DETAIL = "{\"status\":1,\"detail\":{\"goodsId\":\"7\",\"goodsname\":\"Green tea\",\"goodtype\":0,"
            + "\"shopprice\":12.5,\"freight\":\"8\",\"unifiedspec\":0,\"goodsnumber\":5,\"isintegral\":6,"
            + "\"goodsImgs\":[\"http://127.0.0.1:18080/a.png\",\"http://127.0.0.1:18080/b.png\"],\"specnameone\":\"Size\","
            + "\"iscollect\":0,\"sales\":30,\"comments\":4,\"desc\":\"<p>Fine tea</p>\",\"giveIntegral\":5,"
            + "\"tags\":[{\"name\":\"New\"},{\"name\":\"Hot\"}],\"activities\":[{\"name\":\"Save 10 over 100\"}]},"
            + "\"spec\":[{\"spec_id\":\"s1\",\"price\":8,\"stock\":3,\"spec_1\":\"S\"},"
            + "{\"spec_id\":\"s2\",\"price\":20,\"stock\":0,\"spec_1\":\"L\"},"
            + "{\"spec_id\":\"s3\",\"price\":12.5,\"stock\":150,\"spec_1\":\"M\",\"spec_2\":\"Tin\"}]}";

    /**
     * Serves canned JSON keyed by service and method name and records each request's parameters
     * for lastRequest; the answers set before a call decide what the page receives.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * The page under test, set by open() or directly in a test so that click() can reach its
     * views.
     */
    private ProductDetailActivity activity;

    /**
     * The buy tests read ShopHomeActivity.getGoodsItems().get(0) and the points test asserts that
     * list is empty, so goods left by an earlier test would be read in their place.
     */
    @Before
    public void noGoodsYet() {
        ShopHomeActivity.removeGoods();
    }

    /** Opens the page as a goods list row does (or a banner, by activityId), after the answer is set. */
    private ProductDetailActivity open(String answer, String activityType, boolean byActivityId) throws Exception {
        // the pictures load, so no image failure toast comes in among the page's own toasts
        api.answer("Goodsdetail", "mall_getgooddetailV4", answer).picture("a.png").picture("b.png");
        // A banner opens the page with only an activityId, and a goods list row with a GoodsItem
        // under productbean; both carry id 7, the goodsId the detail test expects in the request.
        Intent intent = new Intent(BaseApplication.getInstance(), ProductDetailActivity.class);
        if (byActivityId) {
            intent.putExtra("activityId", "7");
        } else {
            GoodsItem item = new GoodsItem();
            item.setId("7");
            intent.putExtra("productbean", item);
        }
        // activity_type chooses the pricing mode: common shows money prices, while integralMall
        // shows points and turns the Add to cart button into a buy button, as
        // pointsMallBannerItemChecksThePoints checks.
        intent.putExtra("activity_type", activityType);
        // setup() runs create, start and resume, which sends the detail request; settle() then
        // waits until the queued answer has been delivered, so assertions never see a half-filled
        // page.
        activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ApiStandIn.settle();
        return activity;
    }

    /**
     * Puts a logged-in user with id u1 and the given points balance on BaseApplication; the cart
     * and favourites requests are expected to send u1, and the points mall compares this balance
     * with points times quantity.
     */
    static UserInfo logIn(int points) {
        UserInfo user = new UserInfo();
        user.setUserid("u1");
        user.setIntegral_amount(points);
        BaseApplication.getInstance().setUser(user);
        return user;
    }

    /**
     * Looks a view up by its resource name rather than by R.id; the cast is unchecked, so a wrong
     * type only fails where the result is used.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity activity, String name) {
        return (T) activity.findViewById(ResourceUtil.getId(activity, name));
    }

    /**
     * Same lookup for the spec dialog, whose views are not in the activity's content and need the
     * dialog's own findViewById.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Dialog dialog, String name) {
        return (T) dialog.findViewById(ResourceUtil.getId(dialog.getContext(), name));
    }

    static String text(Activity activity, String name) {
        return ((TextView) view(activity, name)).getText().toString();
    }

    /**
     * Resolves a string resource by name, so expected texts follow the app's resources instead of
     * being copied into the test.
     */
    static String string(String name) {
        BaseApplication app = BaseApplication.getInstance();
        return app.getString(ResourceUtil.getStringId(app, name));
    }

    /** The Intent started for className. */
    static Intent started(Activity activity, String className) {
        // getNextStartedActivity takes the oldest intent not yet read; if none was started, the
        // next line fails with a NullPointerException before any class name is compared.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    private void click(String name) {
        ((View) view(activity, name)).performClick();
        // Idling the main looper runs anything the click posted, such as showing the spec dialog,
        // before the test reads the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsTheGoodsWithTheSpecPriceRange() throws Exception {
        open(DETAIL, "common", false);

        // The detail request must carry the id taken from the GoodsItem extra.
        Map<String, String> request = api.lastRequest("mall_getgooddetailV4");
        assertEquals("7", request.get("goodsId"));
        assertEquals("Green tea", text(activity, "name"));
        // With unifiedspec 0 the price shows the range of spec prices: the cheapest spec is 8 and
        // the dearest 20, so s3 and shopprice at 12.5 are not end points, and the sold-out spec L
        // still counts toward the range.
        assertEquals("¥8.00—20.00", text(activity, "buy_view_price_tv"));
        // freight arrives as the string 8 and is shown as money with two decimals.
        assertEquals("Shipping: ¥8.00", text(activity, "freight_fees"));
        // The points line uses giveIntegral 5, not isintegral 6, which only the points mall shows
        // as the price.
        assertEquals("Earns 5 points", text(activity, "tv_scroe"));
        assertEquals("Reviews (4)", text(activity, "groupon_expierence_num_tv"));
        assertEquals("Sold: 30", text(activity, "buy_view_people_num_tv"));
        // Tags are joined in the order sent, with a full-width comma.
        assertEquals("New，Hot", text(activity, "goods_tag"));
        // The default spec is the first one with stock, here S with 3 in stock.
        assertEquals("Chosen: S", text(activity, "tv_serial"));
        MyGridView promotions = view(activity, "promotion_view");
        assertEquals(View.VISIBLE, ((View) view(activity, "promotion_layout")).getVisibility());
        // Each activity name becomes one row of the promotion grid, and the grid's layout is shown
        // only when there are activities.
        assertEquals("Save 10 over 100", ((TextView) promotions.getAdapter().getView(0, null, promotions)).getText());
        // One banner page per entry of goodsImgs.
        assertEquals(2, ((android.support.v4.view.ViewPager) view(activity, "list_banner_viewpager")).getAdapter().getCount());
        WebView web = view(activity, "detail_tv");
        // desc is loaded as HTML with the host URL as its base, so relative links inside it
        // resolve against the server.
        assertEquals("<p>Fine tea</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals(BaseApplication.getInstance().getmHostUrl(), shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(View.VISIBLE, ((View) view(activity, "show")).getVisibility());
        // the title bar is faded out, the Buy now button in the same colour is not
        assertEquals(0, ((View) view(activity, "user_title_layout")).getBackground().getAlpha());
        assertEquals(255, ((View) view(activity, "now_buy")).getBackground().getAlpha());
    }

    @Test
    public void unifiedGoodsShowOnePriceAndFreeFreight() throws Exception {
        // Setting unifiedspec to 1 and freight to text that is not a number gives a single price
        // from shopprice and shows the freight text as sent.
        open(DETAIL.replace("\"unifiedspec\":0", "\"unifiedspec\":1").replace("\"freight\":\"8\"", "\"freight\":\"Free shipping\""),
                "common", false);

        assertEquals("¥12.50", text(activity, "buy_view_price_tv"));
        assertEquals("Free shipping", text(activity, "freight_fees"));
        // Without specs, the chosen line shows the quantity instead, starting at 1.
        assertEquals("Quantity: 1", text(activity, "tv_serial"));
    }

    @Test
    public void refusedDetailShowsTheErrorLayout() throws Exception {
        // Status 0 is a refusal; its message is shown on the error layout in place of the detail.
        open("{\"status\":0,\"message\":\"Goods withdrawn\"}", "common", false);

        assertEquals(View.VISIBLE, ((View) view(activity, "unexpected_layout")).getVisibility());
        assertEquals("Goods withdrawn", text(activity, "empty_title"));
    }

    @Test
    public void unreachableDetailShowsTheWeakNetworkText() throws Exception {
        // Unlike open(), no answer is set for the detail call here, so the request fails and the
        // page falls back to the weak_net text.
        activity = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("activityId", "7").putExtra("activity_type", "common")).setup().get();
        ApiStandIn.settle();

        assertEquals(View.VISIBLE, ((View) view(activity, "unexpected_layout")).getVisibility());
        assertEquals(string("weak_net"), text(activity, "empty_title"));
    }

    @Test
    public void specDialogGreysSoldOutAndKeepsTheQuantityInStock() throws Exception {
        logIn(0);
        open(DETAIL, "common", false);
        // Tapping the spec row opens the spec dialog, priced at the default spec S, 8.
        click("serial_good_linear");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("¥8.00", ((TextView) view(dialog, "price")).getText().toString());
        assertEquals("Size", ((TextView) view(dialog, "explain")).getText().toString());
        // The dialog's buy button keeps full alpha, like the page's own Buy now button.
        assertEquals(255, ((View) view(dialog, "dialog_now_buy")).getBackground().getAlpha());

        GridView grid = view(dialog, "product_spec_gridview");
        ListAdapter specs = grid.getAdapter();
        // Position 1 is spec L with stock 0: it gets no click listener and is drawn with the
        // bg_grid_nothing background.
        View soldOut = specs.getView(1, null, grid);
        assertFalse(soldOut.hasOnClickListeners());
        assertEquals(ResourceUtil.getDrawableId(activity, "bg_grid_nothing"),
                shadowOf(soldOut.findViewById(ResourceUtil.getId(activity, "rl_view")).getBackground()).getCreatedFromResId());

        EditText num = view(dialog, "num");
        View add = view(dialog, "add");
        View minus = view(dialog, "minus");
        // Spec S has stock 3, so four taps on add from 1 stop at 3, and four taps on minus stop at
        // 1 without reaching 0.
        for (int i = 0; i < 4; i++) {
            add.performClick();
        }
        assertEquals("3", num.getText().toString());
        for (int i = 0; i < 4; i++) {
            minus.performClick();
        }
        assertEquals("1", num.getText().toString());

        // Choosing M moves both the dialog price and the page price to 12.50, and the chosen line
        // joins both of its spec values with 、.
        specs.getView(2, null, grid).performClick();
        assertEquals("¥12.50", ((TextView) view(dialog, "price")).getText().toString());
        assertEquals("¥12.50", text(activity, "buy_view_price_tv"));
        assertEquals("Chosen: M、Tin", text(activity, "tv_serial"));
        // Even with 150 in stock the quantity stops at 99: add does nothing at 99, and typing 100
        // raises the exceed_max toast.
        num.setText("99");
        add.performClick();
        assertEquals("99", num.getText().toString());
        num.setText("100");
        assertEquals(string("exceed_max"), ShadowToast.getTextOfLatestToast());

        // The field accepts a typed 0, but buying refuses it with the exceed_min toast.
        num.setText("0");
        ((View) view(dialog, "dialog_now_buy")).performClick();
        assertEquals(string("exceed_min"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soldOutFirstSpecIsNotTheDefault() throws Exception {
        logIn(0);
        // Replacing stock 3 with 0 leaves S and L both sold out, so M, the first spec with stock,
        // becomes the default.
        open(DETAIL.replace("\"stock\":3", "\"stock\":0"), "common", false);
        assertEquals("Chosen: M、Tin", text(activity, "tv_serial"));
        click("now_buy");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("¥12.50", ((TextView) view(dialog, "price")).getText().toString());
        GridView grid = view(dialog, "product_spec_gridview");
        // M is drawn with the in-stock background bg_grid_have.
        assertEquals(ResourceUtil.getDrawableId(activity, "bg_grid_have"), shadowOf(grid.getAdapter().getView(2, null, grid)
                .findViewById(ResourceUtil.getId(activity, "rl_view")).getBackground()).getCreatedFromResId());
        ((View) view(dialog, "dialog_now_buy")).performClick();

        // Buying without choosing again stores spec s3 at its own price of 12.5.
        GoodDetail goods = ShopHomeActivity.getGoodsItems().get(0);
        assertEquals("s3", goods.getSpacId());
        assertEquals(12.5, goods.getShopprice(), 0);
    }

    @Test
    public void addToCartSendsTheSpecAndToasts() throws Exception {
        logIn(0);
        open(DETAIL, "common", false);
        // The cart call goes to Usercenter mall_usedShoppiungCart; status 1 is success.
        api.answer("Usercenter", "mall_usedShoppiungCart", "{\"status\":1}");
        click("add_to_cart");
        ApiStandIn.settle();

        // The request carries the logged-in user, the operation add, the goods id, the default
        // spec s1 and quantity 1.
        Map<String, String> request = api.lastRequest("mall_usedShoppiungCart");
        assertEquals("u1", request.get("user_id"));
        assertEquals("add", request.get("operating"));
        assertEquals("7", request.get("goodsId"));
        assertEquals("s1", request.get("spec_id"));
        assertEquals("1", request.get("good_num"));
        assertEquals(string("add_success"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartAsksForLoginFirst() throws Exception {
        // With no user logged in, the tap toasts fisrt_logon and starts UserLogin without sending
        // the cart request.
        open(DETAIL, "common", false);
        click("add_to_cart");

        assertEquals(string("fisrt_logon"), ShadowToast.getTextOfLatestToast());
        started(activity, "com.evvovio.appplatform.common.ui.UserLogin");
        assertNull(api.lastRequest("mall_usedShoppiungCart"));
    }

    @Test
    public void collectFlipsTheStar() throws Exception {
        logIn(0);
        open(DETAIL, "common", false);
        api.answer("Usercenter", "mall_usedFavorites", "{\"status\":1}");
        // The star starts as not collected, because DETAIL sends iscollect 0.
        ImageView star = view(activity, "collect_raw");

        // Each tap sends the opposite of the current state: the first adds and shows collect_ture,
        // the second deletes and shows collect_false, each with its own toast.
        click("collect");
        ApiStandIn.settle();
        assertEquals("add", api.lastRequest("mall_usedFavorites").get("operating"));
        assertEquals(ResourceUtil.getDrawableId(activity, "collect_ture"), shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(string("store_success"), ShadowToast.getTextOfLatestToast());

        click("collect");
        ApiStandIn.settle();
        assertEquals("delete", api.lastRequest("mall_usedFavorites").get("operating"));
        assertEquals(ResourceUtil.getDrawableId(activity, "collect_false"), shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(string("store_canncel"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectWithoutLoginOpensLoginAndRefusalToasts() throws Exception {
        open(DETAIL, "common", false);
        click("collect");
        assertEquals(string("fisrt_logon"), ShadowToast.getTextOfLatestToast());
        // The login intent is kept so that its result can be delivered back to the page.
        Intent login = started(activity, "com.evvovio.appplatform.common.ui.UserLogin");

        logIn(0);
        // A RESULT_OK from login reloads the detail, and the reload carries userId u1.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        ApiStandIn.settle();
        assertEquals("u1", api.lastRequest("mall_getgooddetailV4").get("userId"));   // the reload has the user
        // A status 0 answer makes the page toast the server's message as it stands.
        api.answer("Usercenter", "mall_usedFavorites", "{\"status\":0,\"message\":\"Try later\"}");
        click("collect");
        ApiStandIn.settle();
        assertEquals("Try later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsOpenTheCommentList() throws Exception {
        open(DETAIL, "common", false);
        click("comment");

        // Reviews open the list of type 20 for this goods id, the same type
        // SellCommonListActivityTest uses for evaluations.
        Intent intent = started(activity, "com.evvovio.appplatform.sell.ui.SellCommonListActivity");
        if (intent != null) {
            assertEquals(20, intent.getIntExtra("common_listview_type", 0));
            assertEquals("7", intent.getStringExtra("goodsId"));
        }
    }

    @Test
    public void buyNowPassesTheChosenGoodsToTheOrder() throws Exception {
        logIn(0);
        open(DETAIL, "common", false);
        click("now_buy");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) view(dialog, "num")).setText("2");
        ((View) view(dialog, "dialog_now_buy")).performClick();

        // Quantity 2 of the default spec s1 at 8 reaches AddOrderActivity through
        // ShopHomeActivity's goods list, with giveIntegral 5 as the points earned; activity_type
        // common travels in the intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("common", intent.getStringExtra("activity_type"));
        GoodDetail goods = ShopHomeActivity.getGoodsItems().get(0);
        assertEquals("s1", goods.getSpacId());
        assertEquals(8.0, goods.getShopprice(), 0);
        assertEquals(2, goods.getBuyNum());
        assertEquals(5, goods.getGiveIntegral());
    }

    @Test
    public void pointsMallBannerItemChecksThePoints() throws Exception {
        // A balance of 10 against a price of 6 points: quantity 2 costs 12 and is refused with
        // integral_nothing and nothing stored, while quantity 1 costs 6 and goes on to the order.
        logIn(10);
        open(DETAIL, "integralMall", true);
        // In the points mall the price is isintegral, 6, and the cart button reads now_buy.
        assertEquals("6 points", text(activity, "buy_view_price_tv"));
        assertEquals(string("now_buy"), text(activity, "add_to_cart"));
        click("serial_good_linear");
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((EditText) view(dialog, "num")).setText("2");
        // With the dialog open, the page's add_to_cart button checks the dialog's quantity against
        // the balance.
        click("add_to_cart");
        assertEquals(string("integral_nothing"), ShadowToast.getTextOfLatestToast());
        assertTrue(ShopHomeActivity.getGoodsItems().isEmpty());

        ((EditText) view(dialog, "num")).setText("1");
        click("add_to_cart");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("integralMall", intent.getStringExtra("activity_type"));
        // The stored goods carry the points price 6 as their score.
        assertEquals(6, ShopHomeActivity.getGoodsItems().get(0).getScore());
    }

    @Test
    public void cityShowsWhenNoPositionIsCached() throws Exception {
        open(DETAIL, "common", false);

        // With no latitude cached, the page looks up a position; the city shown and the latitude
        // stored are expected to equal the stub_location_city and stub_location_lat resources.
        assertEquals(string("stub_location_city"), text(activity, "shop_address"));
        assertEquals(string("stub_location_lat"), BaseApplication.getInstance().getLat());
    }

    @Test
    public void cachedPositionIsNotLookedUpAgain() throws Exception {
        // A cached position is used as it stands: no city is shown, and the detail request sends
        // lat 30.1.
        BaseApplication.getInstance().setLat("30.1");
        BaseApplication.getInstance().setLng("120.2");
        open(DETAIL, "common", false);

        assertEquals("", text(activity, "shop_address"));
        assertEquals("30.1", api.lastRequest("mall_getgooddetailV4").get("lat"));
    }

    @Test
    public void consultOpensTheChatLoginOrTheChat() throws Exception {
        open(DETAIL, "common", false);
        // Without a log id, consult opens the chat LoginActivity; once setLogId is set, the same
        // tap opens OnLineMessageActivity.
        click("consulte");
        assertEquals("com.evvovio.appplatform.communication.ui.member.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BaseApplication.getInstance().setLogId("u1");
        click("consulte");
        assertEquals("com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
