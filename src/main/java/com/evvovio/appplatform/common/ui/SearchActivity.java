/*
 * Activity that shows the article search fragment under the standard title bar with a back button.
 */
package com.evvovio.appplatform.common.ui;

import android.os.Bundle;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.fragment.SearchArticleFragment;

/**
 * 搜索: hosts the article search. The home page's search block opens it and hands over the keyword
 * through BaseApplication.setTextKey.
 */
public class SearchActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_search);
		super.onCreate(savedInstanceState);
		setLeftButton();
		setTitleText(R.string.search);
		// After a recreation the fragment manager restores the fragment itself, and adding it
		// again would stack a second one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new SearchArticleFragment()).commit();
		}
	}
}
