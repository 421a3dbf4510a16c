package com.etsy.android.lib.logger;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of analytics logs waiting to be sent: one row per log in analytics_log, its JSON
 * text in "log". UploadService sends and deletes them in batches.
 */
public class LogDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "analytics_log.db";
    public static final int DATABASE_VERSION = 1;

    private static LogDatabase instance;

    private LogDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /** The one helper of the app, made on first use with the application context. */
    public static synchronized LogDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new LogDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE analytics_log (_id INTEGER PRIMARY KEY AUTOINCREMENT, log TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS analytics_log");
        onCreate(db);
    }
}
