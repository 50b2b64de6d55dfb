/*
 * Base for list adapters: it keeps the context and the row list that subclasses use in their
 * getView.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * A list adapter over a List of rows: refreshData swaps the list, getItem is the row at the
 * position, the item id is the position. Subclasses build the row views.
 */
public abstract class ListItemAdapter<T> extends BaseListAdapter<T> {
	protected final Context context;
	/**
	 * Held by reference, not copied, so changes to the caller's list show once
	 * notifyDataSetChanged runs.
	 */
	protected List<T> datas;

	public ListItemAdapter(Context context, List<T> datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public void refreshData(List<T> datas) {
		// Swaps the list and redraws; passing null leaves the list empty.
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
