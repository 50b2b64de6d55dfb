/*
 * Adds the building-materials home fragment to a plain BaseActivity's content view, lets
 * ApiStandIn deliver the home answer, and checks the banner, the category shortcuts and one
 * section view per eportalHomeInfo entry. The HOME fixture holds one slide, two categories (only
 * the first linked) and three sections: a single image, a colour grid and a sliding strip. Other
 * tests cover falling back to the last good answer after an error, the strip's Timer thread ending
 * with the view, and the search button's intent.
 */
package com.evvovio.appplatform.common.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.CompanyGoodsDetailActivity;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The building-materials home template, added into a host's home slot as MainActivity adds its home page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTemplateHomemallHomeBuildingMaterialsTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Price 3.5 must show as "¥3.50". The second grid item has no extendone colour, and Paint has
     * no targettype.
     */
    private static final String HOME = "{\"cateList\":["
            + "{\"cateName\":\"Tiles\",\"imageUrl\":\"\",\"targettype\":\"50004\",\"cateId\":\"7\"},"
            + "{\"cateName\":\"Paint\",\"imageUrl\":\"\"}],"
            + "\"slides\":[{\"name\":\"Spring sale\",\"imgUrl\":\"spring.png\",\"type\":\"article\",\"typevalue\":\"3\"}],"
            + "\"eportalHomeInfo\":["
            + "{\"listType\":\"singleimage\",\"extendone\":\"ad.png\",\"contentList\":[{\"itemId\":\"5\",\"itemName\":\"Ad\"}]},"
            + "{\"listType\":\"gridcolor\",\"contentList\":[{\"itemId\":\"6\",\"itemName\":\"Glue\",\"extendone\":\"#ffcc00\"},{\"itemId\":\"7\",\"itemName\":\"Nails\"}]},"
            + "{\"listType\":\"slidestyle\",\"contentList\":[{\"itemId\":\"8\",\"itemName\":\"Brick\",\"price\":3.5},{\"itemId\":\"9\",\"itemName\":\"Sand\",\"price\":1}]}]}";

    /**
     * settle() waits until the fragment's home request has been answered, so every view is built
     * when this returns.
     */
    private static BaseActivity openHome() throws InterruptedException {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeTemplateHomemallHomeBuildingMaterials()).commitAllowingStateLoss();
        ApiStandIn.settle();
        return host;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bannersShortcutsAndSections() throws Exception {
        api.answer("WapIndex", "getEPortalHomeInfoV4", HOME);
        BaseActivity host = openHome();
        // The home request carries the token "demo".
        assertEquals("demo", api.lastRequest("getEPortalHomeInfoV4").get("token"));

        assertEquals(1, ((ViewPager) host.findViewById(R.id.list_banner_viewpager)).getAdapter().getCount());
        assertEquals("Spring sale", text(host.getWindow().getDecorView(), R.id.list_banner_title));
        assertEquals("Tiles", text(host.getWindow().getDecorView(), R.id.colnum_one_tv));
        assertEquals("Paint", text(host.getWindow().getDecorView(), R.id.colnum_two_tv));

        LinearLayout sections = host.findViewById(R.id.listview);
        // One child per section, in answer order: index 1 is the gridcolor grid and index 2 the
        // slidestyle strip.
        assertEquals(3, sections.getChildCount());
        AdapterView<?> grid = sections.getChildAt(1).findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Glue", text(grid.getAdapter().getView(0, null, grid), R.id.text));
        LinearLayout strip = sections.getChildAt(2).findViewById(R.id.container);
        assertEquals(2, strip.getChildCount());
        assertEquals("Brick", text(strip.getChildAt(0), R.id.text));
        assertEquals("¥3.50", text(strip.getChildAt(0), R.id.price));

        // a shortcut opens its category's page through the host
        host.findViewById(R.id.colnum_one).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CompanyGoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("productId", 0));
    }

    @Test
    public void errorFallsBackToTheLastAnswer() throws Exception {
        // The first open gives the fragment a good answer to keep. The second open gets status 0,
        // shows the error message as a toast, and still rebuilds the screen from the earlier
        // answer.
        api.answer("WapIndex", "getEPortalHomeInfoV4", HOME);
        openHome();
        api.answer("WapIndex", "getEPortalHomeInfoV4", "{\"status\":0,\"message\":\"Closed for today\"}");
        BaseActivity host = openHome();
        assertTrue(ShadowToast.showedToast("Closed for today"));
        assertEquals("Tiles", text(host.getWindow().getDecorView(), R.id.colnum_one_tv));
        assertEquals(3, ((LinearLayout) host.findViewById(R.id.listview)).getChildCount());
    }

    /**
     * java.util.Timer names its threads "Timer-" followed by a number by default.
     */
    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<Thread>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void slideStripTimersEndWithTheView() throws Exception {
        api.answer("WapIndex", "getEPortalHomeInfoV4", "{\"cateList\":[],\"eportalHomeInfo\":["
                + "{\"listType\":\"slidestyle\",\"contentList\":[{\"itemId\":\"8\",\"itemName\":\"Brick\"}]}]}");
        // The snapshot taken before opening keeps timers from other code out of the count, so
        // exactly one new timer belongs to the strip.
        Set<Thread> before = timerThreads();
        BaseActivity host = openHome();
        Set<Thread> strip = timerThreads();
        strip.removeAll(before);
        assertEquals(1, strip.size());

        FragmentManager fragments = host.getSupportFragmentManager();
        // Removing the fragment should end the strip's timer. Each thread is given up to ten
        // seconds to finish.
        fragments.beginTransaction().remove(fragments.findFragmentById(android.R.id.content)).commit();
        fragments.executePendingTransactions();
        for (Thread timer : strip) {
            timer.join(10000);
            assertFalse(timer.isAlive());
        }
    }

    @Test
    public void searchButtonOpensGoodsSearch() throws Exception {
        String goodsList = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
        // No home answer is primed here; only the search button's intent is checked.
        BaseActivity host = openHome();
        ((EditText) host.findViewById(R.id.search_et)).setText("tile");
        host.findViewById(R.id.search_btn).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(goodsList, opened.getComponent().getClassName());
        assertEquals("tile", opened.getStringExtra("goodsKeyWord"));
        // A search opens the goods list with list type 12, the typed keyword, and the
        // search_result string as parentname.
        assertEquals(12, opened.getIntExtra("common_listview_type", 0));
        assertEquals(host.getString(R.string.search_result), opened.getStringExtra("parentname"));
    }
}
