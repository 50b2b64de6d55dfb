/*
 * Turns a resource name into its generated integer id through one private helper. Each public
 * method only fixes the resource type string and looks in the given context's own package.
 */
package com.evvovio.appplatform.common.utils;

import android.content.Context;

/**
 * Looks up resource ids by name in the app's own package. A name that is not found gives 0.
 */
public class ResourceUtil {

	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	public static int getStringId(Context context, String name) {
		return getIdentifier(context, name, "string");
	}

	public static int getLayoutId(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getDrawableId(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	public static int getColorId(Context context, String name) {
		return getIdentifier(context, name, "color");
	}

	public static int getDimenId(Context context, String name) {
		return getIdentifier(context, name, "dimen");
	}

	public static int getStyleId(Context context, String name) {
		return getIdentifier(context, name, "style");
	}

	/**
	 * Resources.getIdentifier searches by name, type and package. For example getLayoutId(ctx,
	 * "dialog") asks for type "layout" in ctx's package, so callers must check for 0 before using
	 * the result as an id.
	 */
	private static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}
}
