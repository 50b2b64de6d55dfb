/*
 * Supplies a grid adapter that shows one article card per data item, with a title above or beside
 * an image, sized and styled from the base adapter's fields. Each row view is inflated and styled
 * once, and the ViewHolder is stored in its tag. Every later call only rebinds the text, image and
 * click target for the requested position. Clicking a card opens the article detail activity with
 * that item's data.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

public class ArticleHorizontalGridViewAdapter<T> extends
		BasePageGridViewAdapter<T> {

	public ArticleHorizontalGridViewAdapter(Context context,
			List<T> cubeDatas, int currentPage, int pageSize,
			Map<String, Object> layoutMap, Map<String, Object> styleMap) {
		super(context, cubeDatas, currentPage, pageSize, layoutMap, styleMap);
		// Cards are made taller by twice the article_list_common_bottom dimension. For example, a
		// base height of 200 with a dimension of 8 gives 216.
		itemHeight = itemHeight	+ Utils.getDimenValueById(context, R.dimen.article_list_common_bottom)*2;
	}

	class ViewHolder {
		private RelativeLayout pictureNavBody;
		private TextView pictureNavTitle;
		private ImageView pictureNavImg;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Visibility, background and sizes depend only on adapter-wide settings and not on
		// position, so they are set once at inflation and reused by recycled views.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.article_list_singleview_gridview, null);
			holder.pictureNavTitle = (TextView) convertView
					.findViewById(R.id.picture_nav_title);
			holder.pictureNavImg = (ImageView) convertView
					.findViewById(R.id.picture_nav_img);
			holder.pictureNavBody = (RelativeLayout) convertView
					.findViewById(R.id.picture_nav_body);
			setViewVisibility(holder.pictureNavTitle, isDisplay);
			// Card mode paints the body white. Otherwise the body gets the base class's border
			// style with bgColor. In both cases the image background is transparent.
			if (likeCard) {
				holder.pictureNavBody.setBackgroundColor(Color
						.parseColor("#ffffff"));
				holder.pictureNavImg.setBackgroundColor(Color
						.TRANSPARENT);
			} else {
				setBorderStyle(holder.pictureNavBody, bgColor);
				holder.pictureNavImg.setBackgroundColor(Color
						.TRANSPARENT);
			}
            Utils.setViewHeight(holder.pictureNavBody, itemHeight);  
            Utils.setViewHeight(holder.pictureNavImg, imgHeight);
            Utils.setImageMargins(holder.pictureNavImg, imgMargin);
            Utils.setTextMargins(holder.pictureNavTitle, imgMargin);

			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// Whatever T is, every list element must actually be a CubeData, or this cast throws
		// ClassCastException.
		final CubeData cubeData = (CubeData) cubeDataList.get(position);
        holder.pictureNavTitle.setText(cubeData.getName());
        holder.pictureNavTitle.setTextSize(fontSize); 
        // textColor must be a string Color.parseColor accepts, otherwise IllegalArgumentException
        // is thrown for every row.
        holder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
        displayImageborderAdge(cubeData.getImageurl(), holder.pictureNavImg);
        
		// The listener is replaced on every bind, so a recycled view always opens the item
		// currently shown in it.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.startActivity(context, cubeData,
						"com.evvovio.appplatform.news.ui.ArticleDetailActivity",
						"articlelistview", 0);

			}
		});
		return convertView;
	}

	

}
