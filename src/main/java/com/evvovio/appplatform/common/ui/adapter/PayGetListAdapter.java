/*
 * Renders AccountBill rows into the bills list layout, refilling recycled rows with the order id,
 * the amount and the add time.
 */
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
public class PayGetListAdapter extends ListItemAdapter<AccountBill> {

	public PayGetListAdapter(Context context, List<AccountBill> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.bills_list_item, parent, false);
		}
		// The amount shows two decimals after a yuan sign: 1234.5 becomes "￥1234.50" and 0 becomes
		// "￥0.00". The pattern has no grouping, so there are no thousands separators.
		AccountBill item = datas.get(position);
		((TextView) convertView.findViewById(R.id.title)).setText(item.getOrderId());
		((TextView) convertView.findViewById(R.id.price)).setText("￥" + new DecimalFormat("##0.00").format(item.getAmount()));
		((TextView) convertView.findViewById(R.id.time)).setText(item.getAddtime());
		return convertView;
	}
}
