/*
 * Holds the shared state and helpers for list adapters on a drag page. The constructor stores the
 * data list and the two style maps, then reads style values from them once into protected fields
 * that subclasses use in getView. Images go through the application's shared ImageLoader with one
 * of three display-option sets, which differ only in their placeholder drawable. The styling
 * helpers recolour a view's background, which must already be a GradientDrawable. refreshData
 * swaps the whole list and asks the attached view to rebind.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.annotation.SuppressLint;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseDragAdapter<T> extends BaseAdapter {

    /**
     * Corner radius given to RoundedBitmapDisplayer in all three option sets.
     */
    private static final int CORNERRADIUS = 10;
    /**
     * Intrinsic width and height that setSubLineStyle gives to line drawables.
     */
    private static final int WIDTH = 1;
    /**
     * Stroke dash length; with GRADIENTDRAWABLE_DASHGAP of 0 there is no gap between dashes, while
     * DASHGAP of 2 leaves gaps for the dotted style.
     */
    private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
    private static final int GRADIENTDRAWABLE_DASHGAP = 0;
    private static final int GRADIENTDRAWABLE_WIDTH = 1;
    private static final int DASHGAP = 2;
    /**
     * Replaced by the constructor argument, which may be null; getCount treats null as empty.
     */
    protected List<T> cubeDataList = new ArrayList<T>();

    protected Context context;
    protected Map<String,Object> styleMap;
    protected Map<String,Object> layoutMap;

    //样式
    protected boolean likeCard;//是否卡片
    protected String bgColor;//背景色
    protected String borderColor;//边框色
    protected int[] padding;//设置内边距
    protected int[] margin;//设置外边距
    protected int[] imgMargin;//设置外边距(图片)
    protected String divider;//分割线
    protected int fontSize;//字体大小
    protected String textColor;//文字颜色
    protected String itemType;//点击事件
    protected int imgHeight;
    protected int imgWidth;
    protected int height;
    protected int itemHeight;
    protected String borderAdge;
    protected String cartUrl;
    protected String centerinfoColor;
    protected int centerinfoSize;
    protected String iconUrl;

    protected ImageLoader imageLoader;
    private  DisplayImageOptions options;
    private  DisplayImageOptions iconOption;
    private  DisplayImageOptions cartOption;
    protected DecimalFormat format;

    /**
     * parseStyleData reads context, styleMap and layoutMap, so all three are assigned before it
     * runs.
     */
    public BaseDragAdapter(List<T> cubeDataList, Context context, Map<String,Object> layoutMap, Map<String,Object> styleMap) {
        this.cubeDataList = cubeDataList;
        this.context = context;
        imageLoader = BaseApplication.getInstance().getImageLoader();
        // Always two decimals and at least one integer digit: 5 formats as "5.00", 0.5 as "0.50"
        // and 3.14159 as "3.14".
        format = new DecimalFormat("##0.00"); // 设置精确到小数点0后2位

        this.styleMap = styleMap;
        this.layoutMap = layoutMap;
        parseStyleData();

        // Options for round-edged images: the loading icon shows while loading, for an empty URI
        // and on failure; images are cached in memory and on disk, and RGB_565 uses 2 bytes per
        // pixel instead of 4.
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

        // Same as options but with the cart placeholder; used by displayCartImage.
        cartOption = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.common_cart_normal)
                .showImageForEmptyUri(R.drawable.common_cart_normal)
                .showImageOnFail(R.drawable.common_cart_normal)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(CORNERRADIUS))
                .build();

        // Same again with the circle placeholder; used by displayIconImage.
        iconOption = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.circle)
                .showImageForEmptyUri(R.drawable.circle)
                .showImageOnFail(R.drawable.circle)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(CORNERRADIUS))
                .build();
    }

    /**
     * Each field is read from one key. Padding, margin and the image sizes are converted through
     * context. The three-argument getMapValueByKey calls pass a third value ("none", "default",
     * "rectangular" or null) for the key.
     */
    private void parseStyleData() {
        // likeCard and itemType come from layoutMap; every other field comes from styleMap.
        likeCard = Utils.getCardMapByKey(layoutMap, "likecard");
        bgColor = Utils.getColorMapByKey(styleMap, "background-color");
        borderColor = Utils.getBorderColorMapByKey(styleMap, "border-color");
        padding = Utils.getString2IntArray(context, styleMap, "padding");
        margin = Utils.getString2IntArray(context, styleMap, "margin");
        imgMargin = Utils.getString2IntArray(context, styleMap, "img-margin");
        fontSize = Utils.getFontSize(styleMap, "font-size");
        divider = Utils.getMapValueByKey(styleMap, "divider", "none");
        textColor = Utils.getTextColorMapByKey(styleMap, "color");
        itemType = Utils.getMapValueByKey(layoutMap, "itemtype", "default");
        imgHeight = Utils.getNumValueHeight(context, styleMap, "img-height");
        imgWidth = Utils.getNumValueWidth(context, styleMap, "img-width");
        height = Utils.getNumValueHeight(context,styleMap, "height");
        itemHeight = Utils.getNumValueHeight(context,styleMap, "itemheight");
        borderAdge = Utils.getMapValueByKey(styleMap, "border-adge", "rectangular");
        cartUrl = Utils.getMapValueByKey(styleMap, "cart-url", null);
        centerinfoColor = Utils.getColorMapByKey(styleMap, "centerinfo-color");
        centerinfoSize = Utils.getFontSize(styleMap, "centerinfo-size");
        iconUrl = Utils.getMapValueByKey(styleMap, "icon-url", null);
    }

    /**
     * Sets a non-card row's divider on each bind, as a recycled view may come from another row:
     * INVISIBLE on the first row (keeping its space), VISIBLE on the others.
     */
    protected void bindDivider(View line, int position) {
        if (!likeCard) {
            line.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    protected void displayCartImage(String imgUrl, ImageView imageView) {
        imageLoader.displayImage(imgUrl, imageView, cartOption);
    }

    protected void displayIconImage(String imgUrl, ImageView imageView) {
        imageLoader.displayImage(imgUrl, imageView, iconOption);
    }

    /**
     * Only a borderAdge of exactly "round" uses the rounded options; any other value uses the
     * loader's default options. borderAdge must not be null here.
     */
    protected void displayImageborderAdge(String imgUrl, ImageView imageView) {
        if (borderAdge.equals("round")) {
            imageLoader.displayImage(imgUrl, imageView, options);
        }else {
            imageLoader.displayImage(imgUrl, imageView);
        }
    }

    @SuppressLint("NewApi")
    protected boolean getBoolByMapKey(String key) {
        // A missing key counts as true, so the view stays visible. A present value must be a
        // String and is true only for "true" in any letter case, so "yes" or "1" hide the view.
        Object value = layoutMap.get(key);
        return value != null ? Boolean.parseBoolean((String) value) : true;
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
        // Ids are positions, so an item's id changes when the list changes.
        return position;
    }

    public void refreshData(List<T> list) {
        // The reference is kept, not copied; notifyDataSetChanged makes the attached view call
        // getView again.
        cubeDataList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置 Item的背影、边框样式
     */
    protected void setBorderStyle(View view, String bgColor) {
        // The cast requires the view's background to be a GradientDrawable; the fill comes from
        // the bgColor parameter, not the field.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();

        // Divider "none" removes the stroke. Any other value draws a 1-wide border in borderColor,
        // which must be a colour Color.parseColor accepts.
        if ("none".equals(divider)) {
            gradientDrawable.setStroke(0, 0, 0, 0);
        } else {
            gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Color.parseColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, GRADIENTDRAWABLE_DASHGAP);
        }
        // Corners are set square whatever radius the drawable had.
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setColor(Utils.getSimpleColor(bgColor));
    }

    /**
     * 设置 Item的边框样式
     */
    protected void setSubLineStyle(View view) {
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        // Only "solid" and "dotted" draw a stroke, and dotted differs only by its gap of 2; any
        // other divider value removes the stroke.
        if ("solid".equals(divider)) {
            gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Utils.getSimpleColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, GRADIENTDRAWABLE_DASHGAP);
        } else if ("dotted".equals(divider)) {
            gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Utils.getSimpleColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, DASHGAP);
        } else {
            gradientDrawable.setStroke(0, 0, 0, 0);
        }
        // The fill also uses borderColor, so the line shows even without a stroke; setSize gives
        // it a 1 by 1 intrinsic size.
        gradientDrawable.setColor(Utils.getSimpleColor(borderColor));
        gradientDrawable.setSize(WIDTH, WIDTH);
    }

    /**
     * 设置 View Visibility属性
     * @param view
     * @param key marp中key值
     */
    protected void setViewVisibility(View view, String key) {
        // Missing keys show the view; GONE, unlike INVISIBLE, frees the view's space.
        if (getBoolByMapKey(key)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
