/*
 * Wraps one private preferences file behind typed getters and setters. Each put opens a fresh
 * editor and hands it to save. getInstance builds a new wrapper on every call, but the platform
 * returns the same preferences object for the same name, so all wrappers see each other's writes.
 */
package com.evvovio.appplatform.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvovio.appplatform.application.AppGrobalVars;

/**
 * Reads and writes the app's settings in one preferences file. put(..., async) applies in the
 * background when async is true and commits at once otherwise.
 */
public class SharedPreferencesUtils {

	private final SharedPreferences preferences;

	private SharedPreferencesUtils(Context context) {
		preferences = context.getSharedPreferences(
				AppGrobalVars.SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
	}

	public static SharedPreferencesUtils getInstance(Context context) {
		return new SharedPreferencesUtils(context);
	}

	public boolean getValueByKey(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public String getValueByKey(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void put(String key, boolean value, boolean async) {
		save(preferences.edit().putBoolean(key, value), async);
	}

	public void put(String key, String value, boolean async) {
		save(preferences.edit().putString(key, value), async);
	}

	private void save(SharedPreferences.Editor editor, boolean async) {
		if (async) {
			editor.apply();
		} else {
			// commit writes to disk on the calling thread before returning, while apply updates
			// memory at once and writes later; reads see the new value straight away either way.
			editor.commit();
		}
	}
}
