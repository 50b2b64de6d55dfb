/*
 * Side-menu adapter built on BaseDragAdapter: each row shows a CubeData icon and title, styled
 * from layout and colour fields held in the base class, with the page background colour read from
 * the page style's background-color key. Clicking a row builds an intent from its CubeData through
 * Utils.intentConfig and starts it only for dial actions or intents naming a component.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.adapter.BaseDragAdapter;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 *侧边栏拖动自定义adapter
 *
 */
@SuppressLint("ResourceAsColor")
public class DragSideMenuAdapter<T> extends BaseDragAdapter<T>{

	public DragSideMenuAdapter(List<T> categoryList, Context context, Map<String, Object> itemStyle, Map<String, Object> pageStyle) {
		super(categoryList, context, itemStyle, pageStyle);
		//判断背景颜色
		bgColor = Utils.getSlideBgColorMapByKey(pageStyle, "background-color");
	}

	@Override
	@SuppressLint("InlinedApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused, so every style
		// below is applied to a fresh view.
		ViewHolder viewHolder = new ViewHolder();
		convertView = LayoutInflater.from(context).inflate(
				R.layout.drag_slider_item, null);	
		viewHolder.line = convertView.findViewById(R.id.line);
		viewHolder.imageView = (ImageView) convertView
				.findViewById(R.id.slider_item_icon);
		viewHolder.likeCard = (LinearLayout) convertView.findViewById(R.id.like_card);
		viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
		viewHolder.title = (TextView) convertView
				.findViewById(R.id.slider_item_title);

		//判断是否显示标题、Icon图标
		if(layoutMap != null){
			setViewVisibility(viewHolder.imageView, "icon-display");
			setViewVisibility(viewHolder.title, "title-display");
		}
		
		//判断如果是卡片颜色忽略边框颜色，隐藏分割线		
		if(likeCard){
			// Card mode uses Color.parseColor, which throws IllegalArgumentException for a colour
			// string it cannot parse.
			viewHolder.itemLayout.setBackgroundColor(Color.parseColor(bgColor));
			viewHolder.line.setVisibility(View.GONE);
		}else{
			//处理分割线边框颜色
			viewHolder.line.setVisibility(View.VISIBLE);
			viewHolder.line.setBackgroundColor(Utils.getSimpleColor(borderColor));
		}
		
		//设置icon宽高
		Utils.setViewHeightWidth(viewHolder.imageView, imgHeight, imgWidth);
		//设置背景颜色
		viewHolder.likeCard.setBackgroundColor(Utils.getSimpleColor(bgColor));
		//设置条目高度
		Utils.setViewHeight(viewHolder.itemLayout, itemHeight);
	
		// The base class's list is cast to CubeData, so every element must be a CubeData whatever
		// the type parameter T.
		final CubeData cubeData = (CubeData) cubeDataList.get(position);
		viewHolder.title.setText(cubeData.getName());
		// Color.parseColor throws IllegalArgumentException if textColor is not a parseable colour
		// string.
		viewHolder.title.setTextColor(Color.parseColor(textColor));
		viewHolder.title.setTextSize(fontSize);
		
		// Rows 0 and 1 keep a drawable resource id as a decimal string in imageurl, parsed with
		// Integer.valueOf and set as the background; later rows treat imageurl as a URL for the
		// image loader.
		if (position > 1) {
			imageLoader.displayImage(cubeData.getImageurl(),
					viewHolder.imageView);
		} else {
			viewHolder.imageView.setBackgroundResource(Integer.valueOf(cubeData
					.getImageurl()));
		}
		
		convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = Utils.intentConfig(cubeData, context);	
						if(intent != null){
							// Only dial intents or intents with an explicit component are started;
							// any other intent from Utils.intentConfig is dropped silently.
							if (Intent.ACTION_DIAL.equals(intent.getAction())
							|| intent.getComponent() != null) {
								context.startActivity(intent);
							}
						}
							
					}
				});
		
		
		return convertView;
	}

	class ViewHolder {

		private ImageView imageView;
		private TextView title;
		private LinearLayout likeCard;
		private LinearLayout itemLayout;
		private View line;
	}

}
