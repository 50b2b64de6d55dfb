/*
 * Home banner pager adapter that adds nothing to CommonListHeadViewPager; the pages and taps all
 * come from the superclass.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.evvovio.appplatform.common.bean.Banner;

import java.util.List;

/**
 * 首页轮播图: the home page's banner pager, the same pages and taps as the list header's banner.
 */
public class ImageAdapter extends CommonListHeadViewPager {

	/**
	 * Hands the banners and the pager straight to the superclass.
	 */
	public ImageAdapter(Context context, List<Banner> datas, ViewPager viewPager) {
		super(context, datas, viewPager);
	}
}
