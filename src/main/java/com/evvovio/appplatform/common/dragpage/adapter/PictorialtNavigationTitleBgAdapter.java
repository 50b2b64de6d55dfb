/*
 * Renders rows with an image and a title over a body, with a separator line between rows. A row is
 * styled when it is inflated, and each getView call then passes the position to bindDivider and
 * binds the item's name and image. A tap builds an Intent with Utils.intentConfig and starts it
 * only for a dial action or an intent with a component.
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
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

public class PictorialtNavigationTitleBgAdapter<T> extends BaseDragAdapter<T> {
    /**
     * Set once as list size minus one, so -1 for an empty list, and not updated if the list
     * changes.
     */
    int lastItemPosition;
    int bottomPadding;
    private static final int MARGIN = 5;
    public PictorialtNavigationTitleBgAdapter(List<T> cubeDataList, Context context, Map<String,Object> layoutMap, Map<String,Object> styleMap){
        super(cubeDataList, context, layoutMap, styleMap);
        // Pixel size of the shared bottom-spacing dimension, read once in the constructor.
        this.bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.article_list_common_bottom);
        this.lastItemPosition = cubeDataList.size() -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Everything inside this branch runs only when a view is inflated. Recycled views keep the
        // styling given here; the separator's visibility is set again on each bind.
        if(convertView == null){
            viewHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pictorialt_navigation_view_titlebg, null);
            viewHolder.pictureNavTitle = (TextView)convertView.findViewById(R.id.picture_nav_title);
            viewHolder.pictureNavImg = (ImageView)convertView.findViewById(R.id.picture_nav_img);
            viewHolder.pictureNavBody = (RelativeLayout)convertView.findViewById(R.id.picture_nav_body);
            viewHolder.pictureNavLine = convertView.findViewById(R.id.picture_nav_line);

            if(layoutMap != null){
                setViewVisibility(viewHolder.pictureNavImg, "image-display");
                setViewVisibility(viewHolder.pictureNavTitle, "title-display");
            }
            // Card mode draws a white border and removes the separator with GONE. Otherwise the
            // body is transparent and the separator is styled and shown.
            if(likeCard){
                setBorderStyle(viewHolder.pictureNavBody,"#ffffff");
                viewHolder.pictureNavLine.setVisibility(View.GONE);
            }else{
                viewHolder.pictureNavBody.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.pictureNavLine.setVisibility(View.VISIBLE);
                setSubLineStyle(viewHolder.pictureNavLine);
                // Each bind below sets it again, as recycled views move between positions.
                if(position == 0){
                    viewHolder.pictureNavLine.setVisibility(View.INVISIBLE);
                }
            }
            // Only the image height and margins are set, so its width comes from the layout file.
            viewHolder.pictureNavImg.setBackgroundColor(Color.TRANSPARENT);
            Utils.setViewHeight(viewHolder.pictureNavImg,imgHeight);
            Utils.setMargins(viewHolder.pictureNavImg,imgMargin);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // This call follows the inflate-or-reuse branch, so a fresh view and a recycled view both
        // have their line set for the position being bound.
        bindDivider(viewHolder.pictureNavLine, position);
        // Elements must be CubeData or this cast throws ClassCastException.
        final CubeData cubeData = (CubeData)cubeDataList.get(position);

        viewHolder.pictureNavTitle.setText(cubeData.getName());
        viewHolder.pictureNavTitle.setTextSize(fontSize);
        viewHolder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
        imageLoader.displayImage(cubeData.getImageurl(),viewHolder.pictureNavImg);

        // The listener is set on each bind so it holds the current cubeData. It only starts dial
        // intents or intents with an explicit component.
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
        private TextView pictureNavTitle;
        private ImageView pictureNavImg;
        private RelativeLayout pictureNavBody;
        private View pictureNavLine;
    }
}
