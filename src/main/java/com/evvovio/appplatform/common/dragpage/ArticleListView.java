/*
 * Builds the article list block of a page from its layout, style and data maps. It picks a row
 * adapter by the layout's itemtype and, for a grid with a row count, splits the items over
 * ViewPager pages. BaseDragView.builderView calls parseViewLayout for colums and rows, then
 * setUsedView to pick the target view and adapter, then parseViewStyle for sizes, margins and
 * padding, then viewFillData to size, style and attach everything. colums, rows and layoutType are
 * therefore read before the view is picked, and the padding depends on both rows and the data
 * count.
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
import com.evvovio.appplatform.common.dragpage.adapter.ArticleHorizontalGridViewAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.ArticlesListAtlasAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.ArticlesListBigImageAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.ArticlesListBigTitleAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.ArticlesListCommonAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.ArticlesListDialogAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.ArticlesListGridViewAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.MyViewPagerAdapter;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyListView;
import com.evvovio.appplatform.common.view.MyViewPager;

import java.util.ArrayList;

/**
 * 文章列表栏目
 * 
 */
public class ArticleListView extends BaseDragView {

	// gradientdrawable_width
	private static final int GRADIENTDRAWABLE_WIDTH = 1;

	// gradientdrawable_dash_width
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;

	// 大图视图
	public static final String G_ARTICLE_LIST_BIGIMG = "bigimg";

	// 大标题视图
	public static final String G_ARTICLE_LIST_BIGTITLE = "bigtitle";
	
	// 图集视图
	private static final String VIEW_ITEMTYPE_ATLAS = "atlas";

	// 对话框视图
	private static final String VIEW_ITEMTYPE_DIALOG = "dialog";

	// 分宫格视图
	private static final String VIEW_ITEMTYPE_GRIDVIEW = "gridview";

	// 单条高度
	protected int itemHeight;

	// 分割线颜色
	protected String divider;

	// 列数
	private int colums;

	// 行数
	private int rows;

	//ViewPager控件
	private MyViewPager viewPager;

	//ViewPager索引控件
	private CirclePageIndicator indicator;

	/**
	 * One grid per ViewPager page, filled only in the paged grid case.
	 */
	private ArrayList<MyGridView> gridViews;

	/**
	 * Stays null for the paged grid, where every page gets its own adapter in viewFillData.
	 */
	private BaseAdapter adapter;

	public ArticleListView(Context context, ImageLoader imageLoader,
			LayoutPageInfo pageInfo) {
		super(context, imageLoader, pageInfo);
	}

	@Override
	protected void parseViewLayout() {
		// A rows value of 0 selects the plain scrolling grid; any other value pages the grid
		// colums times rows items at a time.
		colums = Utils.getNumValueMapByKey(layoutMap, "colums");
		rows = Utils.getNumValueMapByKey(layoutMap, "rows");
	}

	@Override
	protected void parseViewStyle() {
		itemHeight = Utils.getNumValueHeight(context, styleMap, "itemheight");
		borderColor = Utils.getMapValueByKey(styleMap, "border-color");
		margin = Utils.getString2IntArray(context, styleMap, "margin");
		padding = Utils.getString2IntArray(context, styleMap, "padding");
		// Both values come from the same dimension resource, so the top and bottom defaults are
		// equal.
		int commonPaddingBottom = context.getResources()
				.getDimensionPixelSize(R.dimen.article_list_common_bottom);
		int dialogPaddingBottom = context.getResources()
				.getDimensionPixelSize(R.dimen.article_list_common_bottom);
		// Padding entries are top, right, bottom, left, matching the setPadding call in
		// viewFillData; an unset gridview gets the default on its right and left sides.
		if (VIEW_ITEMTYPE_GRIDVIEW.equals(layoutType)
				&& Utils.paddingisNull(padding)) {
			padding[3] = commonPaddingBottom;
			padding[1] = commonPaddingBottom;
		}
		// With padding still empty, top gets the default and bottom gets it only when all items
		// fit on one page, for example 5 items with 3 colums and 2 rows; padding that is set
		// instead grows by the default at top and bottom.
		if (Utils.paddingisNull(padding)) {
			padding[0] = commonPaddingBottom;
			if (rows == 0 || cubeDatas.size() <= colums * rows) {
				padding[2] = dialogPaddingBottom;
			}
		} else {
			padding[0] += commonPaddingBottom;
			padding[2] += dialogPaddingBottom;
		}
	}

	/**
	 * The view's background must already be a GradientDrawable; it gets a 1 pixel stroke in the
	 * border color with 6 pixel dashes and a zero gap, square corners and the block's fill color.
	 */
	protected void setBorderStyle(View v, String bgColor) {
		GradientDrawable background = (GradientDrawable) v.getBackground();
		if (Utils.isNotEmpty(borderColor)) {
			background.setStroke(GRADIENTDRAWABLE_WIDTH,
					Color.parseColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH,
					0);
		} else {
			// Without a border color the stroke width is 0, so no border is drawn.
			background
					.setStroke(0, 0, 0, 0);
		}
		background.setCornerRadius(0);
		background.setColor(Utils.getSimpleColor(bgColor));
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.articles_lists_view);
	}

	@Override
	protected void setUsedView() {
		// Each layoutType has its own adapter; a null or unknown type falls through to the common
		// list adapter.
		if (VIEW_ITEMTYPE_ATLAS.equals(layoutType)) {
			usedView = rootView.findViewById(R.id.articles_listview);
			adapter = new ArticlesListAtlasAdapter(cubeDatas, context,
					layoutMap, styleMap);
		} else if (VIEW_ITEMTYPE_DIALOG.equals(layoutType)) {
			usedView = rootView.findViewById(R.id.articles_listview);
			adapter = new ArticlesListDialogAdapter(cubeDatas, context,
					layoutMap, styleMap);
		} else if (VIEW_ITEMTYPE_GRIDVIEW.equals(layoutType)) {
			// A nonzero rows uses the frame that holds the pager and its indicator, and no single
			// adapter is created.
			if (rows != 0) {
				usedView = rootView.findViewById(R.id.article_frameLayout);
				viewPager = (MyViewPager) rootView
						.findViewById(R.id.article_viewpager);
				indicator = (CirclePageIndicator) rootView
						.findViewById(R.id.article_viewpager_indicator);
			} else {
				usedView = (MyGridView) rootView
						.findViewById(R.id.article_gridview);
				adapter = new ArticlesListGridViewAdapter(cubeDatas, context,
						layoutMap, styleMap);
			}
		} else if (G_ARTICLE_LIST_BIGIMG.equals(layoutType)) {
			usedView = rootView.findViewById(R.id.articles_listview);
			adapter = new ArticlesListBigImageAdapter(cubeDatas, context,
					layoutMap, styleMap);
		} else if (G_ARTICLE_LIST_BIGTITLE.equals(layoutType)) {
			usedView = rootView.findViewById(R.id.articles_listview);
			adapter = new ArticlesListBigTitleAdapter(cubeDatas, context,
					layoutMap, styleMap);
		} else {
			usedView = rootView.findViewById(R.id.articles_listview);
			adapter = new ArticlesListCommonAdapter(cubeDatas, context,
					layoutMap, styleMap);
		}
		usedView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {
		// 有标题内容时上方间距为0
		if (Utils.isNotEmpty(pageInfo.getCubecontent())) {
			margin[0] = 0;
		}
		// 设置背景色/边框
		setBorderStyle(usedView, bgColor);
		Utils.setMargins(usedView, margin);
		// setPadding takes left, top, right, bottom, hence the index order 3, 0, 1, 2.
		usedView.setPadding(padding[3], padding[0], padding[1], padding[2]);
		if (VIEW_ITEMTYPE_GRIDVIEW.equals(layoutType)) {
			if (rows != 0) {
				int dataSize = cubeDatas.size();
				// The page count is the ceiling of items over page size: 7 items with 3 colums and
				// 2 rows gives 7 / 6 = 1, plus 1 for the remainder, so 2 pages.
				int gridCount = dataSize / (colums * rows)
						+ (dataSize % (colums * rows) == 0 ? 0 : 1);
				int commonBottom = Utils.getDimenValueById(context,
						R.dimen.article_list_common_bottom);
				int nagivationPadding = context.getResources()
						.getDimensionPixelSize(R.dimen.navigation_singleview_padding);
				// Each item gains twice the common bottom spacing; this changes the field itself,
				// so the height grows again whenever this method runs.
				itemHeight += Utils.getDimenValueById(context,
						R.dimen.article_list_common_bottom) * 2;
				// The frame covers every row plus one trailing gap: with itemHeight 100,
				// navigation padding 10, common bottom 8 and 2 rows it is (100 + 10 + 8) * 2 + 8 =
				// 244.
				int frameLayoutSize = (itemHeight + nagivationPadding + commonBottom)
						* rows + commonBottom;
				// A single page needs no indicator; more pages add room for it below the grid.
				if (dataSize <= (colums * rows)) {
					indicator.setVisibility(View.GONE);
				} else {
					frameLayoutSize += (commonBottom + nagivationPadding + 2 * Utils
							.getDimenValueById(context,
									R.dimen.view_gridview_padding_bottom));
				}
				Utils.setViewHeight(usedView, frameLayoutSize);
				gridViews = new ArrayList<MyGridView>();
				for (int i = 0; i < gridCount; i++) {
					ArticleHorizontalGridViewAdapter pageAdapter = null;
					// 每页显示viewpager
					View view = Utils.getView(context,
							R.layout.article_item_gridview);
					MyGridView gridView = (MyGridView) view
							.findViewById(R.id.article_gridview_item);
					// Each page adapter receives the full data list together with its page index
					// and the page size colums times rows.
					pageAdapter = new ArticleHorizontalGridViewAdapter(
							context, cubeDatas, i, colums * rows, layoutMap,
							styleMap);
					gridView.setAdapter(pageAdapter);
					gridView.setNumColumns(colums);
					gridViews.add(gridView);
				}
				MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(
						context, gridViews);
				viewPager.setAdapter(myViewPagerAdapter);
				viewPager.setSelected(true);
				indicator.setViewPager(viewPager);
				indicator.setCurrentItem(0);
				// An offscreen limit equal to the page count keeps every page built.
				viewPager.setOffscreenPageLimit(gridCount);
				// The listener only moves the indicator to the selected page.
				viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int arg0) {
						indicator.setCurrentItem(arg0);
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
				if (gridCount > 1) {
					Utils.refresh(viewPager, gridCount);
				}

			} else {
				((MyGridView) usedView).setNumColumns(colums);
				((MyGridView) usedView).setOnScrollListener(new PauseOnScrollListener(
						imageLoader, false, true));
				((MyGridView) usedView).setAdapter(adapter);
			}

		} else {
			((MyListView) usedView).setOnScrollListener(new PauseOnScrollListener(
					imageLoader, false, true));
			((MyListView) usedView)
					.setAdapter(adapter);
		}
	}
}
