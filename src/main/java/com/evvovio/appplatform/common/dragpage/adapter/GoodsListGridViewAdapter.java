/*
 * Binds CubeData items into grid cells that show an image and a title. The look comes from
 * inherited adapter settings: card mode, image and item heights, margins, font size, text colour
 * and the layoutMap visibility keys. Style, visibility and sizes are applied once when a cell is
 * inflated. Each later call only rebinds the title text, font, colour, image and click target. A
 * click opens the product detail screen through Utils.startActivity.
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
 * 
 * <p>
 * GoodsListGridViewAdapter.java
 * </p>
 * 处理多彩列表类的Gridview 适配器
 * <p>
 */
public class GoodsListGridViewAdapter<T> extends BaseDragAdapter<T> {

	@SuppressWarnings("unchecked")
	public GoodsListGridViewAdapter(List<T> cubeDataList, Context context,
			Map<String, Object> layoutMap, Map<String, Object> styleMap) {
		// The class declares no fields of its own, so every size, colour and flag read in getView
		// is inherited.
		super( cubeDataList, context, layoutMap, styleMap);
	}

	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		// Only newly inflated cells get styled, so a recycled cell keeps the card style,
		// visibility and heights it was created with.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.goods_list_item_gridview, null);

			holder.goodsMainLayout = (RelativeLayout) convertView.findViewById(R.id.goods_main_layout);
			holder.goodsImg = (ImageView) convertView.findViewById(R.id.goods_item_img);
			holder.goodsTitle = (TextView) convertView.findViewById(R.id.goods_item_title);
			// Card mode gives the cell a white bordered background through setBorderStyle.
			if (likeCard) {
				setBorderStyle(holder.goodsMainLayout, "#ffffff");
			} else {
				// In non-card mode the item is transparent and shows its parent's background.
				holder.goodsMainLayout.setBackgroundColor(Color.TRANSPARENT);
			}
			holder.goodsImg.setBackgroundColor(Color.TRANSPARENT);
			// With no layoutMap, the title and image keep the visibility set in the layout file.
			if (null != layoutMap) {
				setViewVisibility(holder.goodsTitle, "title-display");
				setViewVisibility(holder.goodsImg, "image-display");
			}
	
			Utils.setViewHeight(holder.goodsImg, imgHeight);
			Utils.setMargins(holder.goodsImg, imgMargin);
			// The title uses the image margin, so the two line up inside the cell.
			Utils.setTextMargins(holder.goodsTitle, imgMargin);
			Utils.setViewHeight(holder.goodsMainLayout, itemHeight);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// This cast assumes the list really holds CubeData; any other element type throws
		// ClassCastException here.
		final CubeData cubeData = (CubeData) cubeDataList.get(position);
		
		holder.goodsTitle.setText(cubeData.getName());
		holder.goodsTitle.setTextSize(fontSize);
		// Color.parseColor throws IllegalArgumentException if textColor is not a valid colour
		// string.
		holder.goodsTitle.setTextColor(Color.parseColor(textColor));
		
		imageLoader.displayImage(cubeData.getImageurl(), holder.goodsImg);

		// A fresh listener is attached on every bind, so a recycled cell opens the item it now
		// shows rather than the one it was built for.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Utils.startActivity(context, cubeData,
						"com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 0);
			}
		});

		return convertView;
	}

	/**
	 * Caches the three child views so recycled cells skip findViewById.
	 */
	class ViewHolder {
		private RelativeLayout goodsMainLayout;
		private ImageView goodsImg;
		private TextView goodsTitle;
	}

}
