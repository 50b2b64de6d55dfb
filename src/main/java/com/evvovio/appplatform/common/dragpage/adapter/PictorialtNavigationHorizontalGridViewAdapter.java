/*
 * Renders cells for a paged grid through BasePageGridViewAdapter, which is given the page number
 * and page size. Each cell has an image and a title. A cell is styled once when inflated and
 * rebound with its item's name and image on every getView call. A tap starts the item's Intent
 * from Utils.intentConfig only when it is a dial action or names a component.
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

public class PictorialtNavigationHorizontalGridViewAdapter<T> extends BasePageGridViewAdapter<T> {
    public PictorialtNavigationHorizontalGridViewAdapter(Context context,List<T> cubeDataList, int currentPage, int pageSize,
                                                         Map<String, Object> layoutMap, Map<String,Object> styleMap){
        super(context,cubeDataList, currentPage, pageSize, layoutMap, styleMap);
        // Adds twice the shared bottom dimension to the item height, e.g. 100 plus 2 times 8 gives
        // 116.
        this.itemHeight += Utils.getDimenValueById(context,R.dimen.article_list_common_bottom) * 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pictorialt_navigation_singleview_gridview, null);
            viewHolder.pictureNavTitle = (TextView)convertView.findViewById(R.id.picture_nav_title);
            viewHolder.pictureNavImg = (ImageView)convertView.findViewById(R.id.picture_nav_img);
            viewHolder.pictureNavBody = (RelativeLayout)convertView.findViewById(R.id.picture_nav_body);
            // Title visibility comes from the inherited isDisplay value, not from a layoutMap key,
            // and is applied even when layoutMap is null.
            setViewVisibility(viewHolder.pictureNavTitle, isDisplay);
            // Card mode gives a plain white body. Otherwise a border in bgColor is drawn. The
            // image background is left as the layout defines it.
            if(likeCard){
                viewHolder.pictureNavBody.setBackgroundColor(Color.parseColor("#ffffff"));

            }else{
                setBorderStyle(viewHolder.pictureNavBody,bgColor);
            }
            Utils.setViewHeight(viewHolder.pictureNavBody,itemHeight);
            // Uses the inherited imgWidth as it is, with no per-column width calculation.
            Utils.setViewHeightWidth(viewHolder.pictureNavImg,imgHeight, imgWidth);
            Utils.setMargins(viewHolder.pictureNavImg, imgMargin);
            Utils.setTextMargins(viewHolder.pictureNavTitle,imgMargin);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // position indexes cubeDataList directly, and each element must be a CubeData or the cast
        // throws.
        final CubeData cubeData = (CubeData)cubeDataList.get(position);

        viewHolder.pictureNavTitle.setText(cubeData.getName());
        viewHolder.pictureNavTitle.setTextSize(fontSize);
        viewHolder.pictureNavTitle.setTextColor(Color.parseColor(textColor));
        imageLoader.displayImage(cubeData.getImageurl(),viewHolder.pictureNavImg);

        // Re-set on every bind so a recycled cell opens its current item.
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
