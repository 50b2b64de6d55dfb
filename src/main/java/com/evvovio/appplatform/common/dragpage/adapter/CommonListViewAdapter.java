/*
 * Binds CubeData items to rows of the common_list_item layout, each showing a title, a description
 * and an image. Styling depends on likeCard and is applied only when a row is inflated. Recycled
 * rows keep that styling through the ViewHolder in the view's tag, and each bind only sets the
 * text and the image.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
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

public class CommonListViewAdapter<T> extends BaseDragAdapter<T> {
    /**
     * Card margin passed to Utils.setMargins for three sides, with 0 for the fourth.
     */
    private static final int MARGIN = 5;
    public CommonListViewAdapter(List<T> cubeDataList, Context context, Map<String,Object> layoutMap,Map<String,Object> styleMap) {
        super(cubeDataList, context, layoutMap, styleMap);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up once per inflated row and cached in the tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.common_list_item, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.common_list_title);
            viewHolder.desc = (TextView) convertView.findViewById(R.id.common_list_desc);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.common_list_img);
            viewHolder.circleImg = (ImageView) convertView.findViewById(R.id.circle_img);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.common_list_layout);
            viewHolder.listItemLayout = (LinearLayout) convertView.findViewById(R.id.list_item_layout);
            viewHolder.itemBody = (RelativeLayout) convertView.findViewById(R.id.common_list_body);
            viewHolder.itemLine = convertView.findViewById(R.id.common_list_oneline);
            // In card mode four views get the bordered background, which requires each of their
            // backgrounds to be a GradientDrawable. Otherwise they become transparent and
            // itemLayout is filled with borderColor.
            if (likeCard) {
                setBorderStyle(viewHolder.itemBody, bgColor);
                setBorderStyle(viewHolder.circleImg, bgColor);
                setBorderStyle(viewHolder.listItemLayout, bgColor);
                setBorderStyle(viewHolder.itemLayout,bgColor);
                Utils.setMargins(viewHolder.itemBody, MARGIN, MARGIN, MARGIN, 0);
            }else {
                viewHolder.itemBody.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.listItemLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.circleImg.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.itemLayout.setBackgroundColor(Color.parseColor(borderColor));

            }
            
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The cast requires the adapter's items to be CubeData.
        final CubeData cubeData = (CubeData) getItem(position);
        viewHolder.title.setText(cubeData.getName());

        viewHolder.desc.setText(cubeData.getCenterinfo());
        // The image gets rounded corners only when borderAdge is "round".
        displayImageborderAdge(cubeData.getImageurl(), viewHolder.img);
        return convertView;
    }

    class ViewHolder {
        private TextView title;
        private TextView desc;
        private ImageView img;
        private ImageView circleImg;
        private LinearLayout itemLayout;
        private LinearLayout listItemLayout;
        private RelativeLayout itemBody;
        private View itemLine;
    }
}
