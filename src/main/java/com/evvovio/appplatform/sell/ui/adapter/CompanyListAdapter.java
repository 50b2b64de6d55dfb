package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;
import com.evvovio.appplatform.sell.bean.CompanyItem;

import java.util.List;

/**
 * Company rows: name, address and phone.
 */
public class CompanyListAdapter extends BaseListAdapter<CompanyItem> {
	private final Context context;
	private List<CompanyItem> datas;

	public CompanyListAdapter(Context context, List<CompanyItem> datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public void refreshData(List<CompanyItem> datas) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.company_item, parent, false);
		}
		CompanyItem item = datas.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.desc)).setText(item.getAddress());
		((TextView) convertView.findViewById(R.id.tv_phone_number)).setText(item.getTel());
		return convertView;
	}
}
