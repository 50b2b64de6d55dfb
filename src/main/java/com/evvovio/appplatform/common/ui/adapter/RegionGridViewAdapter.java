/*
 * Fills a grid with region names from an AreaList list and marks one cell with the blue button
 * colour. The selection is fixed when the adapter is built, so moving it takes a new adapter.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.AreaList;

import java.util.List;

/**
 * 招商区域: one cell per region name; the selected one is highlighted (-1: none).
 */
public class RegionGridViewAdapter extends BaseAdapter {
	private final Context context;
	private final List<AreaList> areaList;
	private final int selectedIndex;

	public RegionGridViewAdapter(Context context, List<AreaList> areaList, int selectedIndex) {
		this.context = context;
		this.areaList = areaList;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		return areaList == null ? 0 : areaList.size();
	}

	@Override
	public Object getItem(int position) {
		return areaList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.region_gridview, parent, false);
		}
		// The cell layout's root is the TextView itself, so the cell view is cast rather than
		// searched.
		TextView name = (TextView) convertView;
		name.setText(areaList.get(position).getName());
		// The background is set in both cases, so a recycled cell loses an old highlight. With
		// selectedIndex -1 no position matches, and every cell stays white.
		name.setBackgroundResource(position == selectedIndex ? R.color.big_blue_button_normal : R.color.white);
		return convertView;
	}
}
