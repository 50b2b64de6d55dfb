/*
 * Drives SinaNewsListActivity against canned getArticleListV2 answers. The helpers build a reply
 * with two banners, the given articles and paging for page n of 2, and open the screen with the
 * extras a caller passes. The tests check the request parameters, the banner pager and list,
 * appending on footer refresh and reset on header refresh. They also check the banner title after
 * a refresh with fewer banners, timed advance turned on by the theme, and the error view.
 */
package com.evvovio.appplatform.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SinaNewsListActivityTest {

    /**
     * Two banners, so the pager has a second page to move to.
     */
    private static final String BANNERS = "\"slides\":[{\"name\":\"B1\",\"imgUrl\":\"http://127.0.0.1:18080/b1.png\"},"
            + "{\"name\":\"B2\",\"imgUrl\":\"http://127.0.0.1:18080/b2.png\"}]";

    @Rule
    public ApiStandIn api = new ApiStandIn();

    private void answer(int page, String articles) {
        // totalPages is always 2 here, so a footer refresh on page 2 has nothing more to load.
        api.answer("WapIndex", "getArticleListV2", "{\"status\":1," + BANNERS + ",\"aritcleList\":[" + articles
                + "],\"pageinfo\":{\"currentPage\":" + page + ",\"totalPages\":2,\"totalRecords\":3}}");
    }

    private static String article(String id, String type) {
        // type picks what a row opens; the tests use promotion and article.
        return "{\"articleId\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"T" + id + "\",\"promotionUrl\":\"http://p\"}";
    }

    /** Opens the list as a caller would: typeId, navId and parentname. */
    private SinaNewsListActivity open() throws Exception {
        Intent intent = new Intent(BaseApplication.getInstance(), SinaNewsListActivity.class)
                .putExtra("typeId", 5).putExtra("navId", "7").putExtra("parentname", "News");
        SinaNewsListActivity list = Robolectric.buildActivity(SinaNewsListActivity.class, intent).setup().get();
        ApiStandIn.settle();
        return list;
    }

    private static View view(SinaNewsListActivity list, String name) {
        return list.findViewById(ResourceUtil.getId(list, name));
    }

    @Test
    public void showsBannersAndArticlesPagesAndRefreshes() throws Exception {
        answer(1, article("1", "promotion") + "," + article("2", "article"));
        SinaNewsListActivity list = open();

        Map<String, String> request = api.lastRequest("getArticleListV2");
        assertEquals("5", request.get("typeId"));
        assertEquals("7", request.get("navId"));
        // adsAppId and imeiCode are not in the intent; they must come from outside it.
        assertEquals("demo-channel", request.get("adsAppId"));
        assertEquals(list.getString(ResourceUtil.getStringId(list, "stub_device_id")), request.get("imeiCode"));
        assertEquals("20", request.get("pageRecords"));
        assertEquals("News", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, view(list, "fl").getVisibility());
        assertEquals(2, ((ViewPager) view(list, "list_banner_viewpager")).getAdapter().getCount());
        assertEquals("B1", ((TextView) view(list, "list_banner_title")).getText().toString());
        ListView rows = (ListView) view(list, "sina_news_listview");
        assertEquals(2, rows.getCount());

        // Rows open WebActivity / ArticleDetailActivity by name; neither is in the build, so nothing opens.
        rows.performItemClick(null, 0, 0);
        rows.performItemClick(null, 1, 1);
        assertNull(shadowOf(list).getNextStartedActivity());

        PullToRefreshView pull = (PullToRefreshView) view(list, "news_list_pull_refresh_view");
        answer(2, article("3", "article"));
        // Page 2 is appended to page 1: 2 + 1 = 3 rows.
        list.onFooterRefresh(pull);
        ApiStandIn.settle();
        assertEquals("2", api.lastRequest("getArticleListV2").get("currentPage"));
        assertEquals(3, rows.getCount());
        // Now on page 2 of 2, this refresh is expected only to toast no_more_page.
        list.onFooterRefresh(pull);
        assertEquals(list.getString(R.string.no_more_page), ShadowToast.getTextOfLatestToast());

        answer(1, article("1", "article"));
        // A header refresh goes back to page 1 and replaces the rows, so 3 drops to 1.
        list.onHeaderRefresh(pull);
        ApiStandIn.settle();
        assertEquals("1", api.lastRequest("getArticleListV2").get("currentPage"));
        assertEquals(1, rows.getCount());
    }

    @Test
    public void aRefreshWithFewerBannersShowsTheLastOfThem() throws Exception {
        answer(1, article("1", "article"));
        SinaNewsListActivity list = open();
        ViewPager pager = (ViewPager) view(list, "list_banner_viewpager");
        TextView title = (TextView) view(list, "list_banner_title");
        // Index 1 of the two-banner pager, so the title shows B2.
        pager.setCurrentItem(1);
        assertEquals("B2", title.getText().toString());

        api.answer("WapIndex", "getArticleListV2", "{\"status\":1,\"slides\":[{\"name\":\"N1\",\"imgUrl\":\"http://127.0.0.1:18080/n1.png\"}],"
                + "\"aritcleList\":[" + article("1", "article") + "],\"pageinfo\":{\"currentPage\":1,\"totalPages\":1,\"totalRecords\":1}}");
        list.onHeaderRefresh((PullToRefreshView) view(list, "news_list_pull_refresh_view"));
        ApiStandIn.settle();
        // The refresh brings one banner while the pager stood on index 1, and the title must
        // follow the banner that is left, N1.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("N1", title.getText().toString());
    }

    @Test
    public void bannersAdvanceByThemselvesWhenTheThemeSaysSo() throws Exception {
        ThemeStyle theme = new ThemeStyle();
        theme.setControlChangeAuto("1");
        // controlChangeAuto "1" in the theme is what turns on the timed advance.
        BaseApplication.getInstance().setThemeStyle(theme);
        answer(1, article("1", "article"));
        ViewPager pager = (ViewPager) view(open(), "list_banner_viewpager");

        // Real time must pass for the timer. Idling the main looper then runs the page change it
        // posted, moving from 0 to 1.
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void anErrorShowsTheErrorView() throws Exception {
        // No answer is registered for getArticleListV2 here. The screen must show its error view
        // with weak_net and hide the list.
        SinaNewsListActivity list = open();

        View unexpected = view(list, "home_unexpected_layout");
        assertEquals(View.VISIBLE, unexpected.getVisibility());
        assertEquals(View.GONE, view(list, "news_list_pull_refresh_view").getVisibility());
        assertEquals(list.getString(R.string.weak_net),
                ((TextView) unexpected.findViewById(R.id.empty_title)).getText().toString());
    }
}
