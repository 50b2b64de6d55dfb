/*
 * Lays out a list of photos as a vertical scroll of side-by-side columns of equal width. Each
 * image keeps its own aspect ratio, so the columns end at different heights. setPhotos rebuilds
 * the whole grid from scratch, and setCols only takes effect on the next setPhotos.
 */
package com.evvovio.appplatform.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Photo;

import java.util.List;

/**
 * 瀑布流: a ScrollView that shows photos in setCols columns, each photo at its own height, the
 * photos dealt to the columns in turn.
 */
public class StaggeredScrollView extends ScrollView {

    /**
     * A single horizontal row, added as the ScrollView's only child; setPhotos fills it with one
     * vertical column per cols.
     */
    private final LinearLayout columns;
    private int cols = 2;

    public StaggeredScrollView(Context context) {
        this(context, null);
    }

    public StaggeredScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        columns = new LinearLayout(context);
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Needs a value of at least one, since setPhotos picks a column with i % cols. Calling it does
     * not rearrange photos already shown.
     */
    public void setCols(int cols) {
        this.cols = cols;
    }

    /** Shows the photos in the current column count; the grid shows every album animType alike. */
    public void setPhotos(List<Photo> photos, String animType) {
        // Clears the earlier columns so that repeated calls don't stack grids.
        columns.removeAllViews();
        for (int i = 0; i < cols; i++) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            // Width 0 with weight 1 splits the row evenly, so with 3 columns each takes a third.
            columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // With 2 columns and 5 photos, column 0 gets photos 0, 2 and 4, and column 1 gets photos 1
        // and 3.
        for (int i = 0; i < photos.size(); i++) {
            ImageView image = new ImageView(getContext());
            // Lets the image's height follow its drawable's aspect ratio at full column width,
            // which is what makes the heights differ.
            image.setAdjustViewBounds(true);
            image.setPadding(4, 4, 4, 4);
            ((LinearLayout) columns.getChildAt(i % cols)).addView(image,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            BaseApplication.getInstance().getImageLoader().displayImage(photos.get(i).getImgUrl(), image);
        }
    }
}
