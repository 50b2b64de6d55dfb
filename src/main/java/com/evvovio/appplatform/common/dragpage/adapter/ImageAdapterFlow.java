/*
 * Feeds a looping Gallery of ad images. It reports a fixed count and maps each position back onto
 * the data list by modulo, so the list repeats. Every getView call builds a new ImageView and
 * loads its image through the app-wide ImageLoader. It sizes the view to the slider width and the
 * height passed in. A click starts the Intent from Utils.intentConfig, but only if it is a dial
 * action or names a component.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

/**
 * 
 * <p>ImageAdapterFlow.java</p>
 *  
 * <p>
 *  首页顶部循环广告 Adapter
 * <p>
 */
public class ImageAdapterFlow extends BaseAdapter {

    private ImageLoader imageLoader;
    private List<CubeData> cubeDatas;
    private Context context;
    /**
     * Height in pixels for every gallery item; the width comes from the slider_item_width
     * dimension.
     */
    private int height;

    public ImageAdapterFlow(Context c, List<CubeData> cubeDatas, int height) {
    	context = c;
    	this.imageLoader = BaseApplication.getInstance().getImageLoader();
    	this.cubeDatas = cubeDatas;
    	this.height = height;
    }

    public int getCount() {
        // The count does not depend on the data size; with 3 items, positions 0 to 1999 cycle
        // through indexes 0, 1, 2, 0, …
        return 2000;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	// Position 7 with 3 items gives index 1. An empty list makes the modulo throw
    	// ArithmeticException, so the list must hold at least one item.
    	final int index = position % cubeDatas.size();
        final CubeData cubeData = cubeDatas.get(index);
        // convertView is ignored, so each call creates and loads a new view.
        ImageView imageView = new ImageView(context);
        imageLoader.displayImage(cubeData.getImageurl(), imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = context.getResources().getDimensionPixelSize(R.dimen.slider_item_width);
        imageView.setLayoutParams(new Gallery.LayoutParams(width, height));
        imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = Utils.intentConfig(cubeData, context);
				// Any other intent, or a null one, is dropped without starting anything.
				if (intent != null && (Intent.ACTION_DIAL.equals(intent.getAction()) || intent.getComponent() != null)) {
					context.startActivity(intent);
				}
			}
		});
        return imageView;
    }
}
