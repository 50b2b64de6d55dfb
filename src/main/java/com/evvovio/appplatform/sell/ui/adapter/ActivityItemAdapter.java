/*
 * BaseAdapter over a list fixed at construction: the grid asks getCount, then getView for each
 * position, which reuses a recycled cell when one is passed in.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.sell.bean.GoodsActivityDetail;

import java.util.List;

/**
 * Grid adapter for the promotions on the product detail page: one cell with the name of each.
 */
public class ActivityItemAdapter extends BaseAdapter {

	private final Context context;
	private final List<GoodsActivityDetail> list;

	public ActivityItemAdapter(Context context, List<GoodsActivityDetail> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid draws nothing instead of failing; getItem and
		// getView are only asked for positions below this count.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids change whenever the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated against the parent without attaching, so the grid's layout params apply and
			// the grid adds the cell itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_detail_activity_item, parent, false);
		}
		TextView name = (TextView) convertView.findViewById(R.id.goods_activity_name);
		name.setText(list.get(position).getName());
		return convertView;
	}
}
