/*
 * Shows one goods item per row, with title, picture, price and cart icon; tapping the row or the
 * cart opens the product detail screen. Visibility flags, the card border or the divider style are
 * applied only when a row is first inflated. getView then rebinds the data and listeners on every
 * call.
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

public class GoodsListDialogAdapter<T> extends BaseDragAdapter<T> {

	private ViewHolder holder;

	/**
	 * The row height is the base image height plus twice the goods_dialog_cart dimension, e.g. a
	 * 200 px image and a 40 px dimension give a 280 px row.
	 */
	public GoodsListDialogAdapter(List<T> cubeDataList, Context context,
                                  Map<String, Object> layoutMap, Map<String, Object> styleMap) {
		super(cubeDataList, context, layoutMap, styleMap);
		itemHeight = imgHeight
				+ Utils.getDimenValueById(context, R.dimen.goods_dialog_cart) * 2;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The setup below runs once per inflated view, so a recycled view keeps the styling chosen
		// at the position where it was created, such as the hidden divider of position 0.
		// bindDivider after the branch runs again for each position.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.goods_list_item_dialog, null);
			holder.goodsLine = convertView.findViewById(R.id.goods_item_line);
			holder.goodsMainLayout = (LinearLayout) convertView
					.findViewById(R.id.goods_main_layout);
			holder.goodsTitle = (TextView) convertView
					.findViewById(R.id.goods_item_title);
			holder.goodsItemLayout = (RelativeLayout) convertView
					.findViewById(R.id.goods_item_layout);
			holder.goodsImg = (ImageView) convertView
					.findViewById(R.id.goods_item_img);
			holder.goodsPrice = (TextView) convertView
					.findViewById(R.id.goods_item_price);
			holder.goodsCart = (ImageView) convertView
					.findViewById(R.id.goods_item_cart);
			if (layoutMap!=null) {
				setViewVisibility(holder.goodsTitle, "title-display");
				setViewVisibility(holder.goodsPrice, "price-display");
				setViewVisibility(holder.goodsCart, "icon-display");
			}
			// Card style draws a white-bordered box and drops the divider. List style uses a
			// transparent background and a styled divider, made invisible for the first row.
			if (likeCard) {
				setBorderStyle(holder.goodsMainLayout, "#ffffff");
				holder.goodsLine.setVisibility(View.GONE);
			} else {
				holder.goodsMainLayout.setBackgroundColor(Color.TRANSPARENT);
				holder.goodsLine.setVisibility(View.VISIBLE);
				setSubLineStyle(holder.goodsLine);
				if (position == 0) {
					holder.goodsLine.setVisibility(View.INVISIBLE);
				}
			}
			Utils.setViewHeight(holder.goodsMainLayout, itemHeight);
			Utils.setMargins(holder.goodsItemLayout, imgMargin);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindDivider(holder.goodsLine, position);
		final CubeData cubeData = (CubeData) cubeDataList.get(position);
		holder.goodsTitle.setText(cubeData.getName());
		holder.goodsTitle.setTextSize(fontSize);
		holder.goodsTitle.setTextColor(Color.parseColor(textColor));

		imageLoader.displayImage(cubeData.getImageurl(),
				holder.goodsImg);
		displayCartImage(
				cartUrl,
				holder.goodsCart);
		holder.goodsPrice.setText("￥" + cubeData.getBottomleft());
		// Unlike the atlas rows, the price here uses the full font size.
		holder.goodsPrice.setTextSize(fontSize);
		// Cart taps pass 1 and row taps pass 0 as the final argument to the same detail screen.
		// Both listeners are replaced on each bind, so they always refer to the current item.
		holder.goodsCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.startActivity(context, cubeData,
						"com.evvovio.appplatform.sell.ui.ProductDetailActivity",
						"goodslistview", 1);
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.startActivity(context, cubeData,
						"com.evvovio.appplatform.sell.ui.ProductDetailActivity",
						"goodslistview", 0);
			}
		});
		return convertView;
	}

	/**
	 * Caches the views of one inflated row, reused through the view's tag.
	 */
	class ViewHolder {

		private LinearLayout goodsMainLayout;
		private TextView goodsTitle;
		private RelativeLayout goodsItemLayout;
		private ImageView goodsImg;
		private ImageView goodsCart;
		private TextView goodsPrice;
		private View goodsLine;
	}

}
