/*
 * Common base for page blocks assembled from a LayoutPageInfo, whose layout, content and style
 * arrive as JSON strings. The constructor turns those strings into maps and keeps the data list.
 * builderView then runs the subclass hooks in a fixed order: setRootView, parseViewLayout,
 * setUsedView, parseViewStyle and viewFillData, and it finishes with setViewTitle. The protected
 * fields are the state these hooks share, each hook reading what earlier steps stored, such as
 * layoutType, bgColor, borderColor, margin and padding. setViewTitle shapes the block's title bar
 * from the content map and can wire a more link that starts an Activity.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.JacksonMapper;
import com.evvovio.appplatform.common.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDragView {

    /**
     * dragview_key_magiccube
     */
    public static final String DRAGVIEW_KEY_MAGICCUBE = "magiccube";

    /**
     * dragview_key_slider
     */
    public static final String DRAGVIEW_KEY_SLIDER = "slider";

    /**
     * dragview_key_pictorialnavigation
     */
    public static final String DRAGVIEW_KEY_PICTORIALNAVIGATION = "pictorialnavigation";

    /**
     * dragview_key_subline
     */
    public static final String DRAGVIEW_KEY_SUBLINE = "subline";

    /**
     * dragview_key_articlelistview
     */
    public static final String DRAGVIEW_KEY_ARTICLELISTVIEW = "articlelistview";
    
    /**
     * dragview_key_article
     */
    public static final String DRAGVIEW_KEY_ARTICLE="article";

    /**
     * dragview_key_goodslistview
     */
    public static final String DRAGVIEW_KEY_GOODSLISTVIEW = "goodslistview";

    /**
     * dragview_key_topmenubar
     */
    public static final String DRAGVIEW_KEY_TOPMENUBAR = "topmenubar";

    /**
     * dragview_key_bottommenubar
     */
    public static final String DRAGVIEW_KEY_BOTTOMMENUBAR = "bottommenubar";

    /**
     * dragview_key_vitrineview
     */
    public static final String DRAGVIEW_KEY_VITRINEVIEW = "vitrine";

    /**
     * dragview_key_goodsview
     */
    public static final String DRAGVIEW_KEY_GOODSVIEW = "goods";

    /**
     * dragview_key_richtext
     */
    public static final String DRAGVIEW_KEY_RICHTEXT = "richtext";


    /**
     * dragview_key_searchview
     */
    public static final String DRAGVIEW_KEY_SEARCHVIEW = "searchview";


    /**
     * dragview_itemtype
     */
    public static final String DRAGVIEW_ITEMTYPE = "itemtype";
    
    /**
     * dragview_key_slidermenu
     */
    public static final String DRAGVIEW_KEY_SLIDERMENU = "slidermenu";

    // 图片异步加载
    protected ImageLoader imageLoader;

    // 布局
    protected Map<String, Object> layoutMap = new HashMap<String, Object>();

    // 内容
    protected Map<String, Object> contentMap = new HashMap<String, Object>();

    // 数据
    protected List<CubeData> cubeDatas = null;

    // 布局
    protected String layoutType;

    // 边框颜色
    protected String borderColor;

    // 背景色
    protected String bgColor;

    // margin
    protected int[] margin;

    // padding
    protected int[] padding;

    /**
     * Holds the page info's cubekey; builderView and setViewTitle compare it with block names such
     * as searchview and magiccube.
     */
    protected String viewType;

    // 魔方组件对象
    protected View rootView;

    // 魔方使用的组件对象
    protected View usedView;

    // 布局页面信息 包括布局、内容
    protected LayoutPageInfo pageInfo;

    // 上下文对象
    protected Context context;

    // 魔方栏目title
    protected RelativeLayout titleView;

    // 复杂样式
    protected Map<String, Object> styleMap = new HashMap<String, Object>();

    /**
     * Set by setViewTitle from the title bar; null until it runs.
     */
    protected TextView titleTextView;

    protected ImageView titleImageView;

    /**
     * Read from the layout map's likecard entry in builderView, only when the layout map is not
     * empty.
     */
    protected boolean likeCard;

    public BaseDragView(Context context, ImageLoader imageLoader,
                        LayoutPageInfo pageInfo) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.pageInfo = pageInfo;
        this.viewType = pageInfo.getCubekey();
        // Each map becomes null, not empty, when its string is empty or fails to parse, which is
        // why builderView checks every map for null.
        this.layoutMap = jsonStringToMap(pageInfo.getCubelayout());
        this.contentMap = jsonStringToMap(pageInfo.getCubecontent());
        this.styleMap = jsonStringToMap(pageInfo.getCubestyle());
        this.cubeDatas = pageInfo.getCubedata();
    }

    /**
     * Throws when setRootView returns null or, given a non-empty style map, when setUsedView
     * leaves usedView null.
     */
    public View builderView() throws Exception {
        rootView = setRootView();
        if (rootView == null) {
            throw new Exception("please set cube root view");
        }
        // titleView is null when the root layout has no title bar, and the title step is then
        // skipped.
        titleView = (RelativeLayout) rootView
                .findViewById(R.id.content_title_layout);
        // 解析布局
        if (layoutMap != null && !layoutMap.isEmpty()) {
            // Without a layout map layoutType stays null and parseViewLayout is not called, so
            // subclasses keep their field defaults.
            layoutType = (String) layoutMap
                    .get(BaseDragView.DRAGVIEW_ITEMTYPE);
            likeCard = Utils.getBoolByMapKey(layoutMap,
                    "likecard");
            parseViewLayout();
        }
        // 解析复杂样式
        if (styleMap != null && !styleMap.isEmpty()) {
            // setUsedView and parseViewStyle run only when a style map exists, and after the
            // layout values are read, so a subclass can pick its view by layoutType and its own
            // layout values.
            setUsedView();
            if (usedView == null) {
                throw new Exception("please set cube used view");
            }
            // The base sets bgColor and borderColor before parseViewStyle, which may overwrite
            // them.
            bgColor = Utils.getColorMapByKey(styleMap,
                    "background-color");
            borderColor = Utils.getColorMapByKey(styleMap,
                    "border-color");
            parseViewStyle();
            // These four block types are filled even without data; if they also carry data,
            // viewFillData runs a second time below.
            if ("searchview".equals(viewType)
                    || "subline".equals(viewType)
                    || "vitrine".equals(viewType)
                    || "richtext".equals(viewType)) {
                viewFillData();
            }
        }
        if (cubeDatas != null && !cubeDatas.isEmpty()) {
            viewFillData();
        }
        // The title is built last, after the body is filled, and only when a title bar and content
        // both exist.
        if (titleView != null && contentMap != null && !contentMap.isEmpty()) {
            setViewTitle();
        }
        return rootView;
    }


    /**
     * Returns null for an empty string; parse and read errors are printed and also give null.
     * Jackson reads into a plain Map, so nested JSON objects come back as maps and arrays as
     * lists.
     */
    protected Map<String, Object> jsonStringToMap(String jsonString) {
        Map<String, Object> map = null;
        if (Utils.isNotEmpty(jsonString)) {
            ObjectMapper objectMapper = JacksonMapper.getInstance();
            try {
                map = objectMapper.readValue(jsonString, Map.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    protected abstract void parseViewLayout();

    protected abstract void parseViewStyle();

    protected abstract View setRootView();

    protected abstract void setUsedView();

    protected abstract void viewFillData();

    /**
     * Reads every title setting from the content map with empty strings as defaults, and decodes
     * the title text before it is shown.
     */
    protected void setViewTitle() {
        titleView.setVisibility(View.VISIBLE);
        titleTextView = (TextView) titleView
                .findViewById(R.id.content_title);
        titleImageView = (ImageView) titleView
                .findViewById(R.id.content_img);
        ImageView backGroundimageView = (ImageView) titleView
                .findViewById(R.id.common_title_bg);
        LinearLayout iconLayout = (LinearLayout) titleView
                .findViewById(R.id.common_title_icon_layout);
        TextView moreTextView = (TextView) titleView
                .findViewById(R.id.content_more_text);

        View line = titleView
                .findViewById(R.id.item_line);

        final String findTitleBindType = Utils.getMapValueByKey(
                contentMap, "morebindtype", "");
        String findTitle = Utils.getMapValueByKey(contentMap,
                "title", "");
        findTitle = Utils.URLDecoder(findTitle);
        String findBgImageUrl = Utils.getMapValueByKey(
                contentMap, "bgimageurl", "");
        String findBgColor = Utils.getTitleBgColorMapByKey(contentMap,
                "bgcolor");
        String findIconImageUrl = Utils.getMapValueByKey(
                contentMap, "iconurl", "");
        String align = Utils.getAlignMapByKey(contentMap, "align");
        String textColor = Utils
                .getTextColorMapByKey(contentMap, "color");
        // magiccube reads margin and padding through the overload without a context, other types
        // through the one with it; either way this replaces the values parseViewStyle stored,
        // after the body was already laid out with them.
        if ("magiccube".equalsIgnoreCase(viewType)) {
            margin = Utils.getString2IntArray(styleMap, "margin");
            padding = Utils.getString2IntArray(styleMap, "padding");
        } else {
            margin = Utils.getString2IntArray(context, styleMap,
                    "margin");
            padding = Utils.getString2IntArray(context, styleMap,
                    "padding");
        }
        // With neither a title nor an icon the method returns here, leaving the bar visible with
        // no text, icon or margins set.
        if (Utils.isNotEmpty(findTitle) || Utils.isNotEmpty(findIconImageUrl)) {
            iconLayout.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        if (Utils.isNotEmpty(findTitle)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(findTitle);
            titleTextView.setGravity(Gravity.CENTER_VERTICAL);
            // Color.parseColor throws on a string it cannot parse, so the color entry must hold a
            // color string the platform accepts.
            titleTextView.setTextColor(Color.parseColor(textColor));
        }
        if (Utils.isNotEmpty(findIconImageUrl)) {
            titleImageView.setVisibility(View.VISIBLE);
            imageLoader.displayImage(findIconImageUrl,
                    titleImageView);
        }
        // A background image hides the divider line; otherwise the bar and the line are both
        // painted with the content's bgcolor.
        if (Utils.isNotEmpty(findBgImageUrl)) {
            backGroundimageView.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            imageLoader.displayImage(findBgImageUrl, backGroundimageView);
        } else {
            line.setVisibility(View.VISIBLE);
            titleView.setBackgroundColor(Color.parseColor(findBgColor));
            line.setBackgroundColor(Color.parseColor(findBgColor));
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Without a more link the title sits left, center or, for any other align value, right;
        // with one, any value other than center puts it on the left.
        if (!Utils.isNotEmpty(findTitleBindType)) {
            moreTextView.setVisibility(View.GONE);
            if ("left".equals(align)) {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                // Side offsets come from the block's margins: the left one uses margin[3] and the
                // right one uses margin[1].
                params.leftMargin = margin[3];
            } else if ("center".equals(align)) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.rightMargin = margin[1];
            }
        } else {
            if ("center".equals(align)) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.leftMargin = margin[3];
            }
            // 默认右边padding为内容的padding
            moreTextView.setPadding(0, 0, margin[1], 0);
            moreTextView.setVisibility(View.VISIBLE);
            moreTextView.setTextColor(Color.parseColor(textColor));
            moreTextView
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link's target is read from the content map when tapped, not when
                            // the bar is built.
                            String findMoreBindName = Utils
                                    .getMapValueByKey(contentMap,
                                            "morebindname", "");
                            String findMoreBindId = Utils.getMapValueByKey(
                                    contentMap, "morebindid",
                                    "");
                            String findWebUrl = Utils.getMapValueByKey(
                                    contentMap, "weburl", "");

                            Intent playIntent = Utils
                                    .intentConfig(context,
                                            findTitleBindType,
                                            findMoreBindName,
                                            findMoreBindId, findWebUrl);
                            // Only a dial Intent or one with an explicit component is started;
                            // anything else, including null, is dropped.
                            if (playIntent != null
                                    && (Intent.ACTION_DIAL.equals(
                                    playIntent.getAction()) || playIntent
                                    .getComponent() != null)) {
                                context.startActivity(playIntent);
                            }
                        }
                    });
        }
        iconLayout.setLayoutParams(params);
        // Clearing the bottom entry changes the shared margin array before it is applied to the
        // title bar.
        margin[2] = 0;
        Utils.setMargins(titleView, margin);
    }
}
