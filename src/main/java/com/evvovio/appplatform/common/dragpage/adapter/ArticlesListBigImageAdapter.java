/*
 * Builds list rows for articles that each show a large image and a title. getView inflates a row
 * only once and keeps its views in a ViewHolder stored as the row's tag. At that point it applies
 * card or plain styling, visibility from layoutMap, and sizes, margins and padding, all taken from
 * inherited style fields. Every call, for new and recycled rows alike, then binds the CubeData at
 * that position: the title's text, size and colour, the image, and a click listener that opens the
 * article detail screen for that item.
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
 * @ClassName: ArticlesListBigImageAdapter
 * @Description: 文章列表大图模板适配器
 */

public class ArticlesListBigImageAdapter<T> extends BaseDragAdapter<T> {

    public ArticlesListBigImageAdapter(List<T> appList, Context context,
                                       Map<String, Object> layoutMap, Map<String, Object> styleMap) {
        // Every styling value used below (likeCard, bgColor, fontSize, textColor, the sizes,
        // margin and padding) is an inherited field; this constructor adds nothing of its own.
        super(appList, context, layoutMap, styleMap);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout root's own layout_ attributes are not
            // applied; the sizes of the inner views are set by the calls further down.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.articles_list_item_bigimg, null);
            viewHolder.articleMainLayout = (RelativeLayout) convertView
                    .findViewById(R.id.article_list_main_layout);
            viewHolder.articleImg = (ImageView) convertView
                    .findViewById(R.id.article_list_item_img);
            viewHolder.articleLine = convertView
                    .findViewById(R.id.article_list_item_line);
            viewHolder.articleTitle = (TextView) convertView
                    .findViewById(R.id.article_list_item_title);
            // 设置样式
            if (likeCard) {
                setBorderStyle(viewHolder.articleMainLayout, bgColor);
                setBorderStyle(viewHolder.articleImg, bgColor);
                viewHolder.articleLine.setVisibility(View.GONE);
            } else {
                viewHolder.articleMainLayout.setBackgroundColor(Color
                        .parseColor("#ffffff"));
                viewHolder.articleImg.setBackgroundColor(Color.parseColor(bgColor));
                viewHolder.articleLine.setVisibility(View.VISIBLE);
                setSubLineStyle(viewHolder.articleLine);
            }
            // 设置显示或隐藏
            if (layoutMap != null) {
                setViewVisibility(viewHolder.articleImg,
                        "image-display");
                setViewVisibility(viewHolder.articleTitle,
                        "title-display");
            }
            // 设置高、宽、边距、边框
            Utils.setViewHeightWidth(viewHolder.articleImg, imgHeight, imgWidth);
            Utils.setViewHeight(viewHolder.articleMainLayout, itemHeight);
            Utils.setMargins(viewHolder.articleMainLayout, margin);
            // setPadding takes left, top, right, bottom, so the padding array is read in the order
            // top, right, bottom, left. For padding {4, 8, 12, 16} the layout gets left 16, top 4,
            // right 8 and bottom 12.
            viewHolder.articleMainLayout.setPadding(padding[3], padding[0],
                    padding[1], padding[2]);

            // The holder is kept as the tag so a recycled row skips inflation, the view lookups
            // and all the styling above. Those settings therefore stay as they were when the row
            // was first built.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The element is cast to CubeData whatever T is, so the list given to the constructor must
        // hold CubeData objects or this line throws ClassCastException.
        final CubeData cubeData = (CubeData) cubeDataList.get(position);
        // 设置内容
        viewHolder.articleTitle.setText(cubeData.getName());
        // 设置样式
        viewHolder.articleTitle.setTextSize(fontSize);
        // Color.parseColor throws IllegalArgumentException if textColor is not a colour string it
        // accepts, and it runs on every bind.
        viewHolder.articleTitle.setTextColor(Color.parseColor(textColor));
        // 显示图片
        displayImageborderAdge(cubeData.getImageurl(), viewHolder.articleImg);

        // A new listener replaces the old one on each bind, so a recycled row opens the item it
        // currently shows. cubeData is final so the anonymous class can capture it.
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
        private RelativeLayout articleMainLayout;
        private ImageView articleImg;
        private View articleLine;
        private TextView articleTitle;

    }
}
