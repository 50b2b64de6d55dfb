/*
 * Builds grid cells that show an article image and title. The constructor enlarges the inherited
 * itemHeight once, by four times the article_list_common_bottom dimension. getView inflates a cell
 * once, caches its three views in a ViewHolder tag, and applies styling, visibility, the image
 * height, margins and the cell height. On every call it binds the CubeData at that position and a
 * click listener that opens the article detail screen.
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
 * @ClassName: ArticlesListGridViewAdapter
 * @Description: 文章列表网格模板适配器
 */

public class ArticlesListGridViewAdapter<T> extends BaseDragAdapter<T> {

    int bottomPadding;

    public ArticlesListGridViewAdapter(List<T> appList, Context context,
            Map<String, Object> layoutMap, Map<String, Object> styleMap) {
        super(appList, context, layoutMap, styleMap);

        bottomPadding = context.getResources().getDimensionPixelSize(
                R.dimen.article_list_common_bottom);
        // Grows the inherited itemHeight field: a 5 px dimension adds 20 px. This happens once per
        // adapter construction, on top of whatever the base constructor set.
        itemHeight += bottomPadding * 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.articles_list_item_gridview, null);
            viewHolder.articleBody = (RelativeLayout) convertView
                    .findViewById(R.id.article_list_layout);
            viewHolder.articleTitle = (TextView) convertView
                    .findViewById(R.id.article_list_item_title);
            viewHolder.articleImg = (ImageView) convertView
                    .findViewById(R.id.article_list_item_img);
            // 设置样式
            if (likeCard) {
                // Card mode uses a fixed white border colour, not bgColor; plain mode just clears
                // the body background.
                setBorderStyle(viewHolder.articleBody, "#ffffff");

            } else {
                viewHolder.articleBody.setBackgroundColor(Color.TRANSPARENT);
            }
            viewHolder.articleImg.setBackgroundColor(Color.TRANSPARENT);
            // 设置显示或隐藏
            if (layoutMap != null) {
                setViewVisibility(viewHolder.articleTitle,
                        "title-display");
                setViewVisibility(viewHolder.articleImg,
                        "image-display");
            }

            // 设置高、边距
            Utils.setViewHeight(viewHolder.articleImg, imgHeight);
            // imgMargin is applied to the image as a view margin and to the title through
            // Utils.setTextMargins.
            Utils.setMargins(viewHolder.articleImg, imgMargin);
            Utils.setTextMargins(viewHolder.articleTitle, imgMargin);
            // The cell height set here already includes the extra height added in the constructor.
            Utils.setViewHeight(viewHolder.articleBody, itemHeight);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The element is cast to CubeData regardless of T, so any other element type throws
        // ClassCastException.
        final CubeData cubeData = (CubeData) cubeDataList.get(position);
        // 设置内容
        viewHolder.articleTitle.setText(cubeData.getName());

        // 设置样式
        viewHolder.articleTitle.setTextSize(fontSize);
        // Color.parseColor runs on every bind and throws IllegalArgumentException if textColor
        // cannot be parsed.
        viewHolder.articleTitle.setTextColor(Color.parseColor(textColor));

        // 显示图片
        displayImageborderAdge(cubeData.getImageurl(), viewHolder.articleImg);

        // A fresh listener on each bind keeps a recycled cell pointing at its current item through
        // the final cubeData.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击事件
                Utils.startActivity(context, cubeData,
                        "com.evvovio.appplatform.news.ui.ArticleDetailActivity",
                        "articlelistview", 0);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private RelativeLayout articleBody;
        private ImageView articleImg;
        private TextView articleTitle;
    }
}
