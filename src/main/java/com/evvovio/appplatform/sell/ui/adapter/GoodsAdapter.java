/*
 * Base for goods lists, also extended by FavoriteAdapter: getView reuses or inflates a row, sets
 * the name and the price (12.5 shows as ￥12.50), then hands litpic to the app-wide ImageLoader to
 * draw into goods_img.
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
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Goods rows: image, name and price.
 */
public class GoodsAdapter extends ListItemAdapter<GoodsItem> {
	private final ImageLoader imageLoader;

	public GoodsAdapter(Context context, List<GoodsItem> datas) {
		super(context, datas);
		// The loader comes from BaseApplication, so the application instance must exist before any
		// of these adapters is built.
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_item_common, parent, false);
		}
		GoodsItem item = datas.get(position);
		((TextView) convertView.findViewById(R.id.goods_name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.goods_price)).setText("￥" + new DecimalFormat("##0.00").format(item.getPrice()));
		// Called on every getView, even for recycled rows, so the loader binds the new picture to
		// this ImageView in place of the earlier one.
		imageLoader.displayImage(item.getLitpic(), (ImageView) convertView.findViewById(R.id.goods_img));
		return convertView;
	}
}
