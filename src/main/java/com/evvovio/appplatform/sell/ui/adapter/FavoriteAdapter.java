/*
 * Adds nothing to GoodsAdapter; it is a separate type that shares the same rows, image loader and
 * price formatting.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;

import com.evvovio.appplatform.common.bean.GoodsItem;

import java.util.List;

/**
 * The user's favourite goods, in the same rows as the goods lists.
 */
public class FavoriteAdapter extends GoodsAdapter {

	public FavoriteAdapter(Context context, List<GoodsItem> datas) {
		super(context, datas);
	}
}
