/*
 * Opens AlbumDetailTemplateOneActivity as the home page's case cube does, with a canned
 * getTheAlbumV3 answer. It checks that the request carries the album id and that the title comes
 * from the tap. It then checks that the photos are laid out in two columns in portrait and three
 * in landscape, or that an empty album shows its empty view.
 */
package com.evvovio.appplatform.news.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.HomeRouting;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.view.StaggeredScrollView;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AlbumDetailTemplateOneActivityTest {

    /**
     * One photo entry; the tests join copies with commas to build the albumImgs array.
     */
    private static final String PHOTO = "{\"imgUrl\":\"http://127.0.0.1:18080/img/p.png\"}";

    @Rule
    public ApiStandIn api = new ApiStandIn();

    /** Opens the album from the home page's case cube (targettype 9). */
    private AlbumDetailTemplateOneActivity open(String photos) throws Exception {
        api.answer("WapIndex", "getTheAlbumV3",
                "{\"status\":1,\"album\":{\"animType\":\"1\",\"albumImgs\":[" + photos + "]}}");
        AlbumDetailTemplateOneActivity album = Robolectric.buildActivity(AlbumDetailTemplateOneActivity.class,
                HomeRouting.tap(9, "12", "Cases")).setup().get();
        ApiStandIn.settle();
        // Both the album id and the title come from the tap intent, not from the answer.
        assertEquals("12", api.lastRequest("getTheAlbumV3").get("albumId"));
        assertEquals("Cases", ((TextView) album.findViewById(R.id.tv_title)).getText().toString());
        return album;
    }

    private static ViewGroup columns(AlbumDetailTemplateOneActivity album) {
        // The scroll view's first child holds one layout per column, and each column holds its
        // photos.
        return (ViewGroup) ((StaggeredScrollView) album.findViewById(ResourceUtil.getId(album, "my_scroll_view"))).getChildAt(0);
    }

    @Test
    public void showsThePhotosInTwoColumnsInPortrait() throws Exception {
        ViewGroup columns = columns(open(PHOTO + "," + PHOTO + "," + PHOTO));

        assertEquals(2, columns.getChildCount());
        assertEquals(2, ((ViewGroup) columns.getChildAt(0)).getChildCount());
        // Three photos over two columns come out as 2 and 1: the first column takes the odd one.
        assertEquals(1, ((ViewGroup) columns.getChildAt(1)).getChildCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void showsThreeColumnsInLandscape() throws Exception {
        assertEquals(3, columns(open(PHOTO + "," + PHOTO + "," + PHOTO)).getChildCount());
    }

    @Test
    public void anEmptyAlbumSaysSo() throws Exception {
        // An empty string leaves albumImgs as [], the empty-album case.
        AlbumDetailTemplateOneActivity album = open("");

        View unexpected = album.findViewById(R.id.unexpected_layout);
        assertEquals(View.VISIBLE, unexpected.getVisibility());
        assertEquals(album.getString(ResourceUtil.getStringId(album, "album_photo_empty")),
                ((TextView) unexpected.findViewById(R.id.empty_title)).getText().toString());
    }
}
