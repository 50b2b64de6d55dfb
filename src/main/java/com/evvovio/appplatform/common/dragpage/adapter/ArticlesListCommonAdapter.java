/*
 * Builds the general-purpose article row: a title, a description, a bottom-left text, an image and
 * an icon, with a divider between rows. getView inflates and styles a row only once, keeping its
 * eight views in a ViewHolder stored as the row's tag. Every call then resets the divider through
 * bindDivider and binds the CubeData at that position, drawing the description and bottom-left
 * text smaller and in descColor. Font size, colours and dimensions come from inherited fields;
 * descColor and textSize are derived from them once, when the adapter is created.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

/** 
 * @ClassName: ArticlesListCommonAdapter 
 * @Description: 文章列表通用模板适配器
 */

public class ArticlesListCommonAdapter<T> extends BaseDragAdapter<T> {

    /**
     * Field initialisers run after the super constructor returns, so this reads the fontSize the
     * base class has already set. With fontSize 16 the description and time text are 13. The value
     * is not recomputed if fontSize changes later.
     */
    int textSize = fontSize - 3;
    int lastItemPosition;
    int bottomPadding;
    private int descColor;
    
    public ArticlesListCommonAdapter(List<T> appList, Context context,
            Map<String, Object> layoutMap, Map<String, Object> styleMap) {
        super(appList, context, layoutMap, styleMap);
        // The article_list_common_bottom dimension, converted to whole pixels.
        bottomPadding = context.getResources().getDimensionPixelSize(
                R.dimen.article_list_common_bottom);

        // Index of the last row, fixed at construction: 10 items give 9 and an empty list gives
        // -1. appList must be non-null here, and later changes to the list are not reflected.
        lastItemPosition = appList.size() - 1;
        // The secondary text colour is computed once from textColor through Utils.translateColor
        // with 153, so textColor must already be set by the super constructor.
        descColor = Utils.translateColor(textColor, 153);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Styling, visibility and sizes are applied only when the view is inflated. Recycled views
        // keep whatever was set here, except the divider's visibility, which each bind sets again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.articles_lists_item_common, null);
            viewHolder.articleLayout = (RelativeLayout) convertView
                    .findViewById(R.id.article_list_item_layout);
            viewHolder.articleTitle = (TextView) convertView
                    .findViewById(R.id.article_list_item_title);
            viewHolder.articleDesc = (TextView) convertView
                    .findViewById(R.id.article_list_item_desc);
            viewHolder.articleImg = (ImageView) convertView
                    .findViewById(R.id.article_list_item_img);
            viewHolder.articleIcon = (ImageView) convertView
                    .findViewById(R.id.article_list_item_icon);
            viewHolder.articleTime = (TextView) convertView
                    .findViewById(R.id.article_list_item_time);
            viewHolder.articleBody = (RelativeLayout) convertView
                    .findViewById(R.id.article_list_layout);
            viewHolder.articleLine = convertView
                    .findViewById(R.id.article_list_item_line);
            
            // 设置样式
            if (likeCard) {
                viewHolder.articleBody.setBackgroundColor(Color
                        .parseColor("#ffffff"));
                // The image background is transparent in both branches; only the body background
                // and the divider differ between card and plain mode.
                viewHolder.articleImg.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.articleLine.setVisibility(View.GONE);
            } else {
                viewHolder.articleBody.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.articleImg.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.articleLine.setVisibility(View.VISIBLE);
                setSubLineStyle(viewHolder.articleLine);
                // INVISIBLE keeps the divider's space, so the first row keeps the same height as
                // the others while showing no line. Each bind below sets it again.
                if (position == 0) {
                    viewHolder.articleLine.setVisibility(View.INVISIBLE);
                }
            }
            // 设置显示或隐藏
            if (layoutMap != null) {
                setViewVisibility(viewHolder.articleImg,
                        "image-display");
                setViewVisibility(viewHolder.articleIcon,
                        "icon-display");
                setViewVisibility(viewHolder.articleDesc,
                        "desc-display");
                setViewVisibility(viewHolder.articleTitle,
                        "title-display");
                setViewVisibility(viewHolder.articleTime,
                        "time-display");
            }
            // 如果描述和时间都不显示，则加大标题
            if (!getBoolByMapKey("desc-display")
                    && !getBoolByMapKey("time-display")) {
                // Giving the title imgHeight lets it take the whole height beside the image; for
                // example, imgHeight 80 makes the title 80 high.
                Utils.setViewHeight(viewHolder.articleTitle, imgHeight);
            }
            // 设置高、宽
            Utils.setViewHeightWidth(viewHolder.articleImg, imgHeight, imgWidth);
            Utils.setViewHeight(viewHolder.articleBody, itemHeight);
            // When imgHeight is 0, the inner layout falls back to itemHeight (0 and 90 give 90);
            // otherwise it matches the image height.
            if (imgHeight == 0) {
                Utils.setViewHeight(viewHolder.articleLayout, itemHeight);
            } else {
                Utils.setViewHeight(viewHolder.articleLayout, imgHeight);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind because the first-row INVISIBLE setting above happens only when a row
        // is inflated. Without this call, a recycled row would keep the divider state of the
        // position it was first built for.
        bindDivider(viewHolder.articleLine, position);

        // The element is cast to CubeData whatever T is, so the constructor's list must hold
        // CubeData objects.
        final CubeData cubeData = (CubeData) cubeDataList.get(position);
        // 设置内容
        
        viewHolder.articleTitle.setText(cubeData.getName());
        // Color.parseColor is called on every bind and throws IllegalArgumentException for an
        // unparseable textColor.
        viewHolder.articleTitle.setTextColor(Color.parseColor(textColor));
        viewHolder.articleTitle.setTextSize(fontSize);

        // 描述
        viewHolder.articleDesc.setText(cubeData.getCenterinfo());
        viewHolder.articleDesc.setTextSize(textSize);
        viewHolder.articleDesc.setTextColor(descColor);

        // 左下角信息
        viewHolder.articleTime.setText(cubeData.getBottomleft());
        viewHolder.articleTime.setTextSize(textSize);
        viewHolder.articleTime.setTextColor(descColor);

        // 显示图片
        displayImageborderAdge(cubeData.getImageurl(), viewHolder.articleImg);

        // The listener is replaced on each bind, so the click opens the item the row currently
        // shows, captured through the final cubeData.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击事件
                Utils.startActivity(context, cubeData, "com.evvovio.appplatform.news.ui.ArticleDetailActivity", "articlelistview", 0);
            }
        });
        return convertView;

    }

    class ViewHolder {
        private RelativeLayout articleLayout;
        private RelativeLayout articleBody;
        private ImageView articleImg;
        private View articleLine;
        private TextView articleTitle;
        private TextView articleDesc;
        private TextView articleTime;
        private ImageView articleIcon;
    }
}
