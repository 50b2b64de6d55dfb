/*
 * Base for grid adapters that show one page of a larger item list. The constructor copies just
 * that page's items into its own list, then reads style values from the two maps. It also works
 * out the width each image gets from the screen width, the outer spacing and the column count, for
 * subclasses to apply in getView. Round-edged images use one rounded display-option set through
 * the shared ImageLoader.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public  abstract class BasePageGridViewAdapter<T> extends BaseAdapter {
    private static final int CORNERRADIUS = 10;
    private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
    private static final int GRADIENTDRAWABLE_WIDTH = 1;
    protected boolean likeCard;//是否卡片
    protected String bgColor;//背景色
    protected String borderColor;//边框色
    protected String divider;//分割线
    protected int fontSize;//字体大小
    protected String textColor;//文字颜色
    protected int[] imgMargin;//设置外边距(图片)
    protected int itemHeight;//item高度
    protected int imgHeight;//img高度
    protected int imgWidth;
    protected boolean isDisplay;
    protected String borderAdge;
    private  DisplayImageOptions options;
    protected Context context;
    protected List<T> cubeDataList;
    protected ImageLoader imageLoader;
    /**
     * Column count from layoutMap; it must not be 0, because imgWidth divides by it.
     */
    private int colums;//gridview 布局的列数
    /**
     * Pages hold pageSize items. Example: page 2 of size 8 takes items 16 to 23. From a 20-item
     * list it takes 16 to 19, and a page past the end is empty. The source list must not be null,
     * and later changes to it are not seen.
     */
    BasePageGridViewAdapter(Context context, List<T> cubeDataList, int currentPage, int pageSize,
            Map<String, Object> layoutMap, Map<String, Object> styleMap) {
        this.context = context;
        imageLoader = BaseApplication.getInstance().getImageLoader();
        // A fresh list, so paging leaves the caller's list unchanged.
        this.cubeDataList = new ArrayList<T>();
        int startIndex = currentPage * pageSize;
        int endIndex = startIndex + pageSize;
        int size = cubeDataList.size();
        for (int i = startIndex; i < size && i < endIndex; i++) {
            this.cubeDataList.add(cubeDataList.get(i));
        }
        // Runs after context is set, because several style lookups and the side padding need it.
        parseStyleData(layoutMap,styleMap);
    }

    private void parseStyleData(Map<String,Object> layoutMap,Map<String,Object> styleMap) {
        likeCard = Utils.getCardMapByKey(layoutMap, "likecard");
        bgColor = Utils.getColorMapByKey(styleMap, "background-color");
        borderColor = Utils.getBorderColorMapByKey(styleMap, "border-color");
        divider = Utils.getMapValueByKey(styleMap, "divider","none");
        imgMargin = Utils.setDefaultValue(context, styleMap, "img-margin");
        fontSize = Utils.getFontSize(styleMap, "font-size");
        textColor = Utils.getTextColorMapByKey(styleMap, "color");
        imgHeight = Utils.getNumValueHeight(context,styleMap, "img-height");
        itemHeight = Utils.getNumValueHeight(context,styleMap, "itemheight");
        // With no layoutMap the title is shown.
        isDisplay = layoutMap != null ? Utils.getBoolByMapKey(layoutMap, "title-display") : true;

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading_icon)
                .showImageForEmptyUri(R.drawable.loading_icon)
                .showImageOnFail(R.drawable.loading_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(CORNERRADIUS))
                .build();
        borderAdge = Utils.getMapValueByKey(styleMap, "border-adge", "rectangular");
        colums = Utils.getNumMapByKey(layoutMap, "colums");
        int[] margin = Utils.getString2IntArray(context,styleMap, "margin");
        int[] padding = Utils.getString2IntArray(context,styleMap, "padding");
        // Fallback side padding in pixels, from the article_list_common_bottom dimension.
        int sidePadding = context.getResources().getDimensionPixelSize(R.dimen.article_list_common_bottom);
        // When Utils.paddingisNull reports the padding as unset, only the side entries at indices
        // 1 and 3 get the fallback; the other entries stay as returned.
        if (Utils.paddingisNull(padding)) {
            padding[3] = sidePadding;
            padding[1] = sidePadding;
        }
        // Screen width less the side margins and paddings, split across columns with integer
        // division, then less the image's own side margins. Example: width 1080, margins 10 and
        // 10, paddings 20 and 20, 4 columns and image margins 5 and 5 give (1080-60)/4 = 255,
        // minus 10 = 245.
        imgWidth = (BaseApplication.getInstance().getScreenWidth() - margin[3] - margin[1]
                - padding[3] - padding[1])/ colums-imgMargin[3]-imgMargin[1];
    }

    protected void displayImageborderAdge(String imgUrl, ImageView imageView) {
        // Only "round" uses the rounded options; other values use the loader defaults.
        if (borderAdge.equals("round")) {
            imageLoader.displayImage(imgUrl, imageView, options);
        }else {
            imageLoader.displayImage(imgUrl, imageView);
        }
    }

    @Override
    public int getCount() {
        return cubeDataList == null ? 0 : cubeDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return cubeDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void refreshData(List<T> list) {
        // Replaces the paged copy with the given list as it is; the list is not cut to a page.
        cubeDataList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置 Item的背影、边框样式
     */
    protected void setBorderStyle(View view, String bgColor) {
        // The background must be a GradientDrawable. Divider "none" removes the stroke; otherwise
        // a 1-wide border is drawn in borderColor with dash 6 and no gap. Corners are squared, and
        // the fill comes from the bgColor argument.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();

        if ("none".equals(divider)) {
            gradientDrawable.setStroke(0, 0, 0, 0);
        } else {
            gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Color.parseColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, 0);
        }
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setColor(Utils.getSimpleColor(bgColor));
    }

    /**
     * 设置 View Visibility属性
     *
     * @param view  View View展示
     * @param flag  boolean 是否可展示
     */
    protected void setViewVisibility(View view, boolean flag) {
        // GONE frees the view's space instead of only hiding it.
        if (flag) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
