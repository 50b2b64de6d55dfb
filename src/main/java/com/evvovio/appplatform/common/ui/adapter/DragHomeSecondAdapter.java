/*
 * List adapter that shows each CubeData as a row with its name, its center info text and an image
 * loaded by the application's ImageLoader. Rows are recycled through a ViewHolder in the view tag,
 * and refreshData swaps in a new list and redraws.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;

import java.util.ArrayList;
import java.util.List;

public class DragHomeSecondAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Starts empty; the no-arg constructor leaves context and imageLoader unset, so getView needs
	 * the two-argument constructor.
	 */
	private List<CubeData> categotylist = new ArrayList<CubeData>();
	private ImageLoader imageLoader;

	public DragHomeSecondAdapter() {
	}

	public DragHomeSecondAdapter(List<CubeData> categotylist,
			Context context) {
		this.categotylist = categotylist;
		this.context = context;
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		// A null list, possible after refreshData(null), yields zero rows.
		return categotylist == null ? 0 : categotylist.size();
	}

	@Override
	public Object getItem(int position) {
		return categotylist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.common_list_item, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.common_list_title);
			holder.desc = (TextView) convertView
					.findViewById(R.id.common_list_desc);
			holder.img = (ImageView) convertView
					.findViewById(R.id.common_list_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The row is rebound on every call, so recycled views always show the item at the
		// requested position.
		CubeData dragInfo = categotylist.get(position);
		holder.title.setText(dragInfo.getName());
		holder.desc.setText(dragInfo.getCenterinfo());
		imageLoader.displayImage(dragInfo.getImageurl(), holder.img);
		return convertView;
	}

	class ViewHolder {

		private TextView title;
		private TextView desc;
		private ImageView img;
	}

	public void refreshData(List<CubeData> categotylist) {
		this.categotylist = categotylist;
		notifyDataSetChanged();
	}

}
