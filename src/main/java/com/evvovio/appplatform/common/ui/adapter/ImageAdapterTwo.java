/*
 * Picture pager for a product detail that reuses CompanyGoodsImageAdapter as it is, giving it the
 * context and the list of URL strings.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * Pager adapter that shows one image per URL string in the list (the product detail's pictures),
 * the same pages as the company goods' image pager.
 */
public class ImageAdapterTwo extends CompanyGoodsImageAdapter {

	public ImageAdapterTwo(Context context, List<String> list, ViewPager viewPager) {
		super(context, list);
	}
}
