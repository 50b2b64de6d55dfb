/*
 * Fills coupon_history_item rows from StoreCoupon data; amounts pass through a DecimalFormat of
 * "##0.00", so 5 shows as ￥5.00 and 0.5 as ￥0.50.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.sell.bean.StoreCoupon;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Coupon rows: title, amount, minimum order amount, and the state when the coupon is used or
 * expired.
 */
public class CouponAdapter extends ListItemAdapter<StoreCoupon> {

	public CouponAdapter(Context context, List<StoreCoupon> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.coupon_history_item, parent, false);
		}
		// The minimum amount is formatted the same way and passed as the argument of the
		// coupon_restrictions string, which ResourceUtil looks up by name.
		StoreCoupon item = datas.get(position);
		((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.coupon_amount_tv)).setText("￥" + new DecimalFormat("##0.00").format(item.getAmount()));
		((TextView) convertView.findViewById(R.id.desc)).setText(context.getString(ResourceUtil.getStringId(context, "coupon_restrictions"), new DecimalFormat("##0.00").format(item.getMin_amount())));
		TextView state = (TextView) convertView.findViewById(R.id.tv_status);
		// 1 expired, 2 used (as in SellCommonListActivity); a usable coupon shows no state.
		if (item.getState() == 1) {
			state.setText(ResourceUtil.getStringId(context, "past_due"));
		} else if (item.getState() == 2) {
			state.setText(ResourceUtil.getStringId(context, "has_use"));
		} else {
			// Needed because rows are recycled: without it a usable coupon could keep the label of
			// an expired one drawn earlier in the same row.
			state.setText("");
		}
		return convertView;
	}
}
