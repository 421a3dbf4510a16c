/*
 * Creates and versions the SQLite file behind the conversation provider, with three tables: convos
 * keyed by the server's conversation id, convo_draft with its own increasing id, and snippets
 * keyed by snippet id. Any version change drops all three and rebuilds them empty, so cached rows
 * and drafts are lost on upgrade. eraseAll gives the same reset on demand.
 */
package app.convo.draft.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind the conversation provider: cached conversations (with the other member,
 * which the contact suggestions read), drafts and saved replies.
 */
public class ConvoDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "convos.db";
    public static final int DATABASE_VERSION = 1;

    public ConvoDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // conversation_id is UNIQUE here, so a second row for the same conversation breaks the
        // constraint instead of adding a duplicate.
        db.execSQL("CREATE TABLE convos (_id INTEGER PRIMARY KEY, conversation_id INTEGER UNIQUE, title TEXT, "
                + "last_message TEXT, last_updated INTEGER, is_read INTEGER, other_user_id INTEGER, "
                + "other_user_name_user TEXT, other_user_name_full TEXT, other_user_avatar_url TEXT, "
                + "other_user_is_guest INTEGER)");
        db.execSQL("CREATE TABLE convo_draft (_id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id INTEGER, "
                + "addressee TEXT, subject TEXT, message TEXT, has_images INTEGER, image_filenames TEXT, "
                + "send_status TEXT)");
        db.execSQL("CREATE TABLE snippets (_id INTEGER PRIMARY KEY, snippet_id INTEGER UNIQUE, name TEXT, "
                + "text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: any older file is wiped and recreated. This only runs once
        // DATABASE_VERSION is raised above the stored version.
        eraseAll(db);
    }

    /** Drops every table and makes them anew, empty. */
    public void eraseAll() {
        eraseAll(getWritableDatabase());
    }

    private void eraseAll(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS convos");
        db.execSQL("DROP TABLE IF EXISTS convo_draft");
        db.execSQL("DROP TABLE IF EXISTS snippets");
        // Reusing onCreate keeps the rebuilt schema identical to a fresh install's.
        onCreate(db);
    }
}
