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
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * Company product rows: image and name.
 */
public class ProductAdapter extends BaseListAdapter<ProductList> {
	private final Context context;
	private final ImageLoader imageLoader;
	private List<ProductList> datas;

	public ProductAdapter(Context context, List<ProductList> datas) {
		this.context = context;
		this.datas = datas;
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public void refreshData(List<ProductList> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.product_item, parent, false);
		}
		ProductList item = datas.get(position);
		((TextView) convertView.findViewById(R.id.goods_name)).setText(item.getProductName());
		imageLoader.displayImage(item.getLitpic(), (ImageView) convertView.findViewById(R.id.goods_img));
		return convertView;
	}
}
