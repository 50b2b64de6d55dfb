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
public class SearchResultAdapter extends BaseListAdapter<CommonInfo> {
	private final Context context;
	private List<CommonInfo> resultList;

	public SearchResultAdapter(Context context, List<CommonInfo> resultList) {
		this.context = context;
		this.resultList = resultList;
	}

	@Override
	public void refreshData(List<CommonInfo> datas) {
		resultList = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return resultList == null ? 0 : resultList.size();
	}

	@Override
	public Object getItem(int position) {
		return resultList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.search_result_list_item, parent, false);
		}
		((TextView) convertView).setText(resultList.get(position).getTitle());
		return convertView;
	}
}
