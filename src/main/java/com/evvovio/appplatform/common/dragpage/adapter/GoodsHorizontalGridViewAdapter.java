/*
 * Shows one page of CubeData products as grid cells with a title and an image, and opens the
 * product detail screen when a cell is tapped. Paging, image width and style fields come from the
 * base class. Sizes, margins, title visibility and the card background are applied once, when a
 * cell is inflated. The title text, font, colour, image and click target are set on every bind.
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

public class GoodsHorizontalGridViewAdapter<T>  extends BasePageGridViewAdapter<T> {
    public GoodsHorizontalGridViewAdapter(Context context, List<T> cubeDataList, int currentPage, int pageSize,
            Map<String, Object> layoutMap, Map<String, Object> styleMap){
        super(context, cubeDataList, currentPage, pageSize, layoutMap, styleMap);
        // Cell height grows by twice the article_list_common_bottom dimension: an itemheight of
        // 200 with a dimension of 12 gives 224.
        itemHeight+=2*Utils.getDimenValueById(context, R.dimen.article_list_common_bottom);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.goods_list_singleview_gridview, null);
            viewHolder.pictureNavTitle = (TextView) convertView.findViewById(R.id.picture_nav_title);
            viewHolder.pictureNavImg = (ImageView) convertView.findViewById(R.id.picture_nav_img);
            viewHolder.pictureNavBody = (RelativeLayout) convertView.findViewById(R.id.picture_nav_body);
            // The title is hidden with GONE when title-display reads false.
            setViewVisibility(viewHolder.pictureNavTitle, isDisplay);
            if (likeCard) {
                // Cards get a fixed white fill, not bgColor.
                setBorderStyle(viewHolder.pictureNavBody, "#ffffff");
                viewHolder.pictureNavImg.setBackgroundColor(Color.TRANSPARENT);
            }else {
                viewHolder.pictureNavBody.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.pictureNavImg.setBackgroundColor(Color.TRANSPARENT);
            }
            Utils.setViewHeight(viewHolder.pictureNavBody, itemHeight);
            Utils.setViewHeightWidth(viewHolder.pictureNavImg, imgHeight, imgWidth);
            Utils.setImageMargins(viewHolder.pictureNavImg, imgMargin);
            Utils.setTextMargins(viewHolder.pictureNavTitle, imgMargin);

            convertView.setTag(viewHolder);
        }else {  
            viewHolder = (ViewHolder) convertView.getTag(); 
        }

        // The cast requires the items to be CubeData.
        final CubeData cubeData = (CubeData) getItem(position);
        viewHolder.pictureNavTitle.setText(cubeData.getName());
        viewHolder.pictureNavTitle.setTextSize(fontSize);
        // textColor must be a string that Color.parseColor accepts.
        viewHolder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
        displayImageborderAdge(cubeData.getImageurl(), viewHolder.pictureNavImg);
        // A new listener on each bind, so a recycled cell opens the item now bound to it and not
        // the one it was inflated for. It passes 0 as the last argument, the same value
        // GoodsListAdapter uses for a whole-row tap.
        convertView.setOnClickListener(new View.OnClickListener() { 

            @Override
            public void onClick(View v) {
                Utils.startActivity(context, cubeData, "com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 0);
            }
        });


        return convertView;
    }

    class ViewHolder {
        private TextView pictureNavTitle;
        private ImageView pictureNavImg;
        private RelativeLayout pictureNavBody;
    }

}
