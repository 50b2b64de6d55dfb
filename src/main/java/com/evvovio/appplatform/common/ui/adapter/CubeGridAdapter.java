/*
 * Grid adapter for categories: each cell shows the category image loaded through the ImageLoader
 * handed in by the caller, the category name, and a cell background tinted from the category's
 * bgcolor string. Views are recycled through a ViewHolder kept in the view's tag. Both the cell
 * and the name backgrounds are cast to GradientDrawable, so the layout must give them shape
 * drawables.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

public class CubeGridAdapter extends BaseAdapter {
	private Context context;
	private List<Category> cateList;
	private ImageLoader mLoader;

	public CubeGridAdapter(Context context, List<Category> cateList, ImageLoader mLoader) {
		super();
		this.context = context;
		this.cateList = cateList;
		this.mLoader = mLoader;
	}

	@Override
	public int getCount() {
		return cateList == null ? 0 : cateList.size();
	}

	@Override
	public Object getItem(int position) {
		return cateList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// Only a fresh view is inflated and looked up; recycled views reuse the holder from their
		// tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.cube_grid_template_adapter, null);
			viewHolder.itemName = (TextView) convertView.findViewById(R.id.item_name);
			viewHolder.itemImg = (ImageView) convertView.findViewById(R.id.item_img);
			viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
			mLoader.displayImage(cateList.get(position).getImageUrl(), viewHolder.itemImg);
			viewHolder.itemName.setText(cateList.get(position).getCateName());
			// setColor recolours the layout's existing drawables in place, so every call resets
			// them and a recycled cell never keeps its previous category's colour.
			GradientDrawable background = (GradientDrawable) viewHolder.relativeLayout.getBackground();
			GradientDrawable backgroundTheme = (GradientDrawable) viewHolder.itemName.getBackground();
			backgroundTheme.setColor(context.getResources().getColor(R.color.white));
			// An empty bgcolor falls back to the white resource, "#ffffff" in any case (e.g.
			// "#FFFFFF") is parsed as white, and any other value goes to Utils.getSimpleColor.
			if(TextUtils.isEmpty(cateList.get(position).getBgcolor())){
				background.setColor(context.getResources().getColor(R.color.white));
				viewHolder.itemName.setTextColor(context.getResources().getColor(R.color.font_default_color));
			}else if("#ffffff".equalsIgnoreCase(cateList.get(position).getBgcolor())){
				background.setColor(Utils.getSimpleColor("#ffffff"));
				viewHolder.itemName.setTextColor(context.getResources().getColor(R.color.font_default_color));					
			}else{
				background.setColor(Utils.getSimpleColor(cateList.get(position).getBgcolor()));
			}
			// Runs after every branch, so each cell ends up with the default text colour whichever
			// colour branch was taken.
			viewHolder.itemName.setTextColor(context.getResources().getColor(R.color.font_default_color));	
		return convertView;
	}

	class ViewHolder {
		private TextView itemName;
		private ImageView itemImg;
		private RelativeLayout relativeLayout;
	}
}
