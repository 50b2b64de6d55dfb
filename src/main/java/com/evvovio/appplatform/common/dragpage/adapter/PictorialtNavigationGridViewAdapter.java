/*
 * Renders grid cells with an image over a title. The constructor works out a per-column image
 * width from the screen width, and getView applies it to each cell. Styling happens only when a
 * cell is inflated, and each call binds the item's name and image. Tapping a cell starts the
 * Intent from Utils.intentConfig, but only when it is a dial action or has a component.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

public class PictorialtNavigationGridViewAdapter<T> extends BaseDragAdapter<T> {
    /**
     * Per-cell image width in pixels, fixed at construction from the screen width and the column
     * count.
     */
    private int imageWidth;
    public PictorialtNavigationGridViewAdapter(List<T> cubeDataList, Context context, Map<String, Object> layoutMap, Map<String,Object> styleMap){
        super(cubeDataList, context, layoutMap, styleMap);
        // The cell height grows by twice the shared bottom dimension: an itemHeight of 100 with a
        // dimension of 8 becomes 116.
        this.itemHeight += Utils.getDimenValueById(context,R.dimen.article_list_common_bottom) * 2;
        int bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.article_list_common_bottom);
        // Only when Utils.paddingisNull reports the padding as unset do slots 1 and 3, the pair
        // subtracted from the width below, take the bottom dimension.
        if(Utils.paddingisNull(this.padding)){
            this.padding[3] = bottomPadding;
            this.padding[1] = bottomPadding;
        }
        // The "colums" value from layoutMap must be non-zero, or the division below throws
        // ArithmeticException.
        int colum = Utils.getNumMapByKey(layoutMap, "colums");
        int width = BaseApplication.getInstance().getScreenWidth();
        // Worked example: a 1080 screen, zero margins, padding 20 and 20, 4 columns and image
        // margins 5 and 5 give (1080-40)/4-10, which is 250. Integer division drops any remainder.
        imageWidth = (width - this.margin[3] - this.margin[1] - this.padding[3] - this.padding[1]) / colum - this.imgMargin[3] - this.imgMargin[1];

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pictorialt_navigation_view_gridview, null);
            viewHolder.pictureNavBody = (RelativeLayout)convertView.findViewById(R.id.picture_nav_body);
            viewHolder.pictureNavTitle = (TextView)convertView.findViewById(R.id.picture_nav_title);
            viewHolder.pictureNavImg = (ImageView)convertView.findViewById(R.id.picture_nav_img);

            if(layoutMap != null){
                setViewVisibility(viewHolder.pictureNavImg,"image-display");
                setViewVisibility(viewHolder.pictureNavTitle,"title-display");
            }
            // Card mode fills the body plain white. Otherwise it gets a border in bgColor. The
            // image background is transparent in both cases.
            if(likeCard){
                viewHolder.pictureNavBody.setBackgroundColor(Color.parseColor("#ffffff"));
                viewHolder.pictureNavImg.setBackgroundColor(Color.TRANSPARENT);
            }else{
                setBorderStyle(viewHolder.pictureNavBody,bgColor);
                viewHolder.pictureNavImg.setBackgroundColor(Color.TRANSPARENT);
            }
            // The body takes the enlarged itemHeight from the constructor, and the image takes
            // imgHeight by the computed imageWidth.
            Utils.setViewHeight(viewHolder.pictureNavBody,itemHeight);
            Utils.setViewHeightWidth(viewHolder.pictureNavImg,imgHeight,imageWidth);
            Utils.setMargins(viewHolder.pictureNavImg, imgMargin);
            Utils.setTextMargins(viewHolder.pictureNavTitle,imgMargin);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Assumes the elements are CubeData. Other types throw ClassCastException here.
        final CubeData cubeData = (CubeData)cubeDataList.get(position);

        viewHolder.pictureNavTitle.setText(cubeData.getName());
        viewHolder.pictureNavTitle.setTextSize(fontSize);
        viewHolder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
        imageLoader.displayImage(cubeData.getImageurl(),viewHolder.pictureNavImg);

        // The listener is replaced on each bind so it holds the current item, and it only starts
        // dial intents or intents with a component.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = Utils.intentConfig(cubeData,context);
                if (intent != null && (Intent.ACTION_DIAL.equals(intent.getAction()) || intent.getComponent() != null)) {
                    context.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    class ViewHolder {
        private RelativeLayout pictureNavBody;
        private TextView pictureNavTitle;
        private ImageView pictureNavImg;
    }
}
