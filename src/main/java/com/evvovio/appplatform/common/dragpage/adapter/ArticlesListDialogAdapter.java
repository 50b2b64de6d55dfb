/*
 * Builds article rows for the dialog-style template: a title, a description, a bottom-left text,
 * an image and a divider. getView inflates and styles a row once, caching its views in a
 * ViewHolder held as the tag. Each call then resets the divider with bindDivider and shows or
 * hides the bottom-left text depending on whether the item has one. It also binds the rest of the
 * CubeData at that position and attaches a click listener that opens the article detail screen.
 * The image is loaded with imageLoader.displayImage, not displayImageborderAdge.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * @ClassName: ArticlesListDialogAdapter
 * @Description: 文章列表对话框模板适配器
 */

public class ArticlesListDialogAdapter<T> extends BaseDragAdapter<T> {

    int lastItemPosition;
    int bottomPadding;
    private int descColor;

    public ArticlesListDialogAdapter(List<T> appList, Context context,
                                     Map<String, Object> layoutMap, Map<String, Object> styleMap) {
        super(appList, context, layoutMap, styleMap);
        // The article_list_common_bottom dimension, converted to whole pixels.
        bottomPadding = context.getResources().getDimensionPixelSize(
                R.dimen.article_list_common_bottom);

        // Index of the last row, fixed when the adapter is built: 10 items give 9 and an empty
        // list gives -1. appList must be non-null.
        lastItemPosition = appList.size() - 1;
        // The secondary text colour for the time and description, derived once from textColor
        // through Utils.translateColor with 153.
        descColor = Utils.translateColor(textColor, 153);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Styling, visibility and heights are applied only when the view is inflated. Recycled
        // views keep them, except the divider and the time, whose visibility each bind sets again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.articles_list_item_dialog, null);
            viewHolder.articleMainLayout = (LinearLayout) convertView
                    .findViewById(R.id.article_list_main_layout);
            viewHolder.articleTitle = (TextView) convertView
                    .findViewById(R.id.article_list_item_title);
            viewHolder.articleTime = (TextView) convertView
                    .findViewById(R.id.article_list_item_time);
            viewHolder.articleBody = (RelativeLayout) convertView
                    .findViewById(R.id.article_list_layout);
            viewHolder.articleDesc = (TextView) convertView
                    .findViewById(R.id.article_list_item_desc);
            viewHolder.articleImg = (ImageView) convertView
                    .findViewById(R.id.article_list_item_img);
            viewHolder.articleLine = convertView
                    .findViewById(R.id.article_list_item_line);

            // 设置样式
            if (likeCard) {
                // Card mode passes the fixed colour #ffffff to setBorderStyle rather than bgColor.
                setBorderStyle(viewHolder.articleMainLayout, "#ffffff");
                viewHolder.articleLine.setVisibility(View.GONE);
            } else {
                viewHolder.articleMainLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.articleLine.setVisibility(View.VISIBLE);
                setSubLineStyle(viewHolder.articleLine);
                // INVISIBLE keeps the divider's space, so the first row keeps the same height
                // while showing no line. Each bind below sets it again.
                if (position == 0) {
                    viewHolder.articleLine.setVisibility(View.INVISIBLE);
                }
            }
            // These three backgrounds are cleared in both modes, so only the main layout and the
            // divider depend on likeCard.
            viewHolder.articleImg.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.articleDesc.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.articleTime.setBackgroundColor(Color.TRANSPARENT);
            // 设置显示或隐藏
            if (layoutMap != null) {
                setViewVisibility(viewHolder.articleTime,
                        "time-display");
                // The image is always made visible here; it is not tied to any display key in
                // layoutMap.
                viewHolder.articleImg.setVisibility(View.VISIBLE);
                setViewVisibility(viewHolder.articleDesc,
                        "desc-display");
                setViewVisibility(viewHolder.articleTitle,
                        "title-display");
            }

            // 设置高
            Utils.setViewHeight(viewHolder.articleMainLayout, itemHeight);
            // Only heights are set: the row from itemHeight and the image from imgHeight. Widths
            // are left to the layout.
            Utils.setViewHeight(viewHolder.articleImg, imgHeight);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Called on every bind because the first-row setting above runs only at inflation, and a
        // recycled row may have been built for another position.
        bindDivider(viewHolder.articleLine, position);
        final CubeData cubeData = (CubeData) cubeDataList.get(position);
        // 设置内容
        viewHolder.articleTitle.setText(cubeData.getName());
        viewHolder.articleTitle.setTextColor(Color.parseColor(textColor));
        viewHolder.articleTitle.setTextSize(fontSize);

        // Utils.isNotEmpty decides whether the time view is shown. An item with an empty
        // bottomleft gets GONE, so the view takes no space.
        String bottomLeftInfo = cubeData.getBottomleft();
        if (Utils.isNotEmpty(bottomLeftInfo)) {
            // A recycled view may have hidden the time for an item without one.
            if (layoutMap != null) {
                setViewVisibility(viewHolder.articleTime, "time-display");
            }
            viewHolder.articleTime.setText(bottomLeftInfo);
            // Sizes are recomputed on each bind: with fontSize 16, both the time and the
            // description use 13.
            viewHolder.articleTime.setTextSize(fontSize - 3);
            viewHolder.articleTime.setTextColor(descColor);
        } else {
            viewHolder.articleTime.setVisibility(View.GONE);
        }

        String centerInfo = cubeData.getCenterinfo();
        // The description is set even when empty; its visibility stays as configured at inflation.
        viewHolder.articleDesc.setText(centerInfo);
        viewHolder.articleDesc.setTextSize(fontSize - 3);
        viewHolder.articleDesc.setTextColor(descColor);

        // The image URL goes straight to imageLoader for the row's image view.
        imageLoader.displayImage(cubeData.getImageurl(), viewHolder.articleImg);

        // The listener is replaced each bind, so a recycled row opens the item it now shows,
        // captured via the final cubeData.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.startActivity(context, cubeData,
                        "com.evvovio.appplatform.news.ui.ArticleDetailActivity",
                        "articlelistview", 0);

            }
        });
        return convertView;

    }

    class ViewHolder {
        private LinearLayout articleMainLayout;

        private RelativeLayout articleBody;
        private TextView articleTitle;
        private TextView articleTime;
        private TextView articleDesc;
        private View articleLine;
        private ImageView articleImg;
    }
}
