/*
 * Exercises the home screen under Robolectric: the theme flags, the auto-page reply that supplies
 * bottom tabs, side-menu entries and content blocks, pull-to-refresh, and the back-key exit. home
 * puts a ThemeStyle on BaseApplication, registers the getautopageinfo reply passed through
 * SplashActivityTest.json, then builds and settles MainActivity, so each test starts from a loaded
 * home page. PAGE and its variants are single-quoted JSON text that tests alter by string replace
 * or substring, so the pieces they search for must match PAGE exactly. Tabs, lists, the side menu
 * and refresh are then driven by clicks, touch events and direct callbacks on the views found.
 */
package com.evvovio.appplatform.common.ui;

import static com.evvovio.appplatform.common.ui.SplashActivityTest.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.HomeRouting;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.view.DragLayout;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.appplatform.communication.ui.member.LoginActivity;
import com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity;
import com.evvovio.appplatform.sell.ui.ProductDetailActivity;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Two cubes: bottommenubar with three entries and slidermenu with one. cubelayout is itself an
     * escaped JSON string, which semiCircle edits, and tests splice entries in after
     * 'targetvalue':'2'}] or cut at the slidermenu cube, so those substrings must stay as written.
     */
    static final String PAGE = "{'status':1,'cubelist':["
            + "{'cubekey':'bottommenubar','cubelayout':'{\\'itemtype\\':\\'default\\'}','cubestyle':'{}','cubedata':["
            + "{'name':'Home','targettype':0},{'name':'About','targettype':10004},"
            + "{'name':'Page','targettype':9999,'targetvalue':'2'}]},"
            + "{'cubekey':'slidermenu','cubelayout':'{}','cubestyle':'{}','cubedata':[{'name':'Goods','targettype':10010}]}]}";

    @Rule
    public ApiStandIn api = new ApiStandIn();

    /** PAGE with one rich-text block showing this text. */
    private static String pageWithText(String text) {
        // Drops PAGE's last two characters, the closing ]}, appends a richtext cube and closes the
        // list again; the text sits inside a paragraph so that an old and a new load can be told
        // apart by their text.
        return PAGE.substring(0, PAGE.length() - 2)
                + ",{'cubekey':'richtext','cubelayout':'{}','cubestyle':'{\\'border-style\\':\\'none\\'}','cubetext':'<p>" + text + "</p>'}]}";
    }

    private MainActivity home(String controlShowADS) throws InterruptedException {
        return home(controlShowADS, PAGE);
    }

    /** The home screen as the splash opens it, with the theme it loaded. */
    private MainActivity home(String controlShowADS, String page) throws InterruptedException {
        // MainActivity reads these values from the application's theme; an ads flag of "1" turns
        // ads on, as adsShowWhenTheThemeSaysSo checks, and "0" leaves them off.
        ThemeStyle theme = new ThemeStyle();
        theme.setHomeStyle("div");
        theme.setControlShowADS(controlShowADS);
        BaseApplication.getInstance().setThemeStyle(theme);
        // The reply must be registered before the build because the page request goes out during
        // setup.
        api.answer("AutoBuildShow", "getautopageinfo", json(page));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiStandIn.settle();
        return main;
    }

    /**
     * Each bottom tab child holds its label in btm_item_text.
     */
    private static String tabText(ViewGroup tabs, int index) {
        return ((TextView) tabs.getChildAt(index).findViewById(R.id.btm_item_text)).getText().toString();
    }

    @Test
    public void homeShowsTitleSideMenuButtonAndBottomTabs() throws Exception {
        MainActivity main = home("0");
        assertEquals(main.getString(R.string.AppName), ((TextView) main.findViewById(R.id.tv_title)).getText());
        assertEquals(View.VISIBLE, main.findViewById(R.id.slider_btn).getVisibility());
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottom_container);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Home", tabText(tabs, 0));
        assertEquals("Page", tabText(tabs, 2));
        // With ads off, nothing is logged under the AdManager tag.
        assertTrue(ShadowLog.getLogsForTag("AdManager").isEmpty());
    }

    @Test
    public void bottomTabsSwitchTheTabOrOpenTheTargetScreen() throws Exception {
        MainActivity main = home("0");
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottom_container);
        View homePage = main.findViewById(R.id.fragment_list_pull_refresh_view);
        // The second tab replaces the home page in place, so the pull view stops being shown, and
        // the first tab brings it back; the third tab, with targetvalue 2, starts
        // CustomChildViewActivity instead.
        tabs.getChildAt(1).performClick();
        ApiStandIn.settle();
        assertFalse(homePage.isShown());
        tabs.getChildAt(0).performClick();
        ApiStandIn.settle();
        assertTrue(homePage.isShown());

        tabs.getChildAt(2).performClick();
        assertEquals(CustomChildViewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsListTabShowsItsCategoryAndOpensTheProduct() throws Exception {
        // The second tab becomes a goods list by swapping in targettype 20101 with targetvalue 77;
        // that value is sent as cateId.
        api.answer("Shops", "mallGetGoodListV4", json("{'goodsList':[{'id':'g1','name':'Tea','price':9.5}],"
                + "'pageinfo':{'currentPage':1,'totalPages':1,'totalRecords':1}}"));
        MainActivity main = home("0", PAGE.replace("'targettype':10004", "'targettype':20101,'targetvalue':'77'"));
        ((ViewGroup) main.findViewById(R.id.bottom_container)).getChildAt(1).performClick();
        ApiStandIn.settle();
        // cateId travels as JSON text inside the params value, so the check looks for the quoted
        // pair in that string.
        assertTrue(api.lastRequest("mallGetGoodListV4").get("params").contains("\"cateId\":\"77\""));
        assertFalse(main.findViewById(R.id.fragment_list_pull_refresh_view).isShown());
        ListView list = (ListView) main.findViewById(R.id.common_listview);
        assertTrue(list.isShown());
        assertEquals("Tea", ((GoodsItem) list.getAdapter().getItem(0)).getName());

        // A row click starts ProductDetailActivity with the whole GoodsItem as the serializable
        // productbean extra.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1", ((GoodsItem) detail.getSerializableExtra("productbean")).getId());
    }

    @Test
    public void emptyGoodsListTabShowsItsEmptyViewAndItsButtonReloads() throws Exception {
        // An empty goodsList with zero records shows the tab's own empty view; this tab uses
        // targettype 20102 with category 9.
        api.answer("Shops", "mallGetGoodListV4", json("{'goodsList':[],'pageinfo':{'currentPage':1,'totalPages':1,'totalRecords':0}}"));
        MainActivity main = home("0", PAGE.replace("'targettype':10004", "'targettype':20102,'targetvalue':'9'"));
        ((ViewGroup) main.findViewById(R.id.bottom_container)).getChildAt(1).performClick();
        ApiStandIn.settle();
        ViewGroup page = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_main)).getChildAt(1);   // the tab's list page
        TextView empty = (TextView) page.findViewById(R.id.empty_title);
        assertTrue(empty.isShown());
        assertEquals("No goods in this category", empty.getText().toString());

        api.answer("Shops", "mallGetGoodListV4", json("{'goodsList':[{'id':'g1','name':'Tea','price':9.5}],"
                + "'pageinfo':{'currentPage':1,'totalPages':1,'totalRecords':1}}"));
        // The empty view's button reloads the same list; with the new one-item reply the empty
        // view hides and the adapter holds one row.
        page.findViewById(R.id.empty_btn).performClick();
        ApiStandIn.settle();
        assertFalse(empty.isShown());
        assertEquals(1, ((ListView) page.findViewById(R.id.common_listview)).getAdapter().getCount());
    }

    @Test
    public void sideMenuOpensAndListsItsCubes() throws Exception {
        MainActivity main = home("0");
        ListView list = (ListView) main.findViewById(R.id.slider_listview);
        // The adapter holds three entries although the slidermenu cube has one: a scanning entry
        // comes first and the Goods cube is last.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(main.getString(R.string.menu_item_scanning), ((CubeData) list.getAdapter().getItem(0)).getName());
        assertEquals("Goods", ((CubeData) list.getAdapter().getItem(2)).getName());
        // With no one logged in, the side menu's login label reads login_or_reg.
        assertEquals(main.getString(R.string.login_or_reg),
                ((TextView) main.findViewById(R.id.slider_menu_login)).getText());

        main.findViewById(R.id.slider_btn).performClick();
        // The drawer slides open over time, so the main looper is advanced one second before
        // reading the main view's translation; a positive X means it has moved aside.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((DragLayout) main.findViewById(R.id.slidingLayout)).getVgMain().getTranslationX() > 0);
    }

    /** PAGE with its bottom tabs in the half-circle style. */
    private static String semiCircle(String page) {
        // Changes the bottom bar's itemtype inside the escaped cubelayout string from default to
        // semi_circle.
        return page.replace("\\'default\\'", "\\'semi_circle\\'");
    }

    /**
     * A down at y 10, moves to y 100 and y 1000, then an up at y 1000, spaced 10 ms apart; settle
     * lets the refresh request that follows complete.
     */
    private static void pullDown(View pull) throws InterruptedException {
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, 1000, 0));
        ApiStandIn.settle();
    }

    @Test
    public void halfCircleTabsPutHomeInTheMiddleEveryTimeAndHideWhenFewerThanFive() throws Exception {
        // Adding two entries gives five tabs in the data order Home, About, Page, Shops, More; the
        // half-circle style shows Home at the middle index 2 and About at index 0.
        MainActivity main = home("0", semiCircle(PAGE.replace("'targetvalue':'2'}]",
                "'targetvalue':'2'},{'name':'Shops','targettype':10011},{'name':'More','targettype':10008}]")));
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottom_container);
        assertEquals("Home", tabText(tabs, 2));
        assertEquals("About", tabText(tabs, 0));
        // A second home screen (the screen turned, say) builds its tabs from the same held data.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).create().get();
        ViewGroup againTabs = (ViewGroup) again.findViewById(R.id.bottom_container);
        // All five labels must match, so the second build puts Home in the middle in the same way
        // rather than moving it again.
        for (int i = 0; i < 5; i++) {
            assertEquals(tabText(tabs, i), tabText(againTabs, i));
        }

        // With PAGE's three tabs the half-circle bar is hidden entirely and the home page stays
        // shown.
        MainActivity three = home("0", semiCircle(PAGE));
        assertEquals(View.GONE, three.findViewById(R.id.home_bottom).getVisibility());
        assertTrue(three.findViewById(R.id.fragment_list_pull_refresh_view).isShown());
    }

    @Test
    public void tabsRebuiltWhileAListTabIsShownGoBackToHome() throws Exception {
        MainActivity main = home("0");
        View homePage = main.findViewById(R.id.fragment_list_pull_refresh_view);
        ((ViewGroup) main.findViewById(R.id.bottom_container)).getChildAt(1).performClick();
        ApiStandIn.settle();
        assertFalse(homePage.isShown());
        main.callbackOnCategoryChage();   // as the home page does when its bottom tabs load
        ApiStandIn.settle();
        assertTrue(homePage.isShown());
        // Only one child is left in home_main, so the list tab's page was removed, not just
        // hidden.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.home_main)).getChildCount());
    }

    @Test
    public void sideMenuRefreshWithoutSideMenuDataDoesNotCrash() throws Exception {
        // Cuts PAGE just before the slidermenu cube and closes the list again, leaving only the
        // bottom menu.
        MainActivity main = home("0", PAGE.substring(0, PAGE.indexOf(",{'cubekey':'slidermenu'")) + "]}");
        DragSliderMenuFragment menu = (DragSliderMenuFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.home_menu);
        // Refreshing the menu with no side-menu data leaves the list without an adapter instead of
        // throwing.
        menu.notifyDataSetChanged();
        assertNull(((ListView) main.findViewById(R.id.slider_listview)).getAdapter());
    }

    @Test
    public void onlineMessageTabOpensTheChatWhenLoggedInToItElseTheChatLogin() {
        // HomeRouting.tap returns the intent for code 10012; with a user set, a non-empty log id
        // leads to OnLineMessageActivity and an empty one to LoginActivity.
        BaseApplication.getInstance().setUser(new UserInfo());
        BaseApplication.getInstance().setLogId("alice");
        assertEquals(OnLineMessageActivity.class.getName(), HomeRouting.tap(10012, "", "Chat").getComponent().getClassName());
        BaseApplication.getInstance().setLogId("");
        assertEquals(LoginActivity.class.getName(), HomeRouting.tap(10012, "", "Chat").getComponent().getClassName());
    }

    @Test
    public void pullDownAfterAFailedPullDownReloadsAgain() throws Exception {
        MainActivity main = home("0", pageWithText("Old news"));
        // The reply is switched to an error before the pull, so the refresh fails and the pull
        // view is hidden.
        api.answer("AutoBuildShow", "getautopageinfo", json("{'status':0,'message':'Busy'}"));
        PullToRefreshView pull = (PullToRefreshView) main.findViewById(R.id.fragment_list_pull_refresh_view);
        pullDown(pull);
        assertEquals(View.GONE, pull.getVisibility());
        // The second refresh is called through the fragment's onHeaderRefresh rather than by touch
        // events on the hidden view.
        api.answer("AutoBuildShow", "getautopageinfo", json(pageWithText("New news")));
        ((MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.home_main)).onHeaderRefresh(pull);
        ApiStandIn.settle();
        assertEquals(View.VISIBLE, pull.getVisibility());
        // One block in the column after the reload means the new content replaced the old rather
        // than being appended.
        assertEquals(1, ((ViewGroup) pull.findViewById(R.id.colnum)).getChildCount());
    }

    @Test
    public void pullDownReloadsThePage() throws Exception {
        MainActivity main = home("0", pageWithText("Old news"));
        api.answer("AutoBuildShow", "getautopageinfo", json(pageWithText("New news")));
        View pull = main.findViewById(R.id.fragment_list_pull_refresh_view);
        pullDown(pull);
        ViewGroup column = (ViewGroup) pull.findViewById(R.id.colnum);
        assertEquals(1, column.getChildCount());
        // The rich text block's HTML is read from its last loadDataWithBaseURL call and must hold
        // only the new text.
        String html = shadowOf((WebView) column.findViewById(R.id.rich_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("New news"));
        assertFalse(html.contains("Old news"));
    }

    @Test
    public void serverErrorShowsTheErrorViewInPlaceOfTheHomePage() throws Exception {
        // Status 0 hides the pull view and shows the unexpected layout with the server's message
        // and the response_error image.
        MainActivity main = home("0", "{'status':0,'message':'Page closed'}");
        assertEquals(View.GONE, main.findViewById(R.id.fragment_list_pull_refresh_view).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.unexpected_layout).getVisibility());
        assertEquals("Page closed", ((TextView) main.findViewById(R.id.empty_title)).getText().toString());
        ImageView image = (ImageView) main.findViewById(R.id.empty_img);
        assertEquals(R.drawable.response_error, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = home("0");
        // A log id is set first so the exit can be seen clearing it.
        BaseApplication.getInstance().setLogId("alice");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only toasts the exit hint; the second finishes the activity and
        // kills the process, which Robolectric records instead of doing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.exit_app_after_hit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertEquals("", BaseApplication.getInstance().getLogId());   // the chat was closed on the way out
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void adsShowWhenTheThemeSaysSo() throws Exception {
        // With ads on, AdManager logs at least once and AdRotateManager logs exactly three times.
        home("1");
        assertFalse(ShadowLog.getLogsForTag("AdManager").isEmpty());
        assertEquals(3, ShadowLog.getLogsForTag("AdRotateManager").size());
    }
}
