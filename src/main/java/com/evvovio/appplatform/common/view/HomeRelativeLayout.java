/*
 * Adds nothing to RelativeLayout; each constructor forwards to the parent, so the class can be
 * inflated from XML under its own name.
 */
package com.evvovio.appplatform.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the home screen's main pane; MainActivity changes its background alpha.
 */
public class HomeRelativeLayout extends RelativeLayout {

    public HomeRelativeLayout(Context context) {
        super(context);
    }

    public HomeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
