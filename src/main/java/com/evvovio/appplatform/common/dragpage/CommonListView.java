/*
 * Shows a page block's data as a scrolling list, or as a grid when the layout's itemtype is
 * gridview, through a CommonListViewAdapter built from the block's data, layout and style maps.
 * Both forms pause image loading during a fling but not during a plain scroll. A tap on any row
 * opens the article detail screen for that item through Utils.startActivity. The grid's column
 * count comes from the layout map, and setUsedView picks the view that viewFillData later casts
 * back to the matching type.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.evvovio.appplatform.common.dragpage.adapter.CommonListViewAdapter;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyListView;

public class CommonListView extends BaseDragView {

	private int colums;

	public CommonListView(Context context, ImageLoader imageLoader,
			LayoutPageInfo pageInfo) {
		super(context, imageLoader, pageInfo);
	}

	@Override
	protected void parseViewLayout() {
		// Read only when the layout map is not empty; otherwise it stays 0.
		colums = Utils.getNumMapByKey(layoutMap, "colums");
	}

	@Override
	protected void parseViewStyle() {
		margin = Utils.getString2IntArray(context, styleMap, "margin");
		padding = Utils.getString2IntArray(context, styleMap, "padding");
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.common_listview);
	}

	@Override
	protected void setUsedView() {
		// The same gridview test decides the cast in viewFillData, so both must stay in step.
		if ("gridview".equals(layoutType)) {
			usedView = (MyGridView) rootView.findViewById(R.id.article_gridview);
		} else {
			usedView = rootView.findViewById(R.id.common_listview);
		}
		usedView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {

		// A fresh adapter is made on every call, over the current data list.
		CommonListViewAdapter adapter = new CommonListViewAdapter(cubeDatas, context, layoutMap,
				styleMap);
		if ("gridview".equals(layoutType)) {
		((MyGridView) usedView).setNumColumns(colums);
		((MyGridView) usedView).setOnScrollListener(new PauseOnScrollListener(
				imageLoader, false, true));
		((MyGridView) usedView).setAdapter(adapter);
		((MyGridView) usedView).setOnItemClickListener(new ClickListener());
		} else {
			((MyListView) usedView).setOnScrollListener(new PauseOnScrollListener(
					imageLoader, false, true));
			((MyListView) usedView)
					.setAdapter(adapter);
			((MyListView) usedView).setOnItemClickListener(new ClickListener());
		}
	}

	class ClickListener implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int i,
				long l) {
			CubeData bean = (CubeData) adapterView.getItemAtPosition(i);
			// The tapped row's CubeData and the target Activity's class name are passed on with
			// the block name articlelistview and 0.
			Utils.startActivity(context, bean, "com.evvovio.appplatform.news.ui.ArticleDetailActivity","articlelistview",0);
		}
		
	}
}
