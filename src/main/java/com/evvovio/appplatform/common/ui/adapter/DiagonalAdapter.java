/*
 * Category adapter that shows each category's image and a shortened name, and colours the whole
 * row view from the category's bgcolor string. Views are recycled through a ViewHolder kept in the
 * view tag.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

public class DiagonalAdapter extends BaseAdapter {
	private Context context;
	private List<Category> cateList;
	private ImageLoader mLoader;
	/**
	 * Held as a field and reassigned on every getView call, so it only reflects the row being
	 * bound at that moment.
	 */
	private ViewHolder viewHolder;

	public DiagonalAdapter(Context context,List<Category> cateList,ImageLoader mLoader) {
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

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.diagonal_template_adapter, null);
			viewHolder.itemName = (TextView) convertView.findViewById(R.id.item_name);
			viewHolder.itemImg = (ImageView) convertView.findViewById(R.id.item_img);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		mLoader.displayImage(cateList.get(position).getImageUrl(), viewHolder.itemImg);
		String strName = cateList.get(position).getCateName();
		// Example: "ABCDE" becomes "ABCD", "ABC" becomes "AB" and "C" on two lines, while names of
		// one, two or four characters pass through unchanged; a null name is set as is.
		if (strName != null){
			// 超过四字时截取前四字，三字时分两行显示
            if (strName.length() > 4) {
            	strName = strName.substring(0, 4);
            }else if(strName.length() == 3){
            	String strOne = strName.substring(0, 2);
            	String strTwo = strName.substring(2, 3);
            	strName = strOne+"\n"+strTwo;
            }
        }
		viewHolder.itemName.setText(strName);
		// An empty bgcolor or "#ffffff" gives a white row with the default text colour; any other
		// value only sets the background, leaving the text colour as the view already had it.
		if(TextUtils.isEmpty(cateList.get(position).getBgcolor())){
			convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
			viewHolder.itemName.setTextColor(context.getResources().getColor(R.color.font_default_color));
		}else if("#ffffff".equalsIgnoreCase(cateList.get(position).getBgcolor())){
			convertView.setBackgroundColor(Utils.getSimpleColor("#ffffff"));
			viewHolder.itemName.setTextColor(context.getResources().getColor(R.color.font_default_color));
		}else{
			convertView.setBackgroundColor(Utils.getSimpleColor(cateList.get(position).getBgcolor()));
		}
		return convertView;
	}
	class ViewHolder {
		private TextView itemName;
		private ImageView itemImg;
	}
}
