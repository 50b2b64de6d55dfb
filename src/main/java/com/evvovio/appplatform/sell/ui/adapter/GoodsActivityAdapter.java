package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;
import com.evvovio.appplatform.sell.bean.GoodsActivityInfo;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Promotion activity rows for an order: name and amount.
 */
public class GoodsActivityAdapter extends BaseListAdapter<GoodsActivityInfo> {
	private final Context context;
	private List<GoodsActivityInfo> datas;

	public GoodsActivityAdapter(Context context, List<GoodsActivityInfo> datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public void refreshData(List<GoodsActivityInfo> datas) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_activity_list_item, parent, false);
		}
		GoodsActivityInfo item = datas.get(position);
		((TextView) convertView.findViewById(R.id.goods_activity_name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.goods_activity_condition)).setText("￥" + new DecimalFormat("##0.00").format(item.getAmount()));
		return convertView;
	}
}
