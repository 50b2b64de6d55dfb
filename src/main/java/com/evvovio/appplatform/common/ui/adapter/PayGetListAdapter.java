package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.AccountBill;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Pay and receive bill rows: order number, amount and time.
 */
public class PayGetListAdapter extends BaseListAdapter<AccountBill> {
	private final Context context;
	private List<AccountBill> datas;

	public PayGetListAdapter(Context context, List<AccountBill> datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public void refreshData(List<AccountBill> datas) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.bills_list_item, parent, false);
		}
		AccountBill item = datas.get(position);
		((TextView) convertView.findViewById(R.id.title)).setText(item.getOrderId());
		((TextView) convertView.findViewById(R.id.price)).setText("￥" + new DecimalFormat("##0.00").format(item.getAmount()));
		((TextView) convertView.findViewById(R.id.time)).setText(item.getAddtime());
		return convertView;
	}
}
