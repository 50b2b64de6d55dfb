/*
 * Row adapter for GoodsActivityInfo that prints the amount with a ￥ prefix and two decimals, e.g.
 * 10 becomes ￥10.00 and 2.5 becomes ￥2.50.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;
import com.evvovio.appplatform.sell.bean.GoodsActivityInfo;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Promotion activity rows for an order: name and amount.
 */
public class GoodsActivityAdapter extends ListItemAdapter<GoodsActivityInfo> {

	public GoodsActivityAdapter(Context context, List<GoodsActivityInfo> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Recycled rows skip inflation; both TextViews are set on every call, so no text from
			// an earlier item survives.
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_activity_list_item, parent, false);
		}
		GoodsActivityInfo item = datas.get(position);
		((TextView) convertView.findViewById(R.id.goods_activity_name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.goods_activity_condition)).setText("￥" + new DecimalFormat("##0.00").format(item.getAmount()));
		return convertView;
	}
}
