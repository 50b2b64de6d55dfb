/*
 * Base for fragments shown as home pages. It keeps the host BaseActivity from onAttach, looks
 * views up through a ViewHolder, and passes placeholder and tab-change calls on to the host.
 */
package com.evvovio.appplatform.common.ui.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.MainActivity;
import com.evvovio.appplatform.common.ui.ViewHolder;

/**
 * 首页模板的基类: a page shown in MainActivity's home slot.
 */
public class HomeFragment extends Fragment {

	/**
	 * Set in onAttach; a host that is not a BaseActivity throws a ClassCastException there.
	 */
	protected BaseActivity mActivity;
	/**
	 * The subclass must set this in onCreateView before $ is used, or $ throws a
	 * NullPointerException.
	 */
	protected ViewHolder mHolder;
	/**
	 * Placeholder container that a subclass assigns and fills through initUnexpectedLayout.
	 */
	protected FrameLayout unexpected;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (BaseActivity) activity;
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T $(int id) {
		return mHolder.getView(id);
	}

	/** Tells the host that the page's category data changed, so it rebuilds its bottom tabs. */
	public void notifyActivityChange() {
		// Hosts other than MainActivity are not told.
		if (mActivity instanceof MainActivity) {
			((MainActivity) mActivity).callbackOnCategoryChage();
		}
	}

	/** Shows the placeholder with an image and a text in place of the page. */
	public void initUnexpectedLayout(FrameLayout layout, int imgRes, String text) {
		mActivity.initUnexpectedLayout(layout, imgRes, text);
	}
}
