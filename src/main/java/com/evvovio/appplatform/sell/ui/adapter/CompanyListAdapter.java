/*
 * ListItemAdapter subclass that draws CompanyItem rows from datas, reusing convertView whenever
 * the list recycles one.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;
import com.evvovio.appplatform.sell.bean.CompanyItem;

import java.util.List;

/**
 * Company rows: name, address and phone.
 */
public class CompanyListAdapter extends ListItemAdapter<CompanyItem> {

	public CompanyListAdapter(Context context, List<CompanyItem> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating with the parent and false keeps the list's layout params without attaching
			// the row twice.
			convertView = LayoutInflater.from(context).inflate(R.layout.company_item, parent, false);
		}
		// Name, address and tel go straight into three TextViews with no formatting, and all three
		// are set on every call so a recycled row keeps no old text.
		CompanyItem item = datas.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.desc)).setText(item.getAddress());
		((TextView) convertView.findViewById(R.id.tv_phone_number)).setText(item.getTel());
		return convertView;
	}
}
