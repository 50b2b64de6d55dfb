/*
 * Builds the Intent that a home section opens, from the first item of that section.
 */
package com.evvovio.appplatform.common.utils;

import android.content.Context;
import android.content.Intent;

import com.evvovio.appplatform.common.bean.EPortalHomeInfo;
import com.evvovio.appplatform.common.bean.EPortalItemInfo;

/**
 * Navigation for the sections of the e-portal home page.
 */
public class AppConfig {

	/**
	 * Opens the article of the section's first item, as the item taps of the same page do.
	 * Returns null when the section has no item or the screen is not in the build.
	 */
	public static Intent intentEPortal(EPortalHomeInfo info, Context context) {
		// A null or empty content list gives null, the same result as when no intent can be built.
		if (info.getContentList() == null || info.getContentList().isEmpty()) {
			return null;
		}
		EPortalItemInfo item = info.getContentList().get(0);
		Intent intent = Utils.intentEPortal(context,
				"com.evvovio.appplatform.news.ui.ArticleDetailActivity");
		if (intent != null) {
			// The item id is turned into a String with String.valueOf before it is put in the
			// Intent.
			intent.putExtra("articleId", String.valueOf(item.getItemId()));
			intent.putExtra("parentname", item.getItemName());
		}
		return intent;
	}
}
