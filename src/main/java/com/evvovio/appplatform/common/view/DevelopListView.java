/*
 * Behaves exactly as ListView; PullToRefreshView finds it as an AdapterView and reads its visible
 * positions to decide when a pull may start.
 */
package com.evvovio.appplatform.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the shared list screen (CommonListActivity), the scrolling child that
 * PullToRefreshView pulls from.
 */
public class DevelopListView extends ListView {

    public DevelopListView(Context context) {
        super(context);
    }

    public DevelopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DevelopListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
