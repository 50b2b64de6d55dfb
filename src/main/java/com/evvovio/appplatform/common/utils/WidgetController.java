/*
 * Static helpers that set or read a view's geometry without waiting for a layout pass.
 */
package com.evvovio.appplatform.common.utils;

import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * Size and position helpers for views.
 */
@SuppressWarnings("deprecation")
public class WidgetController {

	/**
	 * Places the view, a child of an AbsoluteLayout, at (x, y) with the given size.
	 */
	public static void setLayoutHW(View view, int x, int y, int width, int height) {
		// AbsoluteLayout.LayoutParams takes width and height before x and y, the reverse of this
		// method's order.
		view.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, x, y));
	}

	/**
	 * The width the view wants, measured without limits; it need not be laid out yet.
	 */
	public static int getWidth(View view) {
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		// An UNSPECIFIED spec lets the view take its natural width; the call also overwrites the
		// view's measured size.
		view.measure(spec, spec);
		return view.getMeasuredWidth();
	}
}
