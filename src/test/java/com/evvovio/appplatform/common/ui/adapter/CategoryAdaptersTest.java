/*
 * Builds each category adapter straight against a BaseActivity host and an unattached FrameLayout
 * parent, asks it for a row or pager page, and checks texts, background colours and the intent the
 * host receives on a tap. openHost runs before every test, so each test starts with a fresh host
 * whose started-activity queue is empty. Small builders make the Category and ActList fixtures.
 * Taps are read back through shadowOf(host).getNextStartedActivity(), and null there means the tap
 * opened nothing.
 */
package com.evvovio.appplatform.common.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ActBannerList;
import com.evvovio.appplatform.common.bean.ActList;
import com.evvovio.appplatform.common.bean.CateList;
import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.CompanyGoodsDetailActivity;
import com.zalnoria.zgpjw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The category grids and pagers and the activity-entry pager: their rows, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
public class CategoryAdaptersTest {

    /**
     * The host receives the adapters' startActivity calls. The parent is used only so views can be
     * inflated.
     */
    private BaseActivity host;
    private ViewGroup parent;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        parent = new FrameLayout(host);
    }

    /**
     * A null targettype and cateId make an entry with no link.
     */
    private static Category category(String name, String bgcolor, String targettype, String cateId) {
        Category category = new Category();
        category.setCateName(name);
        category.setBgcolor(bgcolor);
        category.setTargettype(targettype);
        category.setCateId(cateId);
        return category;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Compares against the parsed id with a default of 0, so a missing productId extra fails for
     * any nonzero id.
     */
    private void assertOpensProduct(String productId) {
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CompanyGoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Integer.parseInt(productId), opened.getIntExtra("productId", 0));
    }

    @Test
    public void gridsShowNamesOnTheirColours() {
        // One empty bgcolor and one "#ff0000". Each grid is asked for index 1 to check that the
        // colour string becomes the title background.
        List<Category> cates = Arrays.asList(category("Cement", "", null, null), category("Steel", "#ff0000", null, null));
        CarGridAdapter car = new CarGridAdapter(host, cates, BaseApplication.getInstance().getImageLoader());
        View row = car.getView(1, null, parent);
        assertEquals("Steel", text(row, R.id.tv_title));
        assertEquals(Color.RED, ((GradientDrawable) row.findViewById(R.id.tv_title).getBackground()).getColor().getDefaultColor());

        CubeGridAdapter cube = new CubeGridAdapter(host, cates, BaseApplication.getInstance().getImageLoader());
        row = cube.getView(1, null, parent);
        assertEquals("Steel", text(row, R.id.item_name));
        assertEquals(Color.RED, ((GradientDrawable) row.findViewById(R.id.relativeLayout).getBackground()).getColor().getDefaultColor());

        DiagonalAdapter diagonal = new DiagonalAdapter(host,
                Arrays.asList(category("Ceramics", "", null, null), category("Oak", "#ff0000", null, null)),
                BaseApplication.getInstance().getImageLoader());
        row = diagonal.getView(0, null, parent);
        // DiagonalAdapter shows "Ceramics" as "Cera" and "Oak" as "Oa\nk". An empty bgcolor gives
        // a white row background.
        assertEquals("Cera", text(row, R.id.item_name));
        assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
        row = diagonal.getView(1, null, parent);
        assertEquals("Oa\nk", text(row, R.id.item_name));
        assertEquals(Color.RED, ((ColorDrawable) row.getBackground()).getColor());

        CubeData cubeData = new CubeData();
        cubeData.setName("Showroom");
        cubeData.setCenterinfo("Open daily");
        // DragHomeSecondAdapter takes the list first and the context second, the reverse of the
        // other adapters.
        row = new DragHomeSecondAdapter(Arrays.asList(cubeData), host).getView(0, null, parent);
        assertEquals("Showroom", text(row, R.id.common_list_title));
        assertEquals("Open daily", text(row, R.id.common_list_desc));
    }

    @Test
    public void categoryTapsOpenTheCategorysPage() {
        CateAndChildGridAdapter grid = new CateAndChildGridAdapter(host,
                Arrays.asList(category("Tiles", null, "50004", "7"), category("No link", null, null, null)));
        View row = grid.getView(0, null, parent);
        assertEquals("Tiles", text(row, R.id.colnum_tv));
        row.performClick();
        assertOpensProduct("7");
        grid.getView(1, null, parent).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        CateList page = new CateList();
        page.setCateList(Arrays.asList(category("Tiles", null, "50004", "7"), category("Paint", null, "50004", "8")));
        // instantiateItem returns the page view, and the page's second category fills the
        // colnum_two slot.
        View pageView = (View) new CateBannerAdapter(host, Arrays.asList(page)).instantiateItem(parent, 0);
        assertEquals("Paint", text(pageView, R.id.colnum_two_tv));
        pageView.findViewById(R.id.colnum_two).performClick();
        assertOpensProduct("8");
    }

    private static ActList act(int type, String name, String icon) {
        ActList act = new ActList();
        act.setActType(type);
        act.setActName(name);
        act.setIconurl(icon);
        return act;
    }

    private View activityPage() {
        ActBannerList page = new ActBannerList();
        // Four entries of types 2, 4, 8 and 9. Only type 8 has an icon URL, so the others show
        // what the adapter picks for an empty icon.
        page.setActList(Arrays.asList(act(2, "Seckill", ""), act(4, "Hot", ""), act(8, "Me", "me.png"), act(9, "Other", "")));
        return (View) new ActListBannerAdapter(host, Arrays.asList(page)).instantiateItem(parent, 0);
    }

    @Test
    public void activityEntriesShowTheirNamesAndIcons() {
        View pageView = activityPage();
        assertEquals("Seckill", text(pageView, R.id.colnum_one_tv));
        // The type-4 entry with no icon sits in slot two and uses the drawable
        // shop_activity_type_four.
        assertEquals(R.drawable.shop_activity_type_four,
                shadowOf(pageView.findViewById(R.id.colnum_two_img).getBackground()).getCreatedFromResId());
        // The type-9 entry in slot four opens nothing.
        pageView.findViewById(R.id.colnum_four).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void activityEntryOfTheGoodsListOpensIt() {
        View pageView = activityPage();
        String goodsList = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
        pageView.findViewById(R.id.colnum_two).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(goodsList, opened.getComponent().getClassName());
        // A tap on the type-4 entry opens the goods list with list type 16 and the entry's name as
        // parentname.
        assertEquals(16, opened.getIntExtra("common_listview_type", 0));
        assertEquals("Hot", opened.getStringExtra("parentname"));
    }
}
