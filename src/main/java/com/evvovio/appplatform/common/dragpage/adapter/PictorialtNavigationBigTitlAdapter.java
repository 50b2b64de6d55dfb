/*
 * Binds CubeData into navigation rows that hold only a large title and an image inside a
 * LinearLayout body. Styling comes from inherited adapter settings and the layoutMap visibility
 * keys. getView styles a row once when it is inflated. Each call then rebinds the title, image and
 * click target, and bindDivider handles the separator for the position. Outside card mode the body
 * takes the configured bgColor, not a transparent background. A click starts the configured intent
 * when it is a dial action or names a component.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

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
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * 
 * <p>PictorialtNavigationBigTitlAdapter.java</p>
 *  
 * <p>
 *  处理图文导航类的 Adapter
 * <p>
 */
public class PictorialtNavigationBigTitlAdapter<T> extends BaseDragAdapter<T> {
	
	int lastItemPosition;
    int bottomPadding;

	@SuppressWarnings("unchecked")
	public PictorialtNavigationBigTitlAdapter(List<T> cubeDataList, Context context, Map<String, Object> layoutMap, Map<String, Object> styleMap) {
		super( cubeDataList, context, layoutMap, styleMap);
		
		// Resource pixel size kept together with the last index computed below.
		bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.article_list_common_bottom);
		// Index of the last item; an empty list gives -1, and a null list throws
		// NullPointerException here.
		lastItemPosition = cubeDataList.size() - 1;
	}
	
	/**
	 * Card style, separator style, background and sizes are fixed when a view is inflated. Only
	 * the title, image, click and the separator's visibility are rebound for each position.
	 */
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pictorialt_navigation_view_bigtitle, null);

			holder.pictureNavTitle = (TextView)convertView.findViewById(R.id.picture_nav_title);
			holder.pictureNavImg = (ImageView)convertView.findViewById(R.id.picture_nav_img);
			holder.pictureNavBody = (LinearLayout)convertView.findViewById(R.id.picture_nav_body);
			holder.pictureNavLine = convertView.findViewById(R.id.picture_nav_line);
			// Without a layoutMap, title and image keep the visibility set in the layout file.
			if (null != layoutMap) {
				setViewVisibility(holder.pictureNavImg, "image-display");
				setViewVisibility(holder.pictureNavTitle, "title-display");
			}
			// Picture style
			if (likeCard) {
				// Card rows get a white body and image background, and no separator.
				holder.pictureNavBody.setBackgroundColor(Color.WHITE);
				holder.pictureNavImg.setBackgroundColor(Color.WHITE);
				holder.pictureNavLine.setVisibility(View.GONE);
			} else {
				// bgColor must be a valid colour string, or Color.parseColor throws
				// IllegalArgumentException.
				holder.pictureNavBody.setBackgroundColor(Color.parseColor(bgColor));
				holder.pictureNavImg.setBackgroundColor(Color.TRANSPARENT);
				holder.pictureNavLine.setVisibility(View.VISIBLE);
				setSubLineStyle(holder.pictureNavLine);
			    // At inflation, the row created for position 0 starts with a hidden separator.
			    if (position == 0) {
			    	holder.pictureNavLine.setVisibility(View.INVISIBLE);
			    }
			}
			// Heights and image size are fixed at inflation, so later changes to these settings do
			// not reach recycled rows.
			Utils.setViewHeight(holder.pictureNavBody, itemHeight);
			Utils.setViewHeightWidth(holder.pictureNavImg, imgHeight, imgWidth);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Runs on every bind, unlike the inflation-time style, so a recycled row gets the
		// separator state for its current position.
		bindDivider(holder.pictureNavLine, position);

		// The cast requires list elements to be CubeData; anything else throws ClassCastException.
		final CubeData cubeData = (CubeData) cubeDataList.get(position);
		
		holder.pictureNavTitle.setText(cubeData.getName());
		holder.pictureNavTitle.setTextSize(fontSize);
		// An invalid textColor string makes Color.parseColor throw here on every bind.
		holder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
		
		// The image goes through displayImageborderAdge instead of the plain image loader.
		displayImageborderAdge(cubeData.getImageurl(), holder.pictureNavImg);

		// Each bind attaches a new listener bound to this position's item.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = Utils.intentConfig(cubeData, context);
				// A null intent, or one that is neither a dial action nor aimed at a component,
				// starts nothing.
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
		private ImageView pictureNavImg;
		private View pictureNavLine;
		private LinearLayout pictureNavBody;
	}
}
