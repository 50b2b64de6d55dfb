/*
 * Drives the company goods detail screen and the price inquiry screen it opens, under Robolectric,
 * with the server reply for each call set per test on the ApiStandIn rule. openDetail opens the
 * detail screen the way routing 50004 does and then settles, so the getProductDetail reply is
 * already drawn when a test asserts. The detail tests check the drawn fields, the zero-price and
 * missing-product cases, and the extras handed to the inquiry. The inquiry tests build that screen
 * directly with matching extras, fill its four fields through fill, and check the order of the
 * form checks and the sendInformation request.
 */
package com.evvovio.appplatform.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.common.utils.Utils;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Company goods detail (home routing 50004) and the price inquiry it opens. */
@RunWith(RobolectricTestRunner.class)
public class CompanyGoodsTest {

    /**
     * JUnit makes a new test-class instance, and so a new rule, for every test method; each test
     * registers its replies on it before opening a screen, because the request goes out while the
     * activity is set up.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Shared product reply. noPriceShowsFaceToFace makes its zero-price case by replacing the
     * exact text "nowPrice":12.5, so that field must stay written this way. The single atlas entry
     * is why the banner pager counts one page and why the inquiry receives that image as litpic.
     */
    private static final String PRODUCT = "{\"productInfo\":{\"productId\":12,\"productName\":\"Floor tile\","
            + "\"atlas\":[\"http://127.0.0.1:18080/tile.png\"],\"productType\":\"Wholesale\",\"nowPrice\":12.5,"
            + "\"createTime\":\"2024-05-01\",\"brandName\":\"Acme\",\"clikNum\":\"7\",\"introduction\":\"<p>Glazed</p>\"}}";

    /**
     * The id "12" passed here becomes the productId request parameter. setup runs create, start
     * and resume, and settle then lets the detail request and its reply complete before the screen
     * is returned.
     */
    private CompanyGoodsDetailActivity openDetail() throws InterruptedException {
        Intent intent = Utils.intentConfig(RuntimeEnvironment.getApplication(), "50004", "Tiles", "12", null);
        CompanyGoodsDetailActivity activity = Robolectric.buildActivity(CompanyGoodsDetailActivity.class, intent).setup().get();
        ApiStandIn.settle();
        return activity;
    }

    /**
     * getText returns a CharSequence, so it is turned into a String to compare equal to the
     * expected text.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheProductAndOpensThePriceInquiry() throws Exception {
        api.answer("WapIndex", "getProductDetail", PRODUCT).picture("tile.png");
        CompanyGoodsDetailActivity activity = openDetail();

        assertEquals("12", api.lastRequest("getProductDetail").get("productId"));
        assertEquals("Floor tile", text(activity, R.id.goods_name));
        assertEquals("2024-05-01", text(activity, R.id.create_time));
        assertEquals("Acme", text(activity, R.id.brand_name));
        // The price 12.5 is shown with the currency sign and two decimals, giving 12.50 rather
        // than 12.5.
        assertEquals("¥12.50", text(activity, R.id.now_price));
        // The market_price view shows the reply's clikNum value, not a price, and this check pins
        // that mapping.
        assertEquals("7", text(activity, R.id.market_price));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.list_banner_viewpager)).getAdapter().getCount());
        // The introduction HTML reaches the WebView unchanged through loadDataWithBaseURL, which
        // the shadow records.
        assertEquals("<p>Glazed</p>",
                shadowOf((WebView) activity.findViewById(R.id.goods_des)).getLastLoadDataWithBaseURL().data);

        // Robolectric records the started intent instead of launching the screen, so its extras
        // can be read back here.
        activity.findViewById(R.id.product_settle).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyGoodsPriceAskActivity.class.getName(), ask.getComponent().getClassName());
        // productId arrives as an int extra taken from the reply, while the detail request above
        // sent it as the string from the opening intent.
        assertEquals(12, ask.getIntExtra("productId", 0));
        assertEquals("Floor tile", ask.getStringExtra("productName"));
        assertEquals("http://127.0.0.1:18080/tile.png", ask.getStringExtra("litpic"));
        assertEquals("Wholesale", ask.getStringExtra("productType"));
    }

    @Test
    public void noPriceShowsFaceToFace() throws Exception {
        // Only the nowPrice value changes; a price of 0 shows the face_to_face text in place of an
        // amount.
        api.answer("WapIndex", "getProductDetail", PRODUCT.replace("\"nowPrice\":12.5", "\"nowPrice\":0"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.face_to_face), text(openDetail(), R.id.now_price));
    }

    @Test
    public void productZeroAndErrorsShowNoProduct() throws Exception {
        // A reply with productId 0 and a reply with an error status both end in the
        // not_product_info text: the first also toasts it and shows the unexpected layout, the
        // second hides home_layout.
        String noProduct = RuntimeEnvironment.getApplication().getString(R.string.not_product_info);
        api.answer("WapIndex", "getProductDetail", "{\"productInfo\":{\"productId\":0}}");
        CompanyGoodsDetailActivity activity = openDetail();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_unexpected_layout).getVisibility());
        assertEquals(noProduct, text(activity, R.id.empty_title));
        assertEquals(noProduct, ShadowToast.getTextOfLatestToast());

        // The reply is swapped and a second activity is built, so the error-status path is checked
        // apart from the zero-id path.
        api.answer("WapIndex", "getProductDetail", "{\"status\":0,\"message\":\"gone\"}");
        activity = openDetail();
        assertEquals(View.GONE, activity.findViewById(R.id.home_layout).getVisibility());
        assertEquals(noProduct, text(activity, R.id.empty_title));
    }

    /**
     * Uses the extras the detail screen passes but leaves out litpic, which is why the first
     * inquiry test expects goods_img to be gone.
     */
    private CompanyGoodsPriceAskActivity openAsk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyGoodsPriceAskActivity.class)
                .putExtra("productId", 12).putExtra("productName", "Floor tile").putExtra("productType", "Wholesale");
        return Robolectric.buildActivity(CompanyGoodsPriceAskActivity.class, intent).setup().get();
    }

    /**
     * Every call overwrites all four fields before pressing send, so one submission never inherits
     * a value from an earlier one.
     */
    private static void fill(CompanyGoodsPriceAskActivity activity, String tel, String content, String name, String email) {
        ((EditText) activity.findViewById(R.id.tel)).setText(tel);
        ((EditText) activity.findViewById(R.id.content)).setText(content);
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        activity.findViewById(R.id.send_button).performClick();
    }

    @Test
    public void filledInquiryIsSentAndCloses() throws Exception {
        // Status 1 counts as success: the form toasts consult_success and finishes.
        api.answer("WapIndex", "sendInformation", "{\"status\":1}");
        CompanyGoodsPriceAskActivity activity = openAsk();
        assertEquals("Floor tile", text(activity, R.id.goods_name));
        assertEquals(View.GONE, activity.findViewById(R.id.goods_img).getVisibility());

        fill(activity, "13800138000", "Price for 100 m2?", "Li", "li@example.com");
        // The send only completes once pending work runs, so settle comes before reading the
        // recorded request.
        ApiStandIn.settle();
        Map<String, String> sent = api.lastRequest("sendInformation");
        assertEquals("13800138000", sent.get("telPhone"));
        assertEquals("Price for 100 m2?", sent.get("content"));
        assertEquals("Li", sent.get("personName"));
        assertEquals("li@example.com", sent.get("email"));
        // The int extra 12 is sent as the string "12".
        assertEquals("12", sent.get("productId"));
        assertEquals(activity.getString(R.string.consult_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inquiryFormRules() throws Exception {
        CompanyGoodsPriceAskActivity activity = openAsk();
        // the keyboard's action button in the message box sends no key event
        ((EditText) activity.findViewById(R.id.content)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // With the message, name and email empty, the empty-fields toast appears before any phone
        // or email check.
        fill(activity, " ", "", "", "");
        assertEquals(activity.getString(R.string.feedback_enpty), ShadowToast.getTextOfLatestToast());
        // With every field filled, the phone is checked before the email: a five-digit number is
        // rejected even though the email is well formed.
        fill(activity, "12345", "Hello", "Li", "li@example.com");
        assertEquals(activity.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        // A valid phone with an email lacking @ fails the email format check.
        fill(activity, "13800138000", "Hello", "Li", "li-at-example");
        assertEquals(activity.getString(R.string.register_email_format), ShadowToast.getTextOfLatestToast());
        ApiStandIn.settle();
        // None of the three rejected submissions reached the server, so there is no recorded
        // sendInformation request.
        assertNull(api.lastRequest("sendInformation"));

        // Status 0 shows the server's message as a toast and leaves the form open, so it can be
        // sent again.
        api.answer("WapIndex", "sendInformation", "{\"status\":0,\"message\":\"Too many inquiries\"}");
        fill(activity, "13800138000", "Hello", "Li", "li@example.com");
        ApiStandIn.settle();
        assertEquals("Too many inquiries", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
