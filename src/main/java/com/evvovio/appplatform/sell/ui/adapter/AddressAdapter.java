/*
 * Row adapter built on ListItemAdapter, which supplies context and datas; getView fills a new or
 * recycled row from the DeliveryAddress at that position.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;
import com.evvovio.appplatform.sell.bean.DeliveryAddress;

import java.util.List;

/**
 * Delivery address rows: consignee, phone and full address. When the list is opened to pick an
 * address, each row shows the pick arrow.
 */
public class AddressAdapter extends ListItemAdapter<DeliveryAddress> {
	/**
	 * Fixed at construction: true shows tv_status on every row, false hides it with GONE so it
	 * takes no space in the row.
	 */
	private final boolean isUsedIt;

	public AddressAdapter(Context context, List<DeliveryAddress> datas, boolean isUsedIt) {
		super(context, datas);
		this.isUsedIt = isUsedIt;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.my_receiver_text, parent, false);
		}
		// The address line joins province, city, district and street address with no separator; a
		// null part shows as the text null.
		DeliveryAddress item = datas.get(position);
		((TextView) convertView.findViewById(R.id.tv_consignee_name)).setText(item.getConsignee());
		((TextView) convertView.findViewById(R.id.tv_phone_number)).setText(item.getMobilephone());
		((TextView) convertView.findViewById(R.id.tv_detail_address)).setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
		convertView.findViewById(R.id.tv_status).setVisibility(isUsedIt ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
