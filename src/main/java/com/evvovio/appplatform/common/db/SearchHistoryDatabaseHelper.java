/*
 * Search-history store. insert writes a keyword with its time, and getSearchList reads every
 * keyword sorted by that time, newest first. The order therefore comes from the stored time, not
 * from insertion order.
 */
package com.evvovio.appplatform.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvovio.appplatform.application.AppGrobalVars;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史: the keywords searched, newest first, in search.db.
 */
public class SearchHistoryDatabaseHelper extends SQLiteOpenHelper {

	private static final int DB_VERSION = 1;
	private static final String TABLE = "search_history";

	public SearchHistoryDatabaseHelper(Context context) {
		super(context, AppGrobalVars.DB_NAME_SEARCH, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// With keyword as the primary key, each keyword can have only one row.
		db.execSQL("CREATE TABLE " + TABLE + " (keyword TEXT PRIMARY KEY, time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Keeps the keyword with its search time; a keyword searched again moves to the top. */
	public void insert(String keyword, String timeMillis) {
		ContentValues values = new ContentValues();
		values.put("keyword", keyword);
		// Throws NumberFormatException for a null or non-numeric time, before anything is written.
		values.put("time", Long.parseLong(timeMillis));
		// REPLACE deletes the old row of a repeated keyword and writes the new one. Inserting
		// "tea" at 1000 and again at 2000 leaves one row with time 2000.
		getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/** The keywords, newest first. */
	public List<String> getSearchList() {
		List<String> keywords = new ArrayList<String>();
		// No limit is applied: every stored keyword is returned, and an empty table gives an empty
		// list.
		Cursor cursor = getReadableDatabase().query(TABLE, new String[] {"keyword"}, null, null, null, null, "time DESC");
		try {
			while (cursor.moveToNext()) {
				keywords.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		return keywords;
	}
}
