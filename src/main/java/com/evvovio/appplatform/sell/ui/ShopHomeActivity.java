/*
 * One static list shared by the whole process; it is never replaced, so every holder of the
 * reference sees later adds and clears.
 */
package com.evvovio.appplatform.sell.ui;

import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.sell.bean.GoodDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页. Holds the goods chosen for the next order: the product detail adds to this list and
 * the order screen reads it, then clears it when it closes.
 */
public class ShopHomeActivity extends BaseActivity {

	/**
	 * Plain ArrayList with no locking, so adds, reads and removeGoods must all run on one thread.
	 */
	private static final List<GoodDetail> goodsItems = new ArrayList<GoodDetail>();

	/**
	 * Returns the live list, not a copy, so an add by the caller goes straight into the shared
	 * state.
	 */
	public static List<GoodDetail> getGoodsItems() {
		return goodsItems;
	}

	public static void removeGoods() {
		goodsItems.clear();
	}
}
