/*
 * Builds a picture-and-text navigation block for a drag page from its layout map, style map and
 * cube data. parseViewLayout reads the column and row counts, and parseViewStyle turns them and
 * the item count into default padding. setUsedView chooses the container and adapter by
 * layoutType, and viewFillData applies spacing, border and data. With type "gridview" and a
 * nonzero row count, the items are paged over a MyViewPager of MyGridView pages with a circle
 * indicator. Type "gridview" without rows uses one MyGridView, and the other types use a
 * MyListView.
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
import com.evvovio.appplatform.common.dragpage.adapter.MyViewPagerAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.PictorialtNavigationAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.PictorialtNavigationBigTitlAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.PictorialtNavigationDialogAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.PictorialtNavigationGridViewAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.PictorialtNavigationHorizontalGridViewAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.PictorialtNavigationTitleBgAdapter;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyListView;
import com.evvovio.appplatform.common.view.MyViewPager;

import java.util.ArrayList;

/**
 * 图文导航管理
 * 
 */
public class PictorialtNavigationView extends BaseDragView {
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
	private static final int GRADIENTDRAWABLE_WIDTH = 1;
	protected int height;
	/**
	 * Item height. In paged grid mode viewFillData adds twice the article_list_common_bottom
	 * dimension to this field on every pass.
	 */
	protected int itemHeight;
	/**
	 * Adapter for the single list or grid; it is left null in paged grid mode.
	 */
	private BaseAdapter adapter;
	private int colums;
	private int rows;
	private MyViewPager viewPager;
	private CirclePageIndicator indicator;
	// 图文导航 样式 名称
	public static final String PICTORIALT_NAVIGATION_TITLEBG = "titlebg";
	public static final String PICTORIALT_NAVIGATION_DIALOG = "dialog";
	public static final String PICTORIALT_NAVIGATION_DEFAULT = "default";
	public static final String PICTORIALT_NAVIGATION_GRIDVIEW = "gridview";
	public static final String PICTORIALT_NAVIGATION_BIGTITLE = "bigtitle";
	private ArrayList<MyGridView> gridViews;

	public PictorialtNavigationView(Context context, ImageLoader mImageLoader, LayoutPageInfo pageinfo) {
		super(context, mImageLoader, pageinfo);
	}

	@Override
	protected void parseViewLayout() {
		// parseViewStyle depends on colums and rows already being set here.
		colums = Utils.getNumMapByKey(layoutMap, "colums");
		rows = Utils.getNumMapByKey(layoutMap, "rows");
	}

	@Override
	protected void parseViewStyle() {
		borderColor = Utils.getMapValueByKey(styleMap, "border-color");
		itemHeight = Utils.getNumValueHeight(context,styleMap, "itemheight");
		margin = Utils.getString2IntArray(context,styleMap, "margin");
		padding = Utils.getString2IntArray(context,styleMap, "padding");
		int defaultPadding = context.getResources().getDimensionPixelSize(
				R.dimen.article_list_common_bottom);
		int defaultBottomPadding = context.getResources().getDimensionPixelSize(
				R.dimen.article_list_common_bottom);
		// Padding indexes are top, right, bottom, left. With no configured padding, the grid type
		// gets default left and right padding.
		if (PICTORIALT_NAVIGATION_GRIDVIEW.equals(layoutType) && Utils.paddingisNull(padding)) {
			padding[3] = defaultPadding;
			padding[1] = defaultPadding;
		}
		if(Utils.paddingisNull(padding)){
			padding[0] = defaultPadding;
			// The bottom default applies only when no indicator sits below the pages: either rows
			// is 0 or the items fit one page, for example 8 items in 4 columns by 2 rows.
			if (rows == 0 || cubeDatas.size() <= colums * rows) {
				padding[2] = defaultBottomPadding;
			}
		}else{
			// A configured padding keeps its values and has the default added to top and bottom.
			padding[0] = defaultPadding + padding[0];
			padding[2] = defaultBottomPadding + padding[2];
		}
	}

	protected void setBorderStyle(View usedView, String defaultColor) {
		// The container background must be a GradientDrawable; any other drawable makes this cast
		// throw ClassCastException.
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
		return Utils.getView(context, R.layout.pictorialt_navigation_view);
	}

	@Override
	protected void setUsedView() {

		// Every branch except the paged grid assigns an adapter, which viewFillData then attaches
		// to the chosen container.
		if (PICTORIALT_NAVIGATION_TITLEBG.equals(layoutType)) {
			usedView = rootView.findViewById(R.id.pictorial_listview);
			adapter = new PictorialtNavigationBigTitlAdapter<>(cubeDatas,
					context, layoutMap, styleMap);
		} else if (PICTORIALT_NAVIGATION_BIGTITLE.equals(layoutType)) {
			usedView = rootView.findViewById(R.id.pictorial_listview);
			adapter = new PictorialtNavigationDialogAdapter(cubeDatas, context,
					layoutMap, styleMap);
		} else if (PICTORIALT_NAVIGATION_DIALOG.equals(layoutType)) {
			usedView = rootView.findViewById(R.id.pictorial_listview);
			adapter = new PictorialtNavigationTitleBgAdapter(cubeDatas,
					context, layoutMap, styleMap);
		} else if (PICTORIALT_NAVIGATION_GRIDVIEW.equals(layoutType)) {
			// A nonzero row count selects the paged layout; its page adapters are built later in
			// viewFillData.
			if (rows != 0) {
				usedView = rootView.findViewById(R.id.pictorial_layout);
				viewPager = (MyViewPager) rootView
						.findViewById(R.id.pictorial_viewpager);
				indicator = (CirclePageIndicator) rootView
						.findViewById(R.id.pictorial_viewpager_indicator);
			} else {
				usedView = (MyGridView) rootView
						.findViewById(R.id.pictorial_gridview);
				adapter = new PictorialtNavigationGridViewAdapter(cubeDatas,
						context, layoutMap, styleMap);
			}

		} else {
			usedView = rootView.findViewById(R.id.pictorial_listview);
			adapter = new PictorialtNavigationAdapter(cubeDatas, context,
					layoutMap, styleMap);
		}
		// The chosen container is made visible, and the others keep their inflated visibility.
		usedView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {
		// Sets the first margin value to 0 when the page info has cube content.
		if(Utils.isNotEmpty(pageInfo.getCubecontent()))
			 margin[0] = 0;
		setBorderStyle(usedView, bgColor);
		Utils.setMargins(usedView, margin);
		// setPadding wants left, top, right, bottom, so indexes 3, 0, 1, 2 are passed.
		usedView.setPadding(padding[3], padding[0], padding[1], padding[2]);
		if (PICTORIALT_NAVIGATION_GRIDVIEW.equals(layoutType)) {
			if (rows != 0 ) {
				int size = cubeDatas.size();
				int pageSize = colums * rows;
				// Rounds up: 9 items at 4 columns by 2 rows give pageSize 8 and pageCount 1 + 1 =
				// 2. colums must not be 0, or the division throws ArithmeticException.
				int pageCount = size / pageSize + (size % pageSize == 0 ? 0 : 1);

				// 控制管理 上下
				int margin = Utils.getDimenValueById(context, R.dimen.article_list_common_bottom);
				int topMargin = context.getResources().getDimensionPixelSize(R.dimen.navigation_singleview_padding);
				itemHeight+=2*Utils.getDimenValueById(context, R.dimen.article_list_common_bottom);
				// This local margin shadows the field. Example: itemHeight 80 plus 2 × 10 gives
				// 100, and with topMargin 6 and 3 rows, height = (100 + 6 + 10) × 3 + 10 = 358.
				int height = (itemHeight+ topMargin + margin) * rows + margin;
				// A single page needs no indicator, so it is hidden and the height stays as
				// computed.
				if(size <= pageSize){
					indicator.setVisibility(View.GONE);
				}else{
				  // Extra room for the indicator: one more margin and topMargin, plus twice the
				  // grid bottom padding.
				  int padding_bottom = Utils.getDimenValueById(context, R.dimen.view_gridview_padding_bottom);
				  height = height+ margin+topMargin+padding_bottom*2;
				}
				Utils.setViewHeight(usedView, height);

				// 初始化 gridview
				gridViews = new ArrayList<MyGridView>();
				for (int i = 0; i < pageCount; i++) {
					View view = Utils.getView(context, R.layout.article_item_gridview);
					MyGridView gridView = (MyGridView) view.findViewById(R.id.article_gridview_item);
					// Each page adapter gets the whole list, its page index and the page size, and
					// the grid shows colums columns.
					gridView.setAdapter(new PictorialtNavigationHorizontalGridViewAdapter(context, cubeDatas, i, pageSize, layoutMap, styleMap));
					gridView.setNumColumns(colums);
					gridViews.add(gridView);
				}

				viewPager.setAdapter(new MyViewPagerAdapter(context,
						gridViews));
				viewPager.setSelected(true);
				indicator.setViewPager(viewPager);
				indicator.setCurrentItem(0);
				// Keeping as many offscreen pages as there are pages means no page grid is torn
				// down while the user swipes.
				viewPager.setOffscreenPageLimit(pageCount);

				// Moves the indicator to each newly selected page; the scroll callbacks are
				// unused.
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
               // Utils.refresh runs only when the pager actually holds several pages.
               if(pageCount>1){
            	   Utils.refresh(viewPager,pageCount);
               }
			} else {
				((MyGridView) usedView).setNumColumns(colums);
				((MyGridView) usedView)
						.setOnScrollListener(new PauseOnScrollListener(
								imageLoader, false, true));
				((MyGridView) usedView).setAdapter(adapter);
			}
		} else {
			((MyListView) usedView)
					.setOnScrollListener(new PauseOnScrollListener(imageLoader,
							false, true));
			((MyListView) usedView).setAdapter(adapter);
		}
	}
}
