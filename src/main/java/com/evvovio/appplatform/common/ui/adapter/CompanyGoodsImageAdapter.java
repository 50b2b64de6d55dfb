/*
 * Pager adapter that shows one image per URL string, loading each through the application's shared
 * ImageLoader with a spinner visible while loading, hiding it when loading ends and showing a
 * short toast on failure. refreshDatas replaces the list, and POSITION_NONE for every item makes
 * the pager rebuild all pages after each change.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evvovio.appplatform.application.BaseApplication;

import java.util.List;

public class CompanyGoodsImageAdapter extends PagerAdapter {
	
	private final  Context context;
	private final  ImageLoader imageLoader;
	
    /**
     * Replaceable through refreshDatas; null yields zero pages.
     */
    private List<String> list;
    
	public CompanyGoodsImageAdapter(Context context, List<String> list ){
		this.context = context;
		this.list = list;
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}
	
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
        View imageLayout = LayoutInflater.from(context).inflate(R.layout.company_goods_image_item,container, false);
		assert imageLayout != null;
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        imageView.setTag(list.get(position));
        // The URL string is passed to the loader unchanged, with no width-based resizing.
        imageLoader.displayImage(list.get(position), imageView,
            new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                	spinner.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    Toast.makeText(context, "image load fail", Toast.LENGTH_SHORT).show();

                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    spinner.setVisibility(View.GONE);
                    imageView.setImageBitmap(loadedImage);
                }
            });
        
        // The inflated root is both added to the container and returned, so it serves as the page
        // key in isViewFromObject and destroyItem.
        container.addView(imageLayout,0);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}
	
	public void refreshDatas(List<String> list) {
		this.list = list;
		notifyDataSetChanged();
	}
}
