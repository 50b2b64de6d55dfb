/*
 * Binds CubeData products to list rows showing an image, a title, a price and a cart icon, and
 * opens the product detail screen from a tap on the row or on the cart icon. Which parts show, the
 * card or divider style and all sizes are set when a row is inflated and kept in the ViewHolder.
 * Every bind then sets the divider, texts, images and click listeners for the current item.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

public class GoodsListAdapter<T> extends BaseDragAdapter<T> {

    /**
     * Image heights above this let the title wrap to LINES lines with an end ellipsis: a height of
     * 150 wraps, while 130 keeps the layout's setting.
     */
    private static final int MIN_LINE_HEIGHT = 130;
    private static final int LINES = 2;

    public GoodsListAdapter(List<T> cubeDataList, Context context, Map<String,Object> layoutMap,Map<String,Object> styleMap) {
        super(cubeDataList, context, layoutMap, styleMap);
        // Row height grows by twice the article_list_common_bottom dimension: 200 plus 2 times 12
        // gives 224.
        itemHeight+=2*Utils.getDimenValueById(context, R.dimen.article_list_common_bottom);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.goods_list_item_common, null);
            viewHolder.goodsLine = convertView.findViewById(R.id.goods_item_line);
            viewHolder.goodsMainLayout = (LinearLayout) convertView.findViewById(R.id.goods_main_layout);
            viewHolder.goodsItemLayout = (RelativeLayout) convertView.findViewById(R.id.goods_item_layout);
            viewHolder.goodsImg = (ImageView) convertView.findViewById(R.id.goods_item_img);
            viewHolder.goodsTitle = (TextView) convertView.findViewById(R.id.goods_item_title);
            viewHolder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_item_price);
            viewHolder.goodsCart = (ImageView) convertView.findViewById(R.id.goods_item_cart);

            // Keys absent from layoutMap leave the part visible; with no layoutMap, the layout's
            // own visibility stays.
            if (layoutMap != null) {
                setViewVisibility(viewHolder.goodsImg, "image-display");
                setViewVisibility(viewHolder.goodsTitle,"title-display");
                setViewVisibility(viewHolder.goodsCart,"icon-display");
                setViewVisibility(viewHolder.goodsPrice,"price-display");
            }
           
            // Card rows use a white bordered background and no divider; list rows use bgColor and
            // a styled divider line.
            if (likeCard) {
                setBorderStyle(viewHolder.goodsMainLayout,"#ffffff");
                viewHolder.goodsLine.setVisibility(View.GONE); 
            }else {
                viewHolder.goodsMainLayout.setBackgroundColor(Color.parseColor(bgColor));
                viewHolder.goodsLine.setVisibility(View.VISIBLE);
                setSubLineStyle(viewHolder.goodsLine);
                // INVISIBLE keeps the line's space. Each bind below sets it again.
                if (position == 0) {
                    viewHolder.goodsLine.setVisibility(View.INVISIBLE);
                }

            }
            viewHolder.goodsImg.setBackgroundColor(Color.TRANSPARENT);        
            Utils.setViewHeightWidth(viewHolder.goodsImg, imgHeight, imgWidth);
            Utils.setViewHeight(viewHolder.goodsItemLayout, imgHeight);
            Utils.setViewHeight(viewHolder.goodsMainLayout, itemHeight);
            // Set only at inflation; this holds for every row because imgHeight is the same for
            // each.
            if (imgHeight > MIN_LINE_HEIGHT) {
                viewHolder.goodsTitle.setSingleLine(false);
                viewHolder.goodsTitle.setMaxLines(LINES);
                viewHolder.goodsTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // In card mode bindDivider does nothing, so the line stays GONE.
        bindDivider(viewHolder.goodsLine, position);

        final CubeData cubeData = (CubeData) getItem(position);
        viewHolder.goodsTitle.setText(cubeData.getName());
        viewHolder.goodsTitle.setTextSize(fontSize);
        viewHolder.goodsTitle.setTextColor(Color.parseColor(textColor));
        // The price shows the bottomleft value after a yuan sign, two sizes smaller than the
        // title: a font-size of 14 gives 12.
        viewHolder.goodsPrice.setText("￥" + cubeData.getBottomleft());
        viewHolder.goodsPrice.setTextSize(fontSize - 2);

        // The product image always uses the loader's default options, whatever borderAdge is.
        imageLoader.displayImage(cubeData.getImageurl(), viewHolder.goodsImg);
        // Every row shows the same cart image from cart-url; the cart options show their
        // placeholder while loading, on failure and when the URL is null or empty.
        displayCartImage(cartUrl, viewHolder.goodsCart);
        // Rebuilt on each bind so that it captures the current cubeData; the cart tap passes 1 as
        // the last argument where the row tap below passes 0.
        viewHolder.goodsCart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.startActivity(context, cubeData, "com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 1);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() { 

            @Override
            public void onClick(View v) {
                Utils.startActivity(context, cubeData, "com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 0);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private LinearLayout goodsMainLayout;
        private RelativeLayout goodsItemLayout;
        private TextView goodsTitle;
        private TextView goodsPrice;
        private ImageView goodsImg;
        private ImageView goodsCart;
        private View goodsLine;
    }
}
