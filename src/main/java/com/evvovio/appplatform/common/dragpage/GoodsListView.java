/*
 * Builds a goods list block for a drag page from its layout map, style map and cube data.
 * parseViewLayout reads the column and row counts, and parseViewStyle uses them and the item count
 * to derive padding. setUsedView picks a container and adapter by layoutType, and viewFillData
 * applies margins, padding, border and data. With type "gridview" and a nonzero row count, items
 * are split into pages of colums × rows, one MyGridView per page inside a MyViewPager with a
 * circle indicator. Type "gridview" with no rows uses a single MyGridView, and every other type
 * uses a MyListView.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.BaseAdapter;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.evvovio.appplatform.common.dragpage.adapter.GoodsHorizontalGridViewAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.GoodsListAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.GoodsListAtlasAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.GoodsListDialogAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.GoodsListGridViewAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.MyViewPagerAdapter;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyListView;
import com.evvovio.appplatform.common.view.MyViewPager;

import java.util.ArrayList;

/**
 * 
 * 商品列表管理
 */
public class GoodsListView extends BaseDragView {
	/**
	 * Stroke width and dash length that setBorderStyle passes to GradientDrawable.setStroke; the
	 * dash gap is always 0.
	 */
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
	private static final int GRADIENTDRAWABLE_WIDTH = 1;
	/**
	 * Item height from the style map. In paged grid mode viewFillData adds twice the
	 * article_list_common_bottom dimension and stores the sum back here, so the value grows on
	 * every pass.
	 */
	protected int itemHeight;
	/**
	 * Adapter for the single list or grid; it stays null in paged grid mode, where each page gets
	 * its own adapter.
	 */
	private BaseAdapter adapter;
	private int colums;
	private int rows;
	private MyViewPager viewPager;
	private CirclePageIndicator indicator;
	private static final String VIEW_ITEMTYPE_ATLAS = "atlas";
	private static final String VIEW_ITEMTYPE_DIALOG = "dialog";
	private static final String VIEW_ITEMTYPE_GRIDVIEW = "gridview";
	private ArrayList<MyGridView> gridViews;

	public GoodsListView(Context context, ImageLoader mImageLoader,
			LayoutPageInfo pageinfo) {
		super(context, mImageLoader, pageinfo);
	}

	@Override
	protected void parseViewLayout() {
		colums = Utils.getNumValueMapByKey(layoutMap, "colums");
		rows = Utils.getNumValueMapByKey(layoutMap, "rows");
	}

	@Override
	protected void parseViewStyle() {
		itemHeight = Utils.getNumValueHeight(context,styleMap, "itemheight");
		borderColor = Utils.getMapValueByKey(styleMap, "border-color");
		margin = Utils.getString2IntArray(context,styleMap, "margin");
		padding = Utils.getString2IntArray(context,styleMap, "padding");
		int defaultPadding = context.getResources().getDimensionPixelSize(
				R.dimen.article_list_common_bottom);
		int defaultBottomPadding = context.getResources().getDimensionPixelSize(
				R.dimen.article_list_common_bottom);
		// The padding array is indexed top, right, bottom, left. With no configured padding, the
		// grid type gets default left and right padding.
		if (VIEW_ITEMTYPE_GRIDVIEW.equals(layoutType) && Utils.paddingisNull(padding)) {
			padding[3] = defaultPadding;
			padding[1] = defaultPadding;
		}
		if(Utils.paddingisNull(padding)){
			padding[0] = defaultPadding;
			// The default bottom padding is used only when no indicator row is shown, meaning rows
			// is 0 or all items fit one page. For example, 6 items in 3 columns by 2 rows fit, but
			// 7 do not. This reads rows, colums and cubeDatas, so parseViewLayout must have run
			// first.
			if(rows == 0 || cubeDatas.size() <= colums * rows)
			  padding[2] = defaultBottomPadding;
		}else{
			// A configured padding keeps its values and has the default added to top and bottom;
			// left and right stay as given.
			padding[0] = defaultPadding + padding[0];
			padding[2] = defaultBottomPadding + padding[2];
		}
	}

	protected void setBorderStyle(View usedView, String defaultColor) {
		// The background must be a GradientDrawable, or this cast throws ClassCastException.
		GradientDrawable background = (GradientDrawable) usedView
				.getBackground();
		if (Utils.isNotEmpty(borderColor)) {
			background.setStroke(GRADIENTDRAWABLE_WIDTH,
					Color.parseColor(borderColor),
					GRADIENTDRAWABLE_DASHWIDTH, 0);
		} else {
			background.setStroke(0, 0, 0, 0);
		}
		background.setCornerRadius(0);

		background.setColor(Utils.getSimpleColor(defaultColor));
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.goods_lists_view);
	}

	@Override
	protected void setUsedView() {
		if (VIEW_ITEMTYPE_ATLAS.equals(layoutType)) {
			usedView = rootView
					.findViewById(R.id.goods_listview);
			adapter = new GoodsListAtlasAdapter(cubeDatas,context, layoutMap, styleMap);
		} else if (VIEW_ITEMTYPE_DIALOG.equals(layoutType)) {
			usedView = rootView
					.findViewById(R.id.goods_listview);
			adapter = new GoodsListDialogAdapter(cubeDatas,context, layoutMap, styleMap);
		} else if (VIEW_ITEMTYPE_GRIDVIEW.equals(layoutType)) {
			// A nonzero row count selects the paged layout, whose per-page adapters are built in
			// viewFillData.
			if (rows != 0) {
				usedView = rootView.findViewById(R.id.goods_layout);
				viewPager = (MyViewPager) rootView
						.findViewById(R.id.goods_viewpager);
				indicator = (CirclePageIndicator) rootView
						.findViewById(R.id.goods_viewpager_indicator);
			} else {
				usedView = (MyGridView) rootView
						.findViewById(R.id.goods_gridview);
				adapter = new GoodsListGridViewAdapter(cubeDatas,context,
						layoutMap, styleMap);
			}

		} else {
			usedView = rootView
					.findViewById(R.id.goods_listview);
			adapter = new GoodsListAdapter(cubeDatas,context, layoutMap, styleMap);
		}
			   usedView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {
		// Sets margin[0] to 0 when the page info carries cube content.
		if(Utils.isNotEmpty(pageInfo.getCubecontent()))
			 margin[0] = 0; 
		
		setBorderStyle(usedView, bgColor);
		Utils.setMargins(usedView, margin);
		// View.setPadding takes left, top, right, bottom, so the array is passed as indexes 3, 0,
		// 1, 2.
		usedView.setPadding(padding[3], padding[0], padding[1], padding[2]);
		if (VIEW_ITEMTYPE_GRIDVIEW.equals(layoutType)) {
			if (rows != 0 ) {
				int size = cubeDatas.size();
				int pageSize = colums * rows;
				// Rounds up: 10 items at 4 columns by 2 rows give pageSize 8 and pageCount 1 + 1 =
				// 2. colums must be nonzero here, or the division throws ArithmeticException.
				int pageCount = size / pageSize + (size % pageSize == 0 ? 0 : 1);
				// 控制管理 上下
				int margin = Utils.getDimenValueById(context, R.dimen.article_list_common_bottom);
				int topMargin = context.getResources().getDimensionPixelSize(R.dimen.navigation_singleview_padding);
				itemHeight+=2*Utils.getDimenValueById(context, R.dimen.article_list_common_bottom);
				// Inside this block the local margin shadows the field. Example: itemHeight 100
				// becomes 120 with a 10 px dimension, and with topMargin 5 and 2 rows, height =
				// (120 + 5 + 10) × 2 + 10 = 280.
				int height = (itemHeight+ topMargin + margin) * rows + margin;
				if(size <= pageSize){
					indicator.setVisibility(View.GONE);
				}else{
				  // With more than one page the indicator stays visible, so the height gains one
				  // more margin and topMargin plus twice the grid bottom padding.
				  int padding_bottom = Utils.getDimenValueById(context, R.dimen.view_gridview_padding_bottom);
				  height = height+ margin+topMargin+padding_bottom*2;
				}
				Utils.setViewHeight(usedView, height);
			    // 初始化 gridview
				gridViews = new ArrayList<MyGridView>();
				for (int i = 0; i < pageCount; i++) {
					View view = Utils.getView(context,
							R.layout.article_item_gridview);
					MyGridView gridView = (MyGridView) view
							.findViewById(R.id.article_gridview_item);
					// Each page adapter receives the full list together with its page index and
					// the page size.
					gridView.setAdapter(new GoodsHorizontalGridViewAdapter(
							context, cubeDatas, i, pageSize, layoutMap,
							styleMap));
					gridView.setNumColumns(colums);
					gridViews.add(gridView);
				}

				viewPager.setAdapter(new MyViewPagerAdapter(context,
						gridViews));
				viewPager.setSelected(true);
				indicator.setViewPager(viewPager);
				indicator.setCurrentItem(0);
				// A limit equal to the page count keeps every page's grid alive in the pager.
				viewPager.setOffscreenPageLimit(pageCount);
				// Moves the indicator to the page the user swipes to; the other two callbacks are
				// left empty.
				viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int arg0) {
						indicator.setCurrentItem(arg0);
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {

					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}
				});
               if(pageCount>1){
            	   Utils.refresh(viewPager,pageCount);
               }
			} else {
				((MyGridView)usedView).setNumColumns(colums);
				((MyGridView)usedView).setOnScrollListener(new PauseOnScrollListener(
						imageLoader, false, true));
				((MyGridView)usedView).setAdapter(adapter);
			}
		}else{
			((MyListView)usedView).setOnScrollListener(new PauseOnScrollListener(
					imageLoader, false, true));
			((MyListView)usedView).setAdapter(adapter);
			((MyListView)usedView).setSelection(130);
		}
	}
}
