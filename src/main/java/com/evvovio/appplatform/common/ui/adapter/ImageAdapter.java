package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Banner;

import java.util.List;

/**
 * Pager adapter for a banner carousel: one image per Banner, the bundled drawable when the banner
 * names one, else the image at its URL.
 */
public class ImageAdapter extends PagerAdapter {
	private final Context context;
	private List<Banner> datas;

	public ImageAdapter(Context context, List<Banner> datas, ViewPager viewPager) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Banner banner = datas.get(position);
		if (banner.getDrwId() != 0) {
			imageView.setImageResource(banner.getDrwId());
		} else {
			BaseApplication.getInstance().getImageLoader().displayImage(banner.getImgUrl(), imageView);
		}
		container.addView(imageView);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	/** The list is kept by reference and every page is rebuilt. */
	public void refreshDatas(List<Banner> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}
}
