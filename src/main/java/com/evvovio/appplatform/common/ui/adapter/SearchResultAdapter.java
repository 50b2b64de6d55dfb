/*
 * Shows the title of each CommonInfo, one per row of the search result layout, and reuses recycled
 * rows.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.CommonInfo;

import java.util.List;

/**
 * 搜索结果: one row per result, showing its title. Taps are left to the list's item listener.
 */
public class SearchResultAdapter extends ListItemAdapter<CommonInfo> {

	public SearchResultAdapter(Context context, List<CommonInfo> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row layout is a single TextView, so its root view takes the title directly.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.search_result_list_item, parent, false);
		}
		((TextView) convertView).setText(datas.get(position).getTitle());
		return convertView;
	}
}
