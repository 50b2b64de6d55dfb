/*
 * Builds article rows with a large title, a description and an image. getView inflates a row once,
 * caches its six views in a ViewHolder kept as the row's tag, and only then applies card or plain
 * styling, visibility from layoutMap, and heights, width, margins and padding from the inherited
 * style fields. Each call then binds the CubeData at that position: its name as the title, its
 * centerinfo as the description, its image, and a click listener that opens the article detail
 * screen with that item.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * @ClassName: ArticlesListBigTitleAdapter
 * @Description: 文章列表大标题模板适配器
 */

public class ArticlesListBigTitleAdapter<T> extends BaseDragAdapter<T> {

    /**
     * This amount is subtracted from fontSize for the description text. With fontSize 16 the title
     * is 16 and the description 14; the one-argument setTextSize uses sp.
     */
    private static final int TEXT_SIZE_LOWE = 2;

    public ArticlesListBigTitleAdapter(List<T> appList, Context context,
            Map<String, Object> layoutMap, Map<String, Object> styleMap) {
        super(appList, context, layoutMap, styleMap);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The layout must contain every id looked up below. A missing id leaves that holder
            // field null, and the styling calls that follow would then throw NullPointerException.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.articles_list_item_bigtittle, null);
            viewHolder.articleLine = convertView
                    .findViewById(R.id.article_list_item_line);
            viewHolder.articleDesc = (TextView) convertView
                    .findViewById(R.id.article_list_item_desc);
            viewHolder.articleTitle = (TextView) convertView
                    .findViewById(R.id.article_list_item_title);
            viewHolder.articleImg = (ImageView) convertView
                    .findViewById(R.id.article_list_item_img);
            viewHolder.articleItemLayout = (LinearLayout) convertView
                    .findViewById(R.id.article_list_item_layout);
            viewHolder.articleMainLayout = (LinearLayout) convertView
                    .findViewById(R.id.article_list_main_layout);

            // 设置样式
            if (likeCard) {
                setBorderStyle(viewHolder.articleMainLayout, bgColor);
                setBorderStyle(viewHolder.articleImg, bgColor);
                // In card mode the description gets the same border call as the image and the
                // whole row. The divider is set to GONE, so it takes no space.
                setBorderStyle(viewHolder.articleDesc, bgColor);
                viewHolder.articleLine.setVisibility(View.GONE);
            } else {
                // In plain mode the row background is cleared, and the image gets the white colour
                // resource as the background behind its picture.
                viewHolder.articleMainLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.articleImg.setBackgroundColor(context.getResources()
                        .getColor(R.color.white));
                viewHolder.articleLine.setVisibility(View.VISIBLE);
                setSubLineStyle(viewHolder.articleLine);
            }
            // 设置显示或隐藏
            if (layoutMap != null) {
                setViewVisibility(viewHolder.articleTitle,
                        "title-display");
                setViewVisibility(viewHolder.articleDesc,
                        "desc-display");
                setViewVisibility(viewHolder.articleImg,
                        "image-display");
            }

            // 设置高、宽、边距、边框
            Utils.setViewHeight(viewHolder.articleMainLayout, itemHeight);
            Utils.setViewWidth(viewHolder.articleImg, imgWidth);
            Utils.setViewHeight(viewHolder.articleItemLayout, imgHeight);
            Utils.setMargins(viewHolder.articleMainLayout, margin);
            // The padding array is in the order top, right, bottom, left and is reordered here
            // into setPadding's left, top, right, bottom.
            viewHolder.articleMainLayout.setPadding(padding[3], padding[0],
                    padding[1], padding[2]);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The element is cast to CubeData regardless of T, so any other element type throws
        // ClassCastException here.
        final CubeData cubeData = (CubeData) cubeDataList.get(position);
        // 设置内容
        viewHolder.articleTitle.setText(cubeData.getName());
        viewHolder.articleDesc.setText(cubeData.getCenterinfo());
        // 设置样式
        viewHolder.articleTitle.setTextSize(fontSize);
        // Color.parseColor runs on every bind and throws IllegalArgumentException for a textColor
        // string it cannot parse.
        viewHolder.articleTitle.setTextColor(Color.parseColor(textColor));
        viewHolder.articleDesc.setTextSize(fontSize - TEXT_SIZE_LOWE);

        // 显示图片
        displayImageborderAdge(cubeData.getImageurl(), viewHolder.articleImg);

        // The listener is replaced on each bind so a recycled row opens its current item, which is
        // captured through the final cubeData.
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
        private LinearLayout articleItemLayout;
        private ImageView articleImg;
        private View articleLine;
        private TextView articleTitle;
        private TextView articleDesc;
    }

}
