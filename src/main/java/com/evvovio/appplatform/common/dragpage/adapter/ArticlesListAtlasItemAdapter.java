/*
 * Feeds the atlas pager: each page inflates an image layout and loads the item's picture, sized
 * for the screen width, while a spinner shows progress. Card mode draws a solid border and fill on
 * each image, and the layout map can hide it. Clicking a page opens the article detail activity.
 * Because getItemPosition always answers POSITION_NONE, refreshDatas followed by
 * notifyDataSetChanged makes the pager discard and rebuild every page.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import java.util.Map;

public class ArticlesListAtlasItemAdapter extends PagerAdapter {

    private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
    private static final int GRADIENTDRAWABLE_WIDTH = 1;

	private List<CubeData> datas;
	private Context context;
	private ImageLoader imageLoader;
	private Map<String, Object> layoutMap;
    private boolean likeCard;
    private String bgColor;
    private String borderColor;

	/**
	 * 
	 * @Title: ArticlesListAtlasItemAdapter.java
	 * @Package com.evvovio.appplatform.common.dragpage.adapter
	 * @Description: 图集中ViewPager的adapter
	 * @param datas
	 * @param context
	 * @param layoutMap 
	 * @param borderColor 
	 */
	public ArticlesListAtlasItemAdapter(Context context , List<CubeData> datas , Map<String, Object> layoutMap, boolean likeCard, String bgColor, String borderColor) {
		this.context = context;
		this.datas = datas;
		// The image loader is taken from the application singleton rather than passed in.
		this.imageLoader = BaseApplication.getInstance().getImageLoader();
		this.layoutMap = layoutMap;
        this.likeCard = likeCard;
        this.bgColor = bgColor;
        this.borderColor = borderColor;
	}

	public void refreshDatas(List<CubeData> datas){
		this.datas = datas;
		notifyDataSetChanged();
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((View) object);
	}
	
	@SuppressLint("NewApi")
	protected boolean getBoolByMapKey(String key) {
		boolean result = true;
		String value = (String) layoutMap.get(key);
		if (value != null && !value.isEmpty()) {
			result = Boolean.parseBoolean(value);
		}
		return result;
	}
	
	@Override
	public int getCount() {

		return datas != null ? datas.size() : 0;
	}
	
	@Override
	public int getItemPosition (Object object)   
    {   
        // Reporting every page as changed makes the pager recreate all pages after each data
        // change, instead of keeping stale ones.
        return POSITION_NONE;   
    } 
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		View imageLayout = LayoutInflater.from(context).inflate(R.layout.articles_list_atlas_item, container, false);
		assert imageLayout != null;
		final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
		final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);

		final CubeData item = datas.get(position) ;
		// The item is stored on the image view's tag, alongside the item captured by the click
		// listener below.
		imageView.setTag(item);

		imageLoader.displayImage(Utils.creatImageUrl(item.getImageurl(), BaseApplication.getInstance().getScreenWidth()) , imageView ,  new SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				spinner.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// A failed load shows a short toast and hides the spinner, leaving the image view
				// without a bitmap.
				Toast.makeText(context, "image load fail", Toast.LENGTH_SHORT).show();
				spinner.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				spinner.setVisibility(View.GONE);
				imageView.setImageBitmap(loadedImage);
			}
		});
		
		 if (likeCard) {
		    setBorderStyle(imageView, bgColor);
	        }
		 if (layoutMap != null) {
		    setViewVisibility(imageView, "image-display");
	        }
		// The page view is added to the container, and that same view is returned as the page key,
		// which isViewFromObject relies on.
		container.addView(imageLayout, 0);

		imageLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Utils.startActivity(context,
						item,
						"com.evvovio.appplatform.news.ui.ArticleDetailActivity",
						"articlelistview", 0);
			}
		});
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so equality is enough to match
		// a view to its page.
		return view.equals(object);
	}

   public void setBorderStyle(View view, String color) {
       // The view's background must be a GradientDrawable. A dash gap of 0 gives a continuous
       // 1-pixel border. borderColor must be a string Color.parseColor accepts, or it throws.
       GradientDrawable borderDrawable = (GradientDrawable) view.getBackground();
       borderDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Color.parseColor(borderColor),
               GRADIENTDRAWABLE_DASHWIDTH, 0);
       borderDrawable.setCornerRadius(0.0f);
       borderDrawable.setColor(Utils.getSimpleColor(color));
   }
   
   public void setViewVisibility(View view, String key) {
	    // Display flags default to visible, so only an explicit non-true value hides the view.
	    if (getBoolByMapKey(key)) {
	        view.setVisibility(View.VISIBLE);
	    } else {
	        view.setVisibility(View.GONE);
	    }
	}
}
