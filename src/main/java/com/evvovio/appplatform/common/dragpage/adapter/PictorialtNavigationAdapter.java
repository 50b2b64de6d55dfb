/*
 * Binds CubeData into picture-and-text navigation rows. Each row has an image, a shared round
 * icon, a title, a description and a separator line, styled from inherited adapter settings and
 * layoutMap visibility keys. The constructor derives pixel values from resources and dp. getView
 * styles a row once on inflation and then rebinds its content, with bindDivider setting the
 * separator for each position. A click starts the configured intent when it is a dial action or
 * names a component.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * 
 * <p>PictorialtNavigationAdapter.java</p>
 *  
 * <p>
 *  处理图文导航类的 Adapter
 * <p>
 */
public class PictorialtNavigationAdapter<T> extends BaseDragAdapter<T> {
	
	/**
	 * Maximum number of description lines when the image is tall enough.
	 */
	private static final int LINES = 2;
	/**
	 * Starts as a dp value and is overwritten with pixels in the constructor; getView compares it
	 * with imgHeight.
	 */
	private int minLineHeight = 70;
	int lastItemPosition;
    int bottomPadding;

	@SuppressWarnings("unchecked")
	public PictorialtNavigationAdapter(List<T> cubeDataList, Context context, Map<String, Object> layoutMap, Map<String, Object> styleMap) {
		super( cubeDataList, context, layoutMap, styleMap);
		
		bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.article_list_common_bottom);
		// Index of the last item; an empty list gives -1, and a null list throws
		// NullPointerException here.
		lastItemPosition = cubeDataList.size() - 1;
		// Converts the same field in place, so it holds the converted value from here on.
		minLineHeight = Utils.dip2px(context, minLineHeight); 
	}

	/**
	 * Everything in the inflation branch is set once per created view: visibility, card style,
	 * separator style, sizes and description line rules. Each call rebinds the text, colours,
	 * images, click and the separator's visibility.
	 */
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pictorialt_navigation_view_default, null);

			holder.pictureNavTitle = (TextView)convertView.findViewById(R.id.picture_nav_title);
			holder.pictureNavDesc = (TextView)convertView.findViewById(R.id.picture_nav_desc);
			holder.pictureNavImg = (ImageView)convertView.findViewById(R.id.picture_nav_img);
			holder.pictureNavLayout = (LinearLayout)convertView.findViewById(R.id.picture_nav_layout);
			holder.circleImg = (ImageView)convertView.findViewById(R.id.circle_img);
			holder.pictureNavBody = (RelativeLayout)convertView.findViewById(R.id.picture_nav_body);
			holder.pictureNavLine = convertView.findViewById(R.id.picture_nav_line);
			if (null != layoutMap) {
				setViewVisibility(holder.pictureNavImg, "image-display");
				setViewVisibility(holder.circleImg, "icon-display");
				setViewVisibility(holder.pictureNavDesc, "desc-display");
				setViewVisibility(holder.pictureNavTitle, "title-display");
			}
			// Picture style
			if (likeCard) {
				holder.pictureNavBody.setBackgroundColor(Color.parseColor("#ffffff"));
				holder.pictureNavImg.setBackgroundColor(Color.parseColor("#ffffff"));
				// Card rows show no separator.
				holder.pictureNavLine.setVisibility(View.GONE);
			} else {
				holder.pictureNavBody.setBackgroundColor(Color.TRANSPARENT);
				holder.pictureNavImg.setBackgroundColor(Color.TRANSPARENT);
				holder.pictureNavLine.setVisibility(View.VISIBLE);
				setSubLineStyle(holder.pictureNavLine);
			    // At inflation time the row created for position 0 starts with a hidden separator,
			    // because nothing sits above it.
			    if (position == 0) {
			    	holder.pictureNavLine.setVisibility(View.INVISIBLE);
			    }
			}

			Utils.setViewHeight(holder.pictureNavBody, itemHeight);
			Utils.setViewHeightWidth(holder.pictureNavImg, imgHeight, imgWidth);
			
			// With the description hidden, the title is given the image height instead.
			if (!getBoolByMapKey("desc-display")) {
				Utils.setViewHeight(holder.pictureNavTitle, imgHeight);
			} else {
				// Tall images allow a two-line description, short ones a single line, both ending
				// in an ellipsis. For example, if minLineHeight became 140 and imgHeight is 200,
				// the description wraps to 2 lines; at imgHeight 100 it stays on one.
				if (imgHeight > minLineHeight) {
					holder.pictureNavDesc.setSingleLine(false);
					holder.pictureNavDesc.setMaxLines(LINES);
					holder.pictureNavDesc.setEllipsize(TextUtils.TruncateAt.END);
				} else {
					holder.pictureNavDesc.setSingleLine(true);
					holder.pictureNavDesc.setEllipsize(TextUtils.TruncateAt.END);
				}
			}

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindDivider(holder.pictureNavLine, position);

		// The cast requires list elements to be CubeData.
		final CubeData cubeData = (CubeData) cubeDataList.get(position);
		
		holder.pictureNavTitle.setText(cubeData.getName());
		holder.pictureNavTitle.setTextSize(fontSize);
		// Color.parseColor throws IllegalArgumentException on an invalid colour string, and the
		// same holds for centerinfoColor below.
		holder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
		
		// The description shows the item's center info, with its own size and colour settings.
		holder.pictureNavDesc.setText(cubeData.getCenterinfo());
		holder.pictureNavDesc.setTextSize(centerinfoSize);
		holder.pictureNavDesc.setTextColor(Color.parseColor(centerinfoColor));
		
		displayImageborderAdge(cubeData.getImageurl(), holder.pictureNavImg);
		// The icon comes from the single iconUrl setting, so every row shows the same icon.
		displayIconImage(iconUrl, holder.circleImg);
		
		
		// The listener captures this bind's cubeData, so recycled rows open the item they
		// currently show.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = Utils.intentConfig(cubeData, context);
				if (intent != null && (Intent.ACTION_DIAL.equals(intent.getAction()) || intent.getComponent() != null)) {
					context.startActivity(intent);
				}
			}
		});

		return convertView;
	}
	
	/**
	 * Caches the row's child views so recycled rows skip findViewById.
	 */
	class ViewHolder {
		private TextView pictureNavTitle;
		private TextView pictureNavDesc;
		private ImageView pictureNavImg;
		private ImageView circleImg;
		private View pictureNavLine;
		private LinearLayout pictureNavLayout;
		private RelativeLayout pictureNavBody;
	}
}
