/*
 * Fills a grid with car categories, each cell showing an image loaded through the ImageLoader
 * passed in and a name on a coloured badge. getView reuses recycled cells through a ViewHolder tag
 * and recolours the title's GradientDrawable background for each row. An empty or "#ffffff" colour
 * gives an opaque white badge with the default font colour. Any other colour is drawn at reduced
 * alpha.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

/**
 * 汽车全部分类的适配器
 */
public class CarGridAdapter extends BaseAdapter {
    private final List<Category> cateList;
    private final Context mContext;
    
    private final ImageLoader mLoader;
    
    public CarGridAdapter(Context context, List<Category> cateList, ImageLoader imageLoader){
        this.mContext = context;
        this.cateList = cateList;
        this.mLoader = imageLoader;
    }
    @Override
    public int getCount() {
        // A null or empty list gives zero cells.
        return cateList  == null || cateList.isEmpty() ? 0 : cateList.size();
    }

    @Override
    public Object getItem(int position) {
        return cateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when no recycled view is passed in; otherwise the holder
        // stored in its tag is reused.
        ViewHolder holder = null;
        if (convertView == null) {
        	holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.car_more_item, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }else{
        	holder = (ViewHolder) convertView.getTag();
        }
       	mLoader.displayImage(cateList.get(position).getImageUrl(),holder.img);
       	holder.title.setText(cateList.get(position).getCateName());
       	
       	// The title background in car_more_item must be a GradientDrawable, or this cast throws.
       	GradientDrawable myGrad = (GradientDrawable)holder.title.getBackground();  
       	// A recycled row may carry the faded alpha of a custom colour; white rows are opaque.
       	myGrad.setAlpha(255);
            // The colour match ignores case, so "#FFFFFF" also takes the white path.
            if (TextUtils.isEmpty(cateList.get(position).getBgcolor())) {
                myGrad.setColor(Utils.getSimpleColor("#ffffff"));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.font_default_color));
            }else if("#ffffff".equalsIgnoreCase(cateList.get(position).getBgcolor())){
                myGrad.setColor(Utils.getSimpleColor("#ffffff"));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.font_default_color));
            }else{
                myGrad.setColor(Utils.getSimpleColor(cateList.get(position).getBgcolor()));
                // This is the same drawable as myGrad. An alpha of 100 out of 255 makes a custom
                // colour roughly 40 percent opaque.
                holder.title.getBackground().setAlpha(100);
            }
       	   
        return convertView;
    }

    /**
     * Caches the two child views so recycled cells skip findViewById.
     */
    class ViewHolder {
         private TextView title;
         private ImageView img;
    }
}
