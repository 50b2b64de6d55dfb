/*
 * Binds a list of EPortalItemInfo to grid cells, one cell per item, and reuses recycled cells.
 * Each bind loads the item image through the app's shared ImageLoader and sets the name and the
 * background colour. The list is held as given, not copied.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.EPortalItemInfo;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

/**
 * 基础建材首页的色块栏目: image and name of each item, on the item's own colour (extendone) or
 * white. Taps are left to the grid's item listener.
 */
public class HomeBuildingMaterialsGridAdapter extends BaseAdapter {
	private final Context context;
	private final List<EPortalItemInfo> contentList;
	private final ImageLoader imageLoader;

	public HomeBuildingMaterialsGridAdapter(Context context, List<EPortalItemInfo> contentList) {
		this.context = context;
		this.contentList = contentList;
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		// A null list counts as an empty grid.
		return contentList == null ? 0 : contentList.size();
	}

	@Override
	public Object getItem(int position) {
		return contentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is refilled in full below, so nothing from its previous item stays.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.homemall_home_building_materials_gridview_item, parent, false);
		}
		EPortalItemInfo item = contentList.get(position);
		imageLoader.displayImage(item.getItemImage(), (ImageView) convertView.findViewById(R.id.image));
		((TextView) convertView.findViewById(R.id.text)).setText(item.getItemName());
		// The background is set in both cases, so a recycled cell that had a colour turns white
		// again. A non-empty extendone is turned into a colour by Utils.getSimpleColor.
		convertView.setBackgroundColor(TextUtils.isEmpty(item.getExtendone()) ? Color.WHITE : Utils.getSimpleColor(item.getExtendone()));
		return convertView;
	}
}
