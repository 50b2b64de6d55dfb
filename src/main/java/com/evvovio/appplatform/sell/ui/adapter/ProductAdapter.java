/*
 * Draws ProductList rows into product_item: getProductName fills the name text and litpic goes to
 * the app-wide ImageLoader, which fills goods_img later.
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
import com.evvovio.appplatform.common.bean.ProductList;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;

import java.util.List;

/**
 * Company product rows: image and name.
 */
public class ProductAdapter extends ListItemAdapter<ProductList> {
	private final ImageLoader imageLoader;

	public ProductAdapter(Context context, List<ProductList> datas) {
		super(context, datas);
		// BaseApplication must already hold its instance when this runs, as the loader is fetched
		// here once for the adapter's lifetime.
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without attaching so the list can add the row with its own layout params;
			// recycled rows skip this step.
			convertView = LayoutInflater.from(context).inflate(R.layout.product_item, parent, false);
		}
		ProductList item = datas.get(position);
		((TextView) convertView.findViewById(R.id.goods_name)).setText(item.getProductName());
		imageLoader.displayImage(item.getLitpic(), (ImageView) convertView.findViewById(R.id.goods_img));
		return convertView;
	}
}
