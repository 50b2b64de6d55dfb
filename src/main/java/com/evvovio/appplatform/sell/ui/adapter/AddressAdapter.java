package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;
import com.evvovio.appplatform.sell.bean.DeliveryAddress;

import java.util.List;

/**
 * Delivery address rows: consignee, phone and full address. When the list is opened to pick an
 * address, each row shows the pick arrow.
 */
public class AddressAdapter extends BaseListAdapter<DeliveryAddress> {
	private final Context context;
	private final boolean isUsedIt;
	private List<DeliveryAddress> datas;

	public AddressAdapter(Context context, List<DeliveryAddress> datas, boolean isUsedIt) {
		this.context = context;
		this.datas = datas;
		this.isUsedIt = isUsedIt;
	}

	@Override
	public void refreshData(List<DeliveryAddress> datas) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.my_receiver_text, parent, false);
		}
		DeliveryAddress item = datas.get(position);
		((TextView) convertView.findViewById(R.id.tv_consignee_name)).setText(item.getConsignee());
		((TextView) convertView.findViewById(R.id.tv_phone_number)).setText(item.getMobilephone());
		((TextView) convertView.findViewById(R.id.tv_detail_address)).setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
		convertView.findViewById(R.id.tv_status).setVisibility(isUsedIt ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
