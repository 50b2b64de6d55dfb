package com.evvovio.appplatform.common.dragpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.ui.CustomChildViewActivity;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The page blocks, built by CustomChildViewActivity (targettype 9999) from the page layout the stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class DragPageTest {

    /**
     * Class names are compared as strings with the component of the started intent.
     */
    private static final String PRODUCT = "com.evvovio.appplatform.sell.ui.ProductDetailActivity";
    private static final String SEARCH = "com.evvovio.appplatform.common.ui.SearchActivity";
    /**
     * Shared style for list blocks; cube() turns the single quotes into double quotes.
     */
    private static final String STYLE = "{'background-color':'#ffffff','color':'#333333','itemheight':'80px',"
            + "'img-height':'60px','img-width':'60px','selection':'#ff0000'}";
    private static final ObjectMapper JSON = new ObjectMapper();

    @Rule public ApiStandIn api = new ApiStandIn();

    private CustomChildViewActivity activity;

    @Test
    public void topMenuBarShowsItsRowAndTheRestInItsPopup() throws Exception {
        open(cube("topmenubar", "{'itemtype':'dropdown'}", STYLE, items("Cat", 5)));
        // The pageid sent to the server is the "7" extra that start() passes.
        assertEquals("7", api.lastRequest("getautopageinfo").get("pageid"));
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout row = activity.findViewById(R.id.menu_pop_container);
        // With five items, the bar's row holds three and the rest go into the popup list, whose
        // second entry is Cat5.
        assertEquals(3, row.getChildCount());
        assertEquals("Cat3", ((TextView) row.getChildAt(2).findViewById(R.id.colnum)).getText().toString());

        activity.findViewById(R.id.menu_popwindow).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.top_menu_list);
        assertEquals("Cat5", ((CubeData) list.getAdapter().getItem(1)).getName());

        // The row item is tapped with a down/up touch pair rather than performClick(), which
        // exercises its touch handling.
        touch(row.getChildAt(0).findViewById(R.id.colnum));
        assertPage(shadowOf(activity).getNextStartedActivity(), "21", "Cat1");
    }

    @Test
    public void sliderPagesItsImagesWithCaptionAndThumbnails() throws Exception {
        // Two sliders: the first shows a caption, the second shows bottom thumbnails.
        open(cube("slider", "{'title-display':'true'}", "{'height':'2:1','selection':'#ff0000'}", items("Banner", 3)),
                cube("slider", "{'itemtype':'bottomthumbnail'}", "{'height':'2:1'}", items("Thumb", 3)));
        View plain = block(0);
        ViewPager pager = plain.findViewById(R.id.list_banner_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.list_banner_bottom).getVisibility());
        assertEquals("Banner1", ((TextView) plain.findViewById(R.id.list_banner_title)).getText().toString());
        assertEquals(3, ((ViewPager) block(1).findViewById(R.id.gallery_bottom)).getAdapter().getCount());

        // Pages are searched by the name in their image's tag rather than by index, so the test
        // does not depend on which pages the pager has created or in what order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.image);
            if ("Banner2".equals(((CubeData) image.getTag()).getName())) {
                image.performClick();
            }
        }
        assertPage(shadowOf(activity).getNextStartedActivity(), "21", "Banner2");
    }

    @Test
    public void sublineDrawsABandOfItsHeight() throws Exception {
        open(cube("subline", "", "{'border-style':'solid','height':'10px','border-color':'#ff0000'}"));
        View band = activity.findViewById(R.id.divider_layout);
        assertEquals(View.VISIBLE, band.getVisibility());
        // The 10px in the style is scaled by the display density; for example, density 2 gives a
        // 20-pixel band.
        assertEquals(Math.round(10 * density()), band.getLayoutParams().height);
    }

    @Test
    public void searchBoxPicksATypeAndSearchesTheKeyword() throws Exception {
        Map<String, Object> search = cube("searchview", "", "{'placeholder':'Find','border-style':'solid'}");
        // cubetext is set directly as real JSON, since cube() converts only the layout and style
        // texts.
        search.put("cubetext", "{\"search-type\":[\"article\",\"goods\"]}");
        open(search);
        TextView type = activity.findViewById(R.id.search_type_text);
        // The first entry of search-type, article, gives the label Articles.
        assertEquals("Articles", type.getText().toString());
        EditText keyword = activity.findViewById(R.id.search_edittext);
        assertEquals("Find", keyword.getHint().toString());

        activity.findViewById(R.id.search_type_layout).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.top_menu_list);
        // Item 1 is goods, so the label becomes Goods and the search intent carries goods.
        shadowOf(types).performItemClick(1);
        assertEquals("Goods", type.getText().toString());

        keyword.setText("tea");
        activity.findViewById(R.id.search_imageview).performClick();
        assertEquals("tea", BaseApplication.getInstance().getTextKey());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SEARCH, started.getComponent().getClassName());
        assertEquals("goods", started.getStringExtra("searchType"));
    }

    @Test
    public void richTextShowsItsHtml() throws Exception {
        Map<String, Object> rich = cube("richtext", "", "{'border-style':'dotted'}");
        rich.put("cubetext", "<p>Opening hours</p>");
        open(rich);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rich_web_layout).getVisibility());
        WebView web = activity.findViewById(R.id.rich_webview);
        // The host_url base makes relative links in the HTML resolve against the server.
        assertEquals(activity.getString(R.string.host_url), shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("text-indent: 2em\">Opening hours"));
    }

    @Test
    public void pictorialNavigationShowsEachItemType() throws Exception {
        String[] types = {"default", "titlebg", "bigtitle", "dialog", "gridview"};
        List<Map<String, Object>> cubes = new ArrayList<Map<String, Object>>();
        for (String type : types) {
            cubes.add(cube("pictorialnavegation", "{'itemtype':'" + type + "','colums':'2','rows':'0'}", STYLE, items(type, 2)));
        }
        // Two columns and one row put 2 items on a page, so 3 items need 2 pages; this block is
        // index 5, after the five earlier ones.
        cubes.add(cube("pictorialnavegation", "{'itemtype':'gridview','colums':'2','rows':'1'}", STYLE, items("paged", 3)));
        open(cubes.toArray(new Map[0]));
        for (String type : types) {
            assertNotNull(type, text(type + "2"));
        }
        ViewPager pages = block(5).findViewById(R.id.pictorial_viewpager);
        assertEquals(2, pages.getAdapter().getCount());
        assertNotNull(text("paged3"));

        ((View) text("default1").getParent().getParent().getParent()).performClick();
        assertPage(shadowOf(activity).getNextStartedActivity(), "21", "default1");
    }

    @Test
    public void articleListShowsEachItemType() throws Exception {
        String[] types = {"default", "dialog", "bigimg", "bigtitle", "gridview", "atlas"};
        List<Map<String, Object>> cubes = new ArrayList<Map<String, Object>>();
        for (String type : types) {
            cubes.add(cube("articlelistview", "{'itemtype':'" + type + "','colums':'2','rows':'0'}", STYLE, items(type, 4)));
        }
        cubes.add(cube("article", "{'itemtype':'gridview','colums':'2','rows':'1'}", STYLE, items("paged", 3)));
        open(cubes.toArray(new Map[0]));
        // The page has 7 blocks, and those after the sixth are only built after the delay.
        settleLazy();
        for (String type : types) {
            assertNotNull(type, text(type + "3"));
        }
        assertEquals(7, colnum().getChildCount());
        // Three items at 2 per page give 2 pages.
        assertEquals(2, ((ViewPager) block(6).findViewById(R.id.article_viewpager)).getAdapter().getCount());
        assertNotNull(text("atlas4"));
    }

    @Test
    public void goodsListShowsEachItemTypeAndAGoodsTapOpensTheProduct() throws Exception {
        String[] types = {"default", "dialog", "gridview", "atlas"};
        List<Map<String, Object>> cubes = new ArrayList<Map<String, Object>>();
        for (String type : types) {
            cubes.add(cube("goodslistview", "{'itemtype':'" + type + "','colums':'2','rows':'0'}", STYLE, items(type, 3)));
        }
        cubes.add(cube("goods", "{'itemtype':'gridview','colums':'2','rows':'1'}", STYLE, items("paged", 3)));
        open(cubes.toArray(new Map[0]));
        for (String type : types) {
            assertNotNull(type, text(type + "3"));
        }
        assertNotNull(text("paged3"));
        // Every item's bottomleft is 12.50, and goods lists show it with the ￥ sign.
        assertNotNull(text("￥12.50"));

        ((View) text("default2").getParent().getParent().getParent()).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PRODUCT, started.getComponent().getClassName());
        // default2 carries id 302, which becomes the activityId extra.
        assertEquals("302", started.getStringExtra("activityId"));
        assertEquals("common", started.getStringExtra("activity_type"));
    }

    @Test
    public void magicCubePlacesItsTilesAndATileTapRoutes() throws Exception {
        // The coordinates are URL-encoded because they travel inside the layout's JSON text; each
        // entry gives a tile's box and a sortnum.
        String coordinates = URLEncoder.encode("[{\"coordinate\":[0,0,320,160],\"sortnum\":2},"
                + "{\"coordinate\":[320,0,320,160],\"sortnum\":1}]", "UTF-8");
        open(cube("magiccube", "{'title-display':'true','coordinates':'" + coordinates + "'}",
                "{'height':'160px','color':'#333333'}", items("Tile", 2)));
        ViewGroup tiles = activity.findViewById(R.id.magic_main_layout);
        assertEquals(View.VISIBLE, tiles.getVisibility());
        assertEquals(2, tiles.getChildCount());
        assertEquals("Tile2", ((TextView) tiles.getChildAt(1).findViewById(R.id.magic_cube_title)).getText().toString());

        tiles.getChildAt(0).performClick();
        assertPage(shadowOf(activity).getNextStartedActivity(), "21", "Tile1");
    }

    @Test
    public void vitrineHoldsItsNestedBlocks() throws Exception {
        Map<String, Object> vitrine = cube("vitrine", "", "{'border-style':'solid','border-color':'#ff0000'}");
        // Both nested blocks are built inside the vitrine's own container, which is why it has two
        // children.
        vitrine.put("childlist", Arrays.asList(cube("subline", "", "{'height':'4px'}"),
                cube("articlelistview", "{}", STYLE, items("Inner", 1))));
        open(vitrine);
        ViewGroup box = activity.findViewById(R.id.vitrine_view);
        assertEquals(2, box.getChildCount());
        assertNotNull(text("Inner1"));
    }

    @Test
    public void titleMoreLinkOpensItsPage() throws Exception {
        Map<String, Object> news = cube("articlelistview", "{}", STYLE, items("News", 1));
        // The more link uses type 9999 with id 33, so it opens page 33 named All news.
        news.put("cubecontent", "{\"title\":\"Latest\",\"morebindtype\":\"9999\",\"morebindid\":\"33\",\"morebindname\":\"All news\"}");
        open(news);
        assertEquals("Latest", ((TextView) activity.findViewById(R.id.content_title)).getText().toString());

        activity.findViewById(R.id.content_more_text).performClick();
        assertPage(shadowOf(activity).getNextStartedActivity(), "33", "All news");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void linksToAScreenMissingFromTheBuildOpenNothing() throws Exception {
        Map<String, Object> news = cube("articlelistview", "{}", STYLE, items("News", 1));
        // Type 10004 is used both by the title's more link and by the tile; neither tap may start
        // an Activity.
        news.put("cubecontent", "{\"title\":\"Latest\",\"morebindtype\":\"10004\",\"morebindname\":\"All news\"}");
        Object[] tiles = items("Tile", 1);
        ((Map<String, Object>) tiles[0]).put("targettype", 10004);
        open(news, cube("pictorialnavegation", "{'itemtype':'default','colums':'2','rows':'0'}", STYLE, tiles));

        activity.findViewById(R.id.content_more_text).performClick();
        ((View) text("Tile1").getParent().getParent().getParent()).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void titleWithoutLinkHasNoMoreText() throws Exception {
        Map<String, Object> news = cube("articlelistview", "{}", STYLE, items("News", 1));
        // Without morebind fields, the more text is hidden.
        news.put("cubecontent", "{\"iconurl\":\"\",\"title\":\"Latest\"}");
        open(news);
        assertEquals("Latest", ((TextView) activity.findViewById(R.id.content_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.content_more_text).getVisibility());
    }

    @Test
    public void goodsAtlasOfNineShowsSevenRows() throws Exception {
        open(cube("goodslistview", "{'itemtype':'atlas'}", STYLE, items("G", 9)));
        ListView rows = activity.findViewById(R.id.goods_listview);
        // This counts the adapter's rows, not the items: nine atlas items give seven rows.
        assertEquals(7, rows.getAdapter().getCount());
        assertNotNull(text("G9"));
    }

    @Test
    public void goodsAtlasRowShowsItsPagerAfterASingleRow() throws Exception {
        open(cube("goodslistview", "{'itemtype':'atlas'}", STYLE, items("G", 6)));
        ViewPager pager = null;
        ListView rows = activity.findViewById(R.id.goods_listview);
        // Keeps the last row whose pager has an adapter; rows without one are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewPager candidate = rows.getChildAt(i).findViewById(R.id.article_list_item_viewpager);
            pager = candidate.getAdapter() != null ? candidate : pager;
        }
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, ((View) pager.getParent()).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void articleDialogRowsShowTheirTimeAfterARowWithout() throws Exception {
        Object[] news = items("Dated", 3);
        ((Map<String, Object>) news[1]).put("bottomleft", "");
        open(cube("articlelistview", "{'itemtype':'dialog'}", STYLE, news));
        ListView rows = activity.findViewById(R.id.articles_listview);
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView time = rows.getChildAt(i).findViewById(R.id.article_list_item_time);
            assertEquals("row " + i, i == 1 ? View.GONE : View.VISIBLE, time.getVisibility());
        }
    }

    @Test
    public void serverErrorShowsTheErrorViewInPlaceOfThePage() throws Exception {
        // Status 0 with a message must replace the page with the error view showing that message.
        api.answer("AutoBuildShow", "getautopageinfo", "{\"status\":0,\"message\":\"Page closed\"}");
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unexpected_layout).getVisibility());
        assertEquals("Page closed", ((TextView) activity.findViewById(R.id.empty_title)).getText().toString());
        ImageView image = activity.findViewById(R.id.empty_img);
        // getCreatedFromResId identifies the drawable resource the image was set from.
        assertEquals(R.drawable.response_error, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void moreThanSixBlocksShowTheFirstSixAtOnceAndTheRestAfter() throws Exception {
        List<Map<String, Object>> cubes = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < 7; i++) {
            cubes.add(cube("subline", "", "{'height':'4px'}"));
        }
        // Eight blocks in total, but colnum ends with seven children, so the bottom menu bar is
        // not placed in colnum.
        cubes.add(cube("bottommenubar", "", STYLE, items("Tab", 2)));
        open(cubes.toArray(new Map[0]));
        assertEquals(6, colnum().getChildCount());
        settleLazy();
        assertEquals(7, colnum().getChildCount());
    }

    // --- helpers ---

    /** A cube; layout and style are JSON texts written with ' for ". */
    private static Map<String, Object> cube(String key, String layout, String style, Object... data) {
        // LinkedHashMap keeps key order in the JSON written.
        Map<String, Object> cube = new LinkedHashMap<String, Object>();
        cube.put("cubekey", key);
        cube.put("cubelayout", layout.replace('\'', '"'));
        cube.put("cubestyle", style.replace('\'', '"'));
        // With no data, cubedata is an empty list.
        cube.put("cubedata", Arrays.asList(data));
        return cube;
    }

    /** count items named prefix1.., ids 301.., each a tap to page 21 (targettype 9999). */
    private static Object[] items(String prefix, int count) {
        Object[] items = new Object[count];
        for (int i = 1; i <= count; i++) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            // Ids are strings counted from 301; for example, items("G", 2) gives G1 with id 301
            // and G2 with id 302.
            item.put("id", String.valueOf(300 + i));
            item.put("name", prefix + i);
            // An empty image URL means no picture is loaded.
            item.put("imageurl", "");
            item.put("centerinfo", "About " + prefix + i);
            item.put("bottomleft", "12.50");
            item.put("targettype", 9999);
            item.put("targetvalue", "21");
            items[i - 1] = item;
        }
        return items;
    }

    /**
     * On an instance method, SafeVarargs requires the method to be final or private.
     */
    @SafeVarargs
    private final void open(Map<String, Object>... cubes) throws Exception {
        Map<String, Object> page = new LinkedHashMap<String, Object>();
        // Status 1 marks a successful answer; status 0 is tested in
        // serverErrorShowsTheErrorViewInPlaceOfThePage.
        page.put("status", 1);
        page.put("cubelist", Arrays.asList(cubes));
        api.answer("AutoBuildShow", "getautopageinfo", JSON.writeValueAsString(page));
        start();
    }

    /** Starts the page as Utils.intentConfig does for targettype 9999. */
    private void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomChildViewActivity.class)
                .putExtra("pageid", "7").putExtra("parentname", "Home");
        activity = Robolectric.buildActivity(CustomChildViewActivity.class, intent).setup().get();
        // Settling after setup lets the page answer reach the activity before any test reads its
        // views.
        ApiStandIn.settle();
    }

    /** Waits out the delay after which the blocks past the sixth are built. */
    private static void settleLazy() throws InterruptedException {
        // A real 800 ms sleep, after which idling the main looper runs the work it has queued.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup colnum() {
        return activity.findViewById(R.id.colnum);
    }

    private View block(int index) {
        return colnum().getChildAt(index);
    }

    private float density() {
        return activity.getResources().getDisplayMetrics().density;
    }

    /** The TextView on the page showing exactly this text, or null. */
    private TextView text(String value) {
        return find(colnum(), value);
    }

    /**
     * Depth-first search that returns the first TextView in child order whose text equals the
     * value exactly, not one that merely contains it.
     */
    private static TextView find(View view, String value) {
        if (view instanceof TextView && value.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void touch(View view) {
        // The down event is at time 0 and the up event at 10 ms, both at point (1, 1) inside the
        // view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * A page link must target CustomChildViewActivity with the expected pageid and parentname
     * extras.
     */
    private static void assertPage(Intent started, String pageId, String name) {
        assertEquals(CustomChildViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(pageId, started.getStringExtra("pageid"));
        assertEquals(name, started.getStringExtra("parentname"));
    }
}
