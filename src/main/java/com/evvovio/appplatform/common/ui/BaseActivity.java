/*
 * Base activity holding the shared title bar, progress dialog and placeholder helpers. The title
 * helpers look up views in the content view, so they work only after setContentView. Each shown
 * title button gets this activity as its click listener. Subclasses override onClick, call super
 * for the back button, then handle their own ids. The progress dialog is made once on first use
 * and canceled in onDestroy.
 */
package com.evvovio.appplatform.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.BaseDialog;
import com.zalnoria.zgpjw.R;

/**
 * 所有界面的基类: the title bar, the progress dialog, toasts and the placeholder layout.
 * Subclasses set their content view before calling onCreate, so the title bar is bound here.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Optional; while it is set, $ looks views up through it instead of the content view.
	 */
	protected ViewHolder mHolder;
	private BaseDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/** Finds a view under mHolder's root when one is set, else in the content view. */
	@SuppressWarnings("unchecked")
	protected <T extends View> T $(int id) {
		if (mHolder != null) {
			return mHolder.getView(id);
		}
		return (T) findViewById(id);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_title_left) {
			finish();
		}
	}

	/** Shows the title bar's back button. */
	public void setLeftButton() {
		showTitleView(R.id.btn_title_left);
	}

	public void setTitleText(int resId) {
		setTitleText(getString(resId));
	}

	public void setTitleText(String title) {
		TextView titleView = (TextView) findViewById(R.id.tv_title);
		// Layouts without tv_title are skipped rather than failing.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	/** Shows the title bar's right text button; its clicks reach onClick. */
	public void setTitleRightText(int resId) {
		TextView right = (TextView) showTitleView(R.id.tv_title_right);
		if (right != null) {
			right.setText(resId);
		}
	}

	/** Shows the title bar's right image button; its clicks reach onClick. */
	public void setImg(int drawableId) {
		ImageView button = (ImageView) showTitleView(R.id.btn_title);
		if (button != null) {
			button.setImageResource(drawableId);
		}
	}

	/** Home title with the search box. */
	public void setSearch() {
		showTitleView(R.id.shop_search);
		showTitleView(R.id.search_context);
	}

	/** Home title with the menu icon instead of the side-menu button. */
	public void setMenu() {
		showTitleView(R.id.menu);
		View slider = findViewById(R.id.slider_btn);
		if (slider != null) {
			slider.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns null when the layout lacks the view, and callers check for that before using it.
	 */
	private View showTitleView(int id) {
		View view = findViewById(id);
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			view.setOnClickListener(this);
		}
		return view;
	}

	public void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showProgress() {
		showProgress(true);
	}

	public void showProgress(boolean cancelable) {
		showProgress(R.string.dialog_message_load, cancelable);
	}

	public void showProgress(int strId) {
		showProgress(strId, true);
	}

	public void showProgress(int strId, boolean cancelable) {
		// Skips showing a dialog on an activity that is already finishing.
		if (isFinishing()) {
			return;
		}
		// Created once and reused, so repeated calls update a single dialog.
		if (progressDialog == null) {
			progressDialog = new BaseDialog(this);
		}
		progressDialog.showProgress(getString(strId), cancelable);
	}

	public void cancelProgress() {
		if (progressDialog != null) {
			progressDialog.cancelProgress();
		}
	}

	/**
	 * 未找到或出错时显示布局
	 *
	 * @param layout the placeholder holding empty_img and empty_title
	 * @param imgRes 图标id
	 * @param text 提示文字
	 */
	public void initUnexpectedLayout(FrameLayout layout, int imgRes, String text) {
		// The layout must contain both empty_img and empty_title; a missing one throws
		// NullPointerException.
		ImageView icon = (ImageView) layout.findViewById(R.id.empty_img);
		icon.setImageResource(imgRes);
		TextView tv = (TextView) layout.findViewById(R.id.empty_title);
		tv.setText(text);
		layout.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens the page a tapped category links to, routed by its target type as the home page's
	 * blocks are (Utils.intentConfig). A category without a target opens nothing.
	 */
	public void itemSwitchTag(Category category) {
		if (TextUtils.isEmpty(category.getTargettype())) {
			return;
		}
		Intent intent = Utils.intentConfig(this, category.getTargettype(), category.getCateName(),
				category.getCateId(), category.getTargetvalue());
		// Only dial intents or intents naming a component are started. A null intent or any other
		// intent opens nothing.
		if (intent != null && (Intent.ACTION_DIAL.equals(intent.getAction()) || intent.getComponent() != null)) {
			startActivity(intent);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissed before the activity is destroyed, so the dialog does not outlive it.
		cancelProgress();
		super.onDestroy();
	}
}
