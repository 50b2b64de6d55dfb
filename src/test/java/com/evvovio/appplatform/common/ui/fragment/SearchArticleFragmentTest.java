package com.evvovio.appplatform.common.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.ui.SearchActivity;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Article search, opened as the home page's search block opens it: keyword handed over, SearchActivity by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchArticleFragmentTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Builds an answer with the given currentPage, totalPages fixed at 2, and one type-0 result
     * per title whose id is its index. With no titles the result array is empty.
     */
    private static String results(int page, String... titles) {
        StringBuilder json = new StringBuilder("{\"pageinfo\":{\"currentPage\":" + page + ",\"totalPages\":2},\"resultInfo\":[");
        for (int i = 0; i < titles.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"type\":\"0\",\"id\":\"").append(i).append("\",\"title\":\"").append(titles[i]).append("\"}");
        }
        return json.append("]}").toString();
    }

    /**
     * An empty keyword opens the screen without searching. A non-empty one is searched at once, as
     * the last test shows.
     */
    private static SearchActivity openSearch(String keyword) throws InterruptedException {
        BaseApplication.getInstance().setTextKey(keyword);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.evvovio.appplatform.common.ui.SearchActivity")
                .putExtra("searchType", "article");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ApiStandIn.settle();
        return activity;
    }

    private static void search(Activity activity, String keyword) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(keyword);
        activity.findViewById(R.id.search_btn).performClick();
        ApiStandIn.settle();
    }

    /**
     * Asserts that the empty view is visible before returning its title, so callers also check
     * visibility.
     */
    private static String emptyText(Activity activity) {
        View empty = activity.findViewById(R.id.empty_result);
        assertEquals(View.VISIBLE, empty.getVisibility());
        return ((TextView) empty.findViewById(R.id.empty_title)).getText().toString();
    }

    @Test
    public void typedSearchIsSavedAndPagedAndHistoryFillsTheBox() throws Exception {
        SearchActivity activity = openSearch("");
        ListView history = activity.findViewById(R.id.search_keyword_listview);
        assertEquals(0, history.getAdapter().getCount());

        api.answer("WapIndex", "getAppSearch", results(1, "Tile guide"));
        search(activity, "tile");
        Map<String, String> asked = api.lastRequest("getAppSearch");
        assertEquals("tile", asked.get("keyword"));
        assertEquals("1", asked.get("currentPage"));
        // The first request asks for page 1 with 8 records per page.
        assertEquals("8", asked.get("pageRecords"));
        ListView resultList = activity.findViewById(R.id.search_result_listview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_return_layout).getVisibility());
        assertEquals("Tile guide", ((TextView) resultList.getAdapter().getView(0, null, resultList)).getText().toString());

        api.answer("WapIndex", "getAppSearch", results(2, "Tile care"));
        SearchArticleFragment fragment = (SearchArticleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Each footer refresh asks for the next page and appends it, giving two rows. After page 2
        // of 2, the next call shows no_more_page instead.
        fragment.onFooterRefresh(null);
        ApiStandIn.settle();
        assertEquals("2", api.lastRequest("getAppSearch").get("currentPage"));
        assertEquals(2, resultList.getAdapter().getCount());
        fragment.onFooterRefresh(null);
        assertEquals(activity.getString(R.string.no_more_page), ShadowToast.getTextOfLatestToast());

        // the keyword was kept in search.db: a new search screen lists it, and a tap fills the box
        activity = openSearch("");
        history = activity.findViewById(R.id.search_keyword_listview);
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(null, 0, 0);
        assertEquals("tile", ((EditText) activity.findViewById(R.id.search_edit)).getText().toString());
    }

    @Test
    public void searchAfterTheViewIsMadeAgainShowsItsResults() throws Exception {
        api.answer("WapIndex", "getAppSearch", results(1, "Tile guide"));
        SearchActivity activity = openSearch("");
        search(activity, "tile");
        FragmentManager fragments = activity.getSupportFragmentManager();
        SearchArticleFragment fragment = (SearchArticleFragment) fragments.findFragmentById(R.id.container);
        // Detach and attach recreate the fragment's view. The test then checks that a later search
        // fills the new list rather than a stale one.
        fragments.beginTransaction().detach(fragment).commit();
        fragments.executePendingTransactions();
        fragments.beginTransaction().attach(fragment).commit();
        fragments.executePendingTransactions();

        api.answer("WapIndex", "getAppSearch", results(1, "Stone floors"));
        search(activity, "stone");
        ListView resultList = activity.findViewById(R.id.search_result_listview);
        assertEquals(1, resultList.getAdapter().getCount());
        assertEquals("Stone floors", ((TextView) resultList.getAdapter().getView(0, null, resultList)).getText().toString());
    }

    @Test
    public void imeSearchHandedOverKeywordEmptyResultAndErrors() throws Exception {
        api.answer("WapIndex", "getAppSearch", results(1));
        SearchActivity activity = openSearch("brick");
        assertEquals("brick", api.lastRequest("getAppSearch").get("keyword"));
        // An empty resultInfo shows the empty view with its default title.
        assertEquals("未找到相关信息", emptyText(activity));

        activity = openSearch("");
        // A whitespace-only keyword only shows search_empty. No request is sent, so the last
        // keyword is still "brick".
        search(activity, "  ");
        assertEquals(activity.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("brick", api.lastRequest("getAppSearch").get("keyword"));

        api.answer("WapIndex", "getAppSearch", "{\"status\":0,\"message\":\"Search is down\"}");
        EditText box = activity.findViewById(R.id.search_edit);
        box.setText("stone");
        // The IME search action runs the same search as the button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ApiStandIn.settle();
        assertEquals("stone", api.lastRequest("getAppSearch").get("keyword"));
        // An error answer's message becomes the empty view's title, and the history list then
        // holds one keyword.
        assertEquals("Search is down", emptyText(activity));
        assertEquals(1, ((ListView) activity.findViewById(R.id.search_keyword_listview)).getAdapter().getCount());
    }
}
