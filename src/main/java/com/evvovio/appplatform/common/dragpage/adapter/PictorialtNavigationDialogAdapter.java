/*
 * Renders each CubeData item as a row with a title, description, item image and shared icon,
 * styled from fields inherited from BaseDragAdapter such as likeCard, bgColor, font sizes, colors
 * and image size. getView styles a row only when it inflates a new view, keeps the child views in
 * a ViewHolder stored as the view's tag, and binds the item's text and images on every call.
 * Tapping a row builds an Intent with Utils.intentConfig and starts it only when it is a dial
 * action or names a component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

public class PictorialtNavigationDialogAdapter<T> extends BaseDragAdapter<T> {
    /**
     * Index of the last item, taken once at construction: a list of 3 gives 2 and an empty list
     * gives -1. It does not follow later changes to the list.
     */
    int lastItemPosition;
    int bottomPadding;
    public PictorialtNavigationDialogAdapter(List<T> cubeDataList, Context context,
                                             Map<String,Object> layoutMap, Map<String,Object> styleMap){
        super(cubeDataList, context, layoutMap, styleMap);
        // Pixel size of the shared bottom-spacing dimension, read from resources once per adapter.
        this.bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.article_list_common_bottom);
        // The list must be non-null here, or the constructor throws a NullPointerException.
        this.lastItemPosition = cubeDataList.size() -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only freshly inflated views get this styling. A recycled view keeps what it was given
        // when it was inflated.
        if(convertView == null){
            viewHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pictorialt_navigation_view_dialog, null);
            viewHolder.pictureNavTitle = (TextView)convertView.findViewById(R.id.picture_nav_title);
            viewHolder.pictureNavDesc = (TextView)convertView.findViewById(R.id.picture_nav_desc);
            viewHolder.pictureNavImg = (ImageView)convertView.findViewById(R.id.picture_nav_img);
            viewHolder.pictureNavLayout = (LinearLayout)convertView.findViewById(R.id.picture_nav_layout);
            viewHolder.pictureNavImgLayout = (LinearLayout)convertView.findViewById(R.id.picture_nav_img_layout);
            viewHolder.circleImg = (ImageView)convertView.findViewById(R.id.circle_img);
            viewHolder.pictureNavBody = (RelativeLayout)convertView.findViewById(R.id.picture_nav_body);
            viewHolder.pictureNavLine = convertView.findViewById(R.id.picture_nav_line);

            // Each child's visibility is switched by its own layoutMap key. Without a layoutMap,
            // the layout file's defaults stay in place.
            if(layoutMap != null){
                setViewVisibility(viewHolder.pictureNavImgLayout,"image-display");
                setViewVisibility(viewHolder.circleImg,"icon-display");
                setViewVisibility(viewHolder.pictureNavDesc,"desc-display");
                setViewVisibility(viewHolder.pictureNavTitle,"title-display");
            }
            // In card mode the body gets a white border and the separator is GONE, so it takes no
            // space. Otherwise the body is filled with bgColor.
            if(likeCard) {
                setBorderStyle(viewHolder.pictureNavBody,"#ffffff");
                viewHolder.pictureNavLine.setVisibility(View.GONE);
            }else{
                // Color.parseColor throws IllegalArgumentException if bgColor is not a color
                // string it can parse.
                viewHolder.pictureNavBody.setBackgroundColor(Color.parseColor(bgColor));
                viewHolder.pictureNavLine.setVisibility(View.VISIBLE);
                setSubLineStyle(viewHolder.pictureNavLine);
                // The separator is styled and then made INVISIBLE for every row, so it keeps its
                // layout space but is not drawn, unlike the GONE of card mode.
                viewHolder.pictureNavLine.setVisibility(View.INVISIBLE);
            }
            // Transparent, so the image box shows the body behind it.
            viewHolder.pictureNavImgLayout.setBackgroundColor(Color.TRANSPARENT);
            // The description height is set to imgHeight, so the text block is as tall as the
            // imgHeight by imgWidth image box beside it.
            Utils.setViewHeightWidth(viewHolder.pictureNavImgLayout,imgHeight,imgWidth);
            Utils.setViewHeight(viewHolder.pictureNavDesc,imgHeight);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The cast assumes every element is a CubeData. Any other type throws ClassCastException
        // at bind time.
        final CubeData cubeData = (CubeData)cubeDataList.get(position);
        viewHolder.pictureNavTitle.setText(cubeData.getName());
        viewHolder.pictureNavTitle.setTextSize(fontSize);
        viewHolder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
        viewHolder.pictureNavDesc.setText(cubeData.getCenterinfo());
        viewHolder.pictureNavDesc.setTextSize(centerinfoSize);
        viewHolder.pictureNavDesc.setTextColor(Color.parseColor(centerinfoColor));
        displayImageborderAdge(cubeData.getImageurl(),viewHolder.pictureNavImg);
        // Every row shows the same adapter-wide iconUrl, whatever its item.
        displayIconImage(iconUrl, viewHolder.circleImg);

        // A new listener is set on each bind, so a recycled view opens the item now at its
        // position, not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = Utils.intentConfig(cubeData,context);
                // Other intents are dropped. Only a dial action or an intent with an explicit
                // component is started.
                if (intent != null && (Intent.ACTION_DIAL.equals(intent.getAction()) || intent.getComponent() != null)) {
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        private TextView pictureNavTitle;
        private TextView pictureNavDesc;
        private ImageView pictureNavImg;
        private LinearLayout pictureNavImgLayout;
        private LinearLayout pictureNavLayout;
        private ImageView circleImg;
        private RelativeLayout pictureNavBody;
        private View pictureNavLine;
    }
}
