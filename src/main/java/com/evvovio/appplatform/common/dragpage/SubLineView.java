/*
 * Draws a horizontal divider or spacer whose stroke style, colour, height and margins come from
 * the style map. parseViewStyle stores those values, setUsedView finds the outer layout and the
 * inner line view, and viewFillData turns them into a stroke on the line's drawable and a height,
 * margin and colour on the outer layout.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;

/**
 * 分隔线或者空白区域
 */
public class SubLineView extends BaseDragView {
	private static final int MIN_HEIGHT = 2;
	private String borderStyle;

	/**
	 * 线的高度
	 */
	private int height;
	private View subLine;
	// 虚线宽度
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
	// 虚线间隔
	private static final int GRADIENTDRAWABLE_DASHGAP = 0;
	// 线高度
	private static final int GRADIENTDRAWABLE_WIDTH = 1;
	// 虚线间隔
	private static final int DASHGAP = 3;

	public SubLineView(Context context, ImageLoader imageLoader,
			LayoutPageInfo layoutPageInfo) {
		super(context, imageLoader, layoutPageInfo);
	}

	@Override
	protected void parseViewLayout() {
	}

	@Override
	protected void parseViewStyle() {
		// A missing "border-style" defaults to "none", which leads to a zero-width stroke below.
		borderStyle = Utils.getMapValueByKey(styleMap,
				"border-style",
				"none");
		margin = Utils.getString2IntArray(context, styleMap,
				"margin");
		height = Utils.getNumValueHeight(context, styleMap,
				"height");
		borderColor = Utils.getBorderColorMapByKey(styleMap,
				"border-color");
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.sub_line_view);
	}

	@Override
	protected void setUsedView() {
		usedView = (LinearLayout) rootView.findViewById(R.id.divider_layout);
		subLine = rootView.findViewById(R.id.divider_line);
		usedView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {
		// The line view's background must be a GradientDrawable, or the cast throws
		// ClassCastException.
		GradientDrawable gradientDrawable = (GradientDrawable) subLine
				.getBackground();
		// Solid uses a dash gap of 0, so the 6-pixel dashes join into a continuous 1-pixel line;
		// dotted uses 6-pixel dashes with 3-pixel gaps.
		if ("solid".equals(borderStyle)) {
			gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH,
					Utils.getSimpleColor(borderColor),
					GRADIENTDRAWABLE_DASHWIDTH, GRADIENTDRAWABLE_DASHGAP);
		} else if ("dotted".equals(borderStyle)) {
			gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH,
					Utils.getSimpleColor(borderColor),
					GRADIENTDRAWABLE_DASHWIDTH, DASHGAP);
		} else {
			gradientDrawable.setStroke(0, 0, 0, 0);
		}

		// A height under 2, such as 0 or 1, is raised to 2, and the area is painted with the
		// border colour instead of bgColor.
		if (height < MIN_HEIGHT) {
			height = MIN_HEIGHT;
			bgColor = borderColor;
		}
		Utils.setViewHeight(usedView, height);
		Utils.setMargins(usedView, margin);
		// Color.parseColor throws IllegalArgumentException if bgColor is not a parsable colour
		// string.
		usedView.setBackgroundColor(Color.parseColor(bgColor));
	}
}
