/*
 * Covers the merchant network screens under Robolectric: the region grids and paged member list of
 * MerchantsActivity, MerchantsDetailActivity, and the MerchantsaAddActivity publish form. areas
 * and members build the JSON replies, openMerchants opens the list screen as routing 10011 does
 * and settles so the region and member requests have completed, and loginPrompt finds the login
 * dialog the screen shows. Tests move from the list screen to the others by taking the started
 * intent and building the next activity from it, so the extras checked along the way are exactly
 * what the next screen gets.
 */
package com.evvovio.appplatform.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CustomDialog;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The merchant network (home routing 10011): regions, members, a merchant's detail, the publish form. */
@RunWith(RobolectricTestRunner.class)
public class MerchantsTest {

    /**
     * When a call has no reply registered the screen shows its error state, which
     * regionErrorRetriesAndAnEmptyRegionSaysSo relies on for mall_getInvestmentAreas.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Builds an areaList of count regions with ids 1 to count and names Region 1 to Region count;
     * for count 2 the comma goes only before the second entry, and count 0 gives an empty list.
     */
    private static String areas(int count) {
        StringBuilder json = new StringBuilder("{\"areaList\":[");
        for (int i = 1; i <= count; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"name\":\"Region ").append(i).append("\"}");
        }
        return json.append("]}").toString();
    }

    /**
     * One member per page whose companyid is c plus the page number, in a reply that always
     * reports two pages; extra is inserted raw after pageinfo, so a non-empty value must begin
     * with a comma.
     */
    private static String members(String name, int page, String extra) {
        return "{\"memberList\":[{\"companyid\":\"c" + page + "\",\"eterpriseName\":\"" + name + "\",\"area\":\"North\"}],"
                + "\"pageinfo\":{\"currentPage\":" + page + ",\"totalPages\":2,\"totalRecords\":2}" + extra + "}";
    }

    private MerchantsActivity openMerchants() throws InterruptedException {
        // Routing 10011 with no id; settle lets the region request and the member request it leads
        // to complete.
        Intent intent = Utils.intentConfig(RuntimeEnvironment.getApplication(), "10011", "Merchants", null, null);
        MerchantsActivity activity = Robolectric.buildActivity(MerchantsActivity.class, intent).setup().get();
        ApiStandIn.settle();
        return activity;
    }

    /**
     * Keeps the last CustomDialog among the dialogs shown so far and skips other dialog types;
     * returns null if there is none.
     */
    private static Dialog loginPrompt() {
        Dialog prompt = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            prompt = dialog instanceof CustomDialog ? dialog : prompt;
        }
        return prompt;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Passes the child at that position, with position used as both the position and the id.
     */
    private static void clickItem(AdapterView<?> grid, int position) {
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void regionsMembersPagingAndTheMerchantDetail() throws Exception {
        api.answer("Shops", "mall_getInvestmentAreas", areas(9));
        api.answer("Shops", "mall_getAreasMembership", members("Acme", 1, ""));
        MerchantsActivity activity = openMerchants();

        // With no one logged in, the list screen opens with a login prompt; the negative button
        // dismisses it and the list stays usable.
        Dialog prompt = loginPrompt();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.is_neend_login), ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        prompt.findViewById(R.id.negativeButton).performClick();

        assertEquals("Region 1", text(activity, R.id.region));
        // With nine regions the short grid shows only the first eight; show_more reveals the long
        // grid with all nine, and show_hide hides it again.
        AdapterView<?> shortGrid = activity.findViewById(R.id.region_gridview_short);
        AdapterView<?> longGrid = activity.findViewById(R.id.region_gridview_long);
        assertEquals(8, shortGrid.getAdapter().getCount());
        activity.findViewById(R.id.show_more).performClick();
        assertEquals(View.VISIBLE, longGrid.getVisibility());
        assertEquals(9, longGrid.getAdapter().getCount());
        activity.findViewById(R.id.show_hide).performClick();
        assertEquals(View.GONE, longGrid.getVisibility());

        // The first member request uses the first region's id, page 1 and eight records per page,
        // and leaves userid out because no user is set.
        Map<String, String> asked = api.lastRequest("mall_getAreasMembership");
        assertEquals("1", asked.get("areaId"));
        assertEquals("1", asked.get("currentPage"));
        assertEquals("8", asked.get("pageRecords"));
        assertFalse(asked.containsKey("userid"));
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());

        api.answer("Shops", "mall_getAreasMembership", members("Bolt", 2, ""));
        // A footer refresh asks for page 2 and appends, 1 + 1 = 2 rows; once page 2 of the two
        // reported pages is loaded, another refresh toasts no_more_page.
        activity.onFooterRefresh(null);
        ApiStandIn.settle();
        assertEquals("2", api.lastRequest("mall_getAreasMembership").get("currentPage"));
        assertEquals(2, list.getAdapter().getCount());
        activity.onFooterRefresh(null);
        assertEquals(activity.getString(R.string.no_more_page), ShadowToast.getTextOfLatestToast());

        // another region starts at its first page and replaces the list
        api.answer("Shops", "mall_getAreasMembership", members("Crane", 1, ""));
        // The third cell holds region id 3; choosing it resets paging to 1 and updates the title,
        // and the one-row reply replaces the two rows.
        clickItem(shortGrid, 2);
        ApiStandIn.settle();
        asked = api.lastRequest("mall_getAreasMembership");
        assertEquals("3", asked.get("areaId"));
        assertEquals("1", asked.get("currentPage"));
        assertEquals("Region 3", text(activity, R.id.region));
        assertEquals(1, list.getAdapter().getCount());

        // A row click passes the row's companyid, and its eterpriseName as parentname, to the
        // detail screen.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("companyid"));
        assertEquals("Crane", detail.getStringExtra("parentname"));

        // the detail: an error first, then the retry button loads it
        MerchantsDetailActivity detailActivity = Robolectric.buildActivity(MerchantsDetailActivity.class, detail).setup().get();
        ApiStandIn.settle();
        // mall_getMemberinfo has no reply yet, so the detail screen shows its error layout with an
        // again_net retry button.
        assertEquals(View.VISIBLE, detailActivity.findViewById(R.id.home_unexpected_layout).getVisibility());
        assertEquals(detailActivity.getString(R.string.again_net), text(detailActivity, R.id.empty_btn));
        api.answer("Shops", "mall_getMemberinfo", "{\"detail\":{\"eterpriseName\":\"Crane Ltd\",\"companySize\":\"50\","
                + "\"area\":\"North\",\"scope\":\"Cranes\",\"telephone\":\"010-1234\",\"type\":\"Maker\","
                + "\"establishmentYear\":\"1999\",\"explain\":\"<b>Since 1999</b>\"}}");
        detailActivity.findViewById(R.id.empty_btn).performClick();
        ApiStandIn.settle();
        // The retry sends the companyid from the intent and, on success, swaps the error layout
        // for the scroll view.
        assertEquals("c1", api.lastRequest("mall_getMemberinfo").get("companyid"));
        assertEquals(View.GONE, detailActivity.findViewById(R.id.home_unexpected_layout).getVisibility());
        assertEquals(View.VISIBLE, detailActivity.findViewById(R.id.scrollview).getVisibility());
        // The title comes from the parentname extra and the name field from the reply's
        // eterpriseName, so the two differ here.
        assertEquals("Crane", text(detailActivity, R.id.tv_title));
        assertEquals("Crane Ltd", text(detailActivity, R.id.name));
        assertEquals("1999", text(detailActivity, R.id.year_num));
        assertTrue(shadowOf((WebView) detailActivity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains("<b>Since 1999</b>"));
    }

    @Test
    public void regionErrorRetriesAndAnEmptyRegionSaysSo() throws Exception {
        // Only the member reply is registered, so the region load fails and shows the error layout
        // and the weak_net toast.
        api.answer("Shops", "mall_getAreasMembership", "{\"memberList\":[],\"pageinfo\":{\"currentPage\":1,\"totalPages\":1,\"totalRecords\":0}}");
        MerchantsActivity activity = openMerchants();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_unexpected_layout).getVisibility());
        assertEquals(activity.getString(R.string.weak_net), ShadowToast.getTextOfLatestToast());

        api.answer("Shops", "mall_getInvestmentAreas", areas(3));
        // The retry reloads the regions; three fit within the eight-cell short grid so show_more
        // stays gone, and the empty member reply brings up the second empty layout.
        activity.findViewById(R.id.empty_btn).performClick();
        ApiStandIn.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.home_unexpected_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.show_more).getVisibility());
        View emptyMembers = activity.findViewById(R.id.home_unexpected_layout_two);
        assertEquals(View.VISIBLE, emptyMembers.getVisibility());
        assertEquals(activity.getString(R.string.upon_region_member),
                ((TextView) emptyMembers.findViewById(R.id.empty_title)).getText().toString());
    }

    @Test
    public void noRegionsShowTheEmptyList() throws Exception {
        // With no regions the empty member layout shows at once and no member request is recorded.
        api.answer("Shops", "mall_getInvestmentAreas", areas(0));
        MerchantsActivity activity = openMerchants();
        View emptyMembers = activity.findViewById(R.id.home_unexpected_layout_two);
        assertEquals(View.VISIBLE, emptyMembers.getVisibility());
        assertEquals(activity.getString(R.string.upon_region_member),
                ((TextView) emptyMembers.findViewById(R.id.empty_title)).getText().toString());
        assertNull(api.lastRequest("mall_getAreasMembership"));
    }

    @Test
    public void resumeWhileLoggedInReloadsTheFirstPage() throws Exception {
        // A logged-in user is set before opening; after moving to page 2, a pause and resume asks
        // for page 1 again and the list shrinks back to one row.
        UserInfo user = new UserInfo();
        user.setUserid("u5");
        BaseApplication.getInstance().setUser(user);
        BaseApplication.getInstance().setLogin(true);
        api.answer("Shops", "mall_getInvestmentAreas", areas(3));
        api.answer("Shops", "mall_getAreasMembership", members("Acme", 1, ""));
        ActivityController<MerchantsActivity> controller = Robolectric.buildActivity(MerchantsActivity.class,
                Utils.intentConfig(RuntimeEnvironment.getApplication(), "10011", "Merchants", null, null)).setup();
        ApiStandIn.settle();
        api.answer("Shops", "mall_getAreasMembership", members("Bolt", 2, ""));
        controller.get().onFooterRefresh(null);
        ApiStandIn.settle();
        assertEquals("2", api.lastRequest("mall_getAreasMembership").get("currentPage"));

        api.answer("Shops", "mall_getAreasMembership", members("Acme", 1, ""));
        controller.pause().resume();
        ApiStandIn.settle();
        assertEquals("1", api.lastRequest("mall_getAreasMembership").get("currentPage"));
        assertEquals(1, ((ListView) controller.get().findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void titleButtonOpensThePublishFormWhichPostsAndReturns() throws Exception {
        api.answer("Shops", "mall_getInvestmentAreas", areas(3));
        // The extra argument puts selfinfoid s9 at the top level of the member reply; the title
        // button later hands it to the publish form.
        api.answer("Shops", "mall_getAreasMembership", members("Acme", 1, ",\"selfinfoid\":\"s9\""));
        MerchantsActivity activity = openMerchants();
        // With no user set, the title button toasts fisrt_logon.
        activity.findViewById(R.id.btn_title).performClick();
        assertEquals(activity.getString(R.string.fisrt_logon), ShadowToast.getTextOfLatestToast());

        UserInfo user = new UserInfo();
        user.setUserid("u5");
        BaseApplication.getInstance().setUser(user);
        activity.findViewById(R.id.btn_title).performClick();
        // The form receives the selfinfoid and the three regions as a serializable list.
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantsaAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("s9", add.getStringExtra("selfinfoid"));
        assertEquals(3, ((List<?>) add.getSerializableExtra("areaList")).size());

        MerchantsaAddActivity form = Robolectric.buildActivity(MerchantsaAddActivity.class, add).setup().get();
        // The form checks empty fields first and the phone format second, and neither failure
        // sends a request.
        form.findViewById(R.id.send_button).performClick();
        assertEquals(form.getString(R.string.feedback_enpty), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name)).setText("Crane Ltd");
        ((EditText) form.findViewById(R.id.phone_num)).setText("555");
        form.findViewById(R.id.send_button).performClick();
        assertEquals(form.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        ApiStandIn.settle();
        assertNull(api.lastRequest("mall_sendMemberinfo"));

        ((EditText) form.findViewById(R.id.phone_num)).setText("13800138000");
        ((EditText) form.findViewById(R.id.content)).setText("Cranes for hire");
        // The second cell, region id 2, becomes the areaId that is sent.
        clickItem((AdapterView<?>) form.findViewById(R.id.region_gridview), 1);
        // Status 0 toasts the server message and keeps the form open; the same filled form is then
        // sent again with status 1.
        api.answer("Shops", "mall_sendMemberinfo", "{\"status\":0,\"message\":\"Try later\"}");
        form.findViewById(R.id.send_button).performClick();
        ApiStandIn.settle();
        assertEquals("Try later", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        api.answer("Shops", "mall_sendMemberinfo", "{\"status\":1}");
        form.findViewById(R.id.send_button).performClick();
        ApiStandIn.settle();
        // The post maps the form fields to eterpriseName, telephone and explain, and adds the
        // chosen areaId, the selfinfoid extra and the user's id.
        Map<String, String> sent = api.lastRequest("mall_sendMemberinfo");
        assertEquals("Crane Ltd", sent.get("eterpriseName"));
        assertEquals("13800138000", sent.get("telephone"));
        assertEquals("Cranes for hire", sent.get("explain"));
        assertEquals("2", sent.get("areaId"));
        assertEquals("s9", sent.get("selfinfoid"));
        assertEquals("u5", sent.get("userid"));
        assertEquals(form.getString(R.string.publish_success), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }


    @Test
    public void loginPromptOpensLogin() throws Exception {
        // The positive button starts the login screen for a result, so its intent is read from the
        // for-result queue and matched by class name.
        String login = "com.evvovio.appplatform.common.ui.UserLogin";
        api.answer("Shops", "mall_getInvestmentAreas", areas(3));
        MerchantsActivity activity = openMerchants();
        loginPrompt().findViewById(R.id.positiveButton).performClick();
        assertEquals(login, shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
