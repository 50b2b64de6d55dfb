/*
 * Caches the child views of one root by id, so repeated lookups skip findViewById; HomeFragment's
 * $ goes through it.
 */
package com.evvovio.appplatform.common.ui;

import android.util.SparseArray;
import android.view.View;

/**
 * 控件缓存: finds the views under one root by id and keeps them.
 */
public class ViewHolder {

	private final View root;
	private final SparseArray<View> views = new SparseArray<View>();

	public ViewHolder(View root) {
		this.root = root;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int id) {
		// A missing id stores null, which SparseArray.get also returns, so that id is searched
		// again next time.
		View view = views.get(id);
		if (view == null) {
			view = root.findViewById(id);
			views.put(id, view);
		}
		// This is an unchecked cast: asking for the wrong view type fails at the caller's
		// assignment with a ClassCastException.
		return (T) view;
	}
}
