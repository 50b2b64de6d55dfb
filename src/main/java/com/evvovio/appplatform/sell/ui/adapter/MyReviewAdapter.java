/*
 * Draws ReviewGoods rows from datas into shop_item_myreview: goodsname goes to the name text and
 * litpic to the shared ImageLoader.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;
import com.evvovio.appplatform.sell.bean.ReviewGoods;

import java.util.List;

/**
 * The user's bought goods waiting for a review: image and name.
 */
public class MyReviewAdapter extends ListItemAdapter<ReviewGoods> {
	private final ImageLoader imageLoader;

	public MyReviewAdapter(Context context, List<ReviewGoods> datas) {
		super(context, datas);
		// Fetched once per adapter from BaseApplication, so every row uses the same app-wide
		// loader.
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only a missing convertView is inflated; a recycled row keeps its views and gets
			// fresh text and a fresh image request below.
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_item_myreview, parent, false);
		}
		ReviewGoods item = datas.get(position);
		((TextView) convertView.findViewById(R.id.goods_name)).setText(item.getGoodsname());
		// The loader fetches on its own threads, so getView returns before the picture appears.
		imageLoader.displayImage(item.getLitpic(), (ImageView) convertView.findViewById(R.id.goods_img));
		return convertView;
	}
}
