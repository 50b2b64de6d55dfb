/*
 * SQLite helper for the push-message table. The table gets autoincrement id, title, content and
 * time columns the first time the database opens, and delete removes one row by id.
 */
package com.evvovio.appplatform.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvovio.appplatform.application.AppGrobalVars;

/**
 * The push-message store (AppGrobalVars.DB_NAME_PUSH) behind the message list (list type 5).
 */
public class MessageDatabaseHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String TABLE = "message";

    public MessageDatabaseHelper(Context context) {
        super(context, AppGrobalVars.DB_NAME_PUSH, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, time TEXT)");
    }

    /**
     * Does nothing, so raising VERSION keeps the existing table and rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Deletes the message with this id.
     */
    public void delete(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // The id is bound as text. The INTEGER column's affinity converts a numeric string such as
        // "5" so that it matches row 5, while an unknown or non-numeric id deletes nothing.
        db.delete(TABLE, "id = ?", new String[] { id });
        // Closes the helper's shared connection after each delete; the next getWritableDatabase
        // call opens a new one.
        db.close();
    }
}
