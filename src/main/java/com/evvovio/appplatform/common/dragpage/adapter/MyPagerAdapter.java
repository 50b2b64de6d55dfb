/*
 * Pages full-size CubeData images in a ViewPager with a loading spinner. instantiateItem inflates
 * a page, starts the image load, adds the page to the container and returns the page view as its
 * key. isViewFromObject matches on that key, and destroyItem removes it. getItemPosition returns
 * POSITION_NONE, so after refreshDatas every page is destroyed and rebuilt from the new list.
 * Clicking a page starts the configured intent when it is a dial action or names a component.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
	private List<CubeData> datas;
	private ImageLoader imageLoader;
	private Context context;

    public MyPagerAdapter(Context context, List<CubeData> datas) {
        this.context = context;
        this.datas = datas;
    	this.imageLoader = BaseApplication.getInstance().getImageLoader();
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return null != datas ? datas.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page view itself, so identity of view and
        // key is the match.
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page counts as removed on notifyDataSetChanged, which forces fresh pages
        // rather than stale images after a data change.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.drag_viewpaper_item, container, false);
        assert view != null;
        final ImageView imageView = (ImageView) view.findViewById(R.id.image);
        final ProgressBar spinner = (ProgressBar) view.findViewById(R.id.loading);

        final CubeData cubeData = datas.get(position);
        // The item rides along on the image view as its tag.
        imageView.setTag(cubeData);
        
        // The spinner is shown when loading starts and hidden on both failure and success, so it
        // never stays visible after a finished load.
        imageLoader.displayImage(cubeData.getImageurl(), imageView, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                spinner.setVisibility(View.VISIBLE);
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            	// Each page that fails to load shows its own toast.
            	Toast.makeText(context, "image load fail", Toast.LENGTH_SHORT).show();
                spinner.setVisibility(View.GONE);
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                spinner.setVisibility(View.GONE);
                imageView.setImageBitmap(loadedImage);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	Intent intent = Utils.intentConfig(cubeData, context);
            	// Intents that are neither a dial action nor aimed at a component are ignored, as
            	// is a null intent.
            	if (intent != null && (Intent.ACTION_DIAL.equals(intent.getAction()) || intent.getComponent() != null)) {
            		context.startActivity(intent);
            	}
            }
        });
        container.addView(view, 0);
        return view;
    }

    /**
     * Stores the caller's list reference, then triggers a full rebuild through POSITION_NONE.
     */
    public void refreshDatas(List<CubeData> datas) {
    	this.datas = datas;
        notifyDataSetChanged();
    }
}
