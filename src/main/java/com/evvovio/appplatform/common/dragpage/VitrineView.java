/*
 * Builds a container block that draws an optionally bordered vertical LinearLayout and fills it
 * with child blocks described by the page info's child list. parseViewStyle reads the border
 * style, border colour and margins from the style map. viewFillData then applies the stroke and
 * margins and rebuilds the children, choosing a view builder for each child by its cube key.
 * setUsedView must run before viewFillData, because it is the only place vitrineView is assigned.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

public class VitrineView extends BaseDragView {

	private static final int GRADIENTDRAWABLE_DASHGAP = 0;
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
	private static final int GRADIENTDRAWABLE_WIDTH = 1;
	private static final int DASHGAP = 2;
	private LinearLayout vitrineView;
	private String borderStyle;

	public VitrineView(Context context, ImageLoader imageLoader,
			LayoutPageInfo pageinfo) {
		super(context, imageLoader, pageinfo);
	}

	@Override
	protected void viewFillData() {

		// When the block carries cube content, the first margin entry is forced to 0 before the
		// margins are applied.
		if (Utils.isNotEmpty(pageInfo.getCubecontent())) {
			margin[0] = 0;
		}

		// The layout's background must be a GradientDrawable, otherwise this cast throws
		// ClassCastException.
		GradientDrawable borderDrawable = (GradientDrawable) vitrineView
				.getBackground();
		// A dash gap of 0 makes GradientDrawable draw a continuous line, so the dash width has no
		// visible effect for "solid".
		if ("solid".equals(borderStyle)) {
			borderDrawable.setStroke(GRADIENTDRAWABLE_WIDTH,
					Utils.getSimpleColor(borderColor),
					GRADIENTDRAWABLE_DASHWIDTH, GRADIENTDRAWABLE_DASHGAP);
		} else if ("dotted".equals(borderStyle)) {
			// "dotted" draws 6-pixel dashes separated by 2-pixel gaps.
			borderDrawable.setStroke(GRADIENTDRAWABLE_WIDTH,
					Utils.getSimpleColor(borderColor),
					GRADIENTDRAWABLE_DASHWIDTH, DASHGAP);
		} else {
			// Any other value, including the "none" default from parseViewStyle, removes the
			// border by using a zero-width stroke.
			borderDrawable.setStroke(0, 0, 0, 0);
		}
		borderDrawable.setCornerRadius(0);
		Utils.setMargins(vitrineView, margin);

		// Old children are cleared so that filling the block again does not append a second copy
		// of every child.
		if (vitrineView.getChildCount() > 0) {
			vitrineView.removeAllViews();
		}
		List<LayoutPageInfo> childlist = pageInfo.getChildlist();
		if (childlist != null && !childlist.isEmpty()) {
			// Children are added in list order; a child whose key matches no branch in addView is
			// skipped without a placeholder.
			for (LayoutPageInfo pageinfo : childlist) {
				String childkey = pageinfo.getCubekey();
				addView(childkey, pageinfo);
			}
		}
	}

	/**
	 * Keys are matched case-insensitively. "article" and "articlelistview" both build an
	 * ArticleListView, and "goods" and "goodslistview" both build a GoodsListView. Any exception
	 * from building one child is printed and swallowed, so the remaining children are still added.
	 */
	private void addView(String childkey, LayoutPageInfo pageinfo) {
		View childView;
		try {
			if ("richtext".equalsIgnoreCase(childkey)) {
				RichTextView richtextView = new RichTextView(context,
						imageLoader, pageinfo);
				childView = richtextView.builderView();
				vitrineView.addView(childView);
			} else if ("pictorialnavegation".equalsIgnoreCase(childkey)) {
				PictorialtNavigationView pictorialtNavigationView = new PictorialtNavigationView(
						context, imageLoader, pageinfo);
				childView = pictorialtNavigationView.builderView();
				vitrineView.addView(childView);
			} else if ("articlelistview".equalsIgnoreCase(childkey)) {
				ArticleListView articleListView = new ArticleListView(context,
						imageLoader, pageinfo);
				childView = articleListView.builderView();
				vitrineView.addView(childView);
			} else if ("goodslistview".equalsIgnoreCase(childkey)) {
				GoodsListView goodsListView = new GoodsListView(context,
						imageLoader, pageinfo);
				childView = goodsListView.builderView();
				vitrineView.addView(childView);
			} else if ("article".equalsIgnoreCase(childkey)) {
				ArticleListView articleListView = new ArticleListView(context,
						imageLoader, pageinfo);
				childView = articleListView.builderView();
				vitrineView.addView(childView);
			} else if ("goods".equalsIgnoreCase(childkey)) {
				GoodsListView goodsListView = new GoodsListView(context,
						imageLoader, pageinfo);
				childView = goodsListView.builderView();
				vitrineView.addView(childView);
			} else if ("magiccube".equalsIgnoreCase(childkey)) {
				// The magic-cube flag and this block's margin array are stored on the application
				// singleton before MagicCubeView is constructed, so that shared state is in place
				// when the child is built.
				BaseApplication.getInstance().setMagicCube(true);
				BaseApplication.getInstance().setMargin(margin);
				MagicCubeView magicCubeView = new MagicCubeView(context,
						imageLoader, pageinfo);

				childView = magicCubeView.builderView();
				vitrineView.addView(childView);
			} else if ("slider".equalsIgnoreCase(childkey)) {
				SliderView sliderView = new SliderView(context, imageLoader,
						pageinfo);
				childView = sliderView.builderView();
				vitrineView.addView(childView);
			} else if ("subline".equalsIgnoreCase(childkey)) {
				SubLineView subLineView = new SubLineView(context, imageLoader,
						pageinfo);
				childView = subLineView.builderView();
				vitrineView.addView(childView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void parseViewStyle() {
		// A missing "border-style" entry falls back to "none", which leads to the no-border branch
		// in viewFillData.
		borderStyle = Utils.getMapValueByKey(styleMap, "border-style", "none");
		margin = Utils.getString2IntArray(context, styleMap, "margin");
		borderColor = Utils.getColorMapByKey(styleMap, "border-color");
		margin = Utils.getString2IntArray(context, styleMap, "margin");
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.vitrine_view);
	}

	@Override
	protected void setUsedView() {
		// This assignment is what viewFillData depends on: vitrineView is both the border target
		// and the parent of every child view.
		usedView = rootView.findViewById(R.id.vitrine_view);
		vitrineView = (LinearLayout) usedView;
		usedView.setVisibility(View.VISIBLE);
	}

	/**
	 * The vitrine reads nothing from the layout map; all of its settings come from the style map.
	 */
	@Override
	protected void parseViewLayout() {
	}
}
