/*
 * Push helpers: a check of the stored bind flag, and a reader for meta-data values from the app's
 * own manifest entry.
 */
package com.evvovio.appplatform.common.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.evvovio.appplatform.common.utils.SharedPreferencesUtils;

/**
 * 推送工具: the push bind flag and the push settings in the manifest's meta-data.
 */
public class Utils {

	/** True when the push service has reported a bind ("bind_flag" setting is "ok"). */
	public static boolean hasBind(Context context) {
		// The constant comes first, so a null stored value gives false. The match ignores case, so
		// "OK" also counts.
		return "ok".equalsIgnoreCase(SharedPreferencesUtils.getInstance(context)
				.getValueByKey("bind_flag", ""));
	}

	/** The application meta-data value named metaKey (e.g. the push "api_key"), or null. */
	public static String getMetaValue(Context context, String metaKey) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no meta-data. getString also returns
			// null for a key whose value is not a string, such as a number.
			return info.metaData == null ? null : info.metaData.getString(metaKey);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
