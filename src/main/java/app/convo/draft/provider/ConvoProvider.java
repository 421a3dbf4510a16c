/*
 * Content provider over one SQLite database holding conversation, draft and snippet tables.
 * onCreate registers URI patterns under a fixed authority and creates the database helper. Each
 * CRUD method maps the URI to a ConvoPaths value, switches on its ordinal and runs the table
 * operation inside a transaction that is always ended in finally. Write paths notify observers of
 * the URI, and queries register that URI on the cursor, so those observers are told when data
 * changes. Errors are logged and swallowed rather than thrown.
 */
package app.convo.draft.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.etsy.android.lib.convos.contentprovider.ConvoPaths;

import java.util.ArrayList;
import java.util.Arrays;

import app.log.Logger;

/**
 * Dispatches on the ordinal of the {@link ConvoPaths} value matched for a URI.
 */
public abstract class ConvoProvider extends ContentProvider {

    /**
     * Guards creation of dbHelper, because onCreate and getDatabase can run on different threads.
     */
    public final Object lock = new Object();

    /**
     * Set in onCreate, and created again in getDatabase if it is still null.
     */
    public ConvoDatabaseHelper dbHelper;

    /**
     * Built in onCreate; the CRUD methods call match on it without a null check, so they depend on
     * onCreate having run first.
     */
    public UriMatcher uriMatcher;

    /**
     * Creating and fetching under one lock means concurrent first calls share a single helper;
     * writable chooses getWritableDatabase over getReadableDatabase.
     */
    public final SQLiteDatabase getDatabase(boolean writable) {
        synchronized (this.lock) {
            if (this.dbHelper == null) {
                this.dbHelper = new ConvoDatabaseHelper(getContext());
            }
            return writable ? this.dbHelper.getWritableDatabase() : this.dbHelper.getReadableDatabase();
        }
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        Logger.DEFAULT.logDebug("applyBatch");
        SQLiteDatabase database = getDatabase(true);
        if (database != null) {
            database.beginTransaction();
            try {
                int size = operations.size();
                ContentProviderResult[] results = new ContentProviderResult[size];
                for (int i = 0; i < size; i++) {
                    results[i] = operations.get(i).apply(this, results, i);
                }
                // Reached only if no operation threw; without it, endTransaction rolls back the
                // whole batch.
                database.setTransactionSuccessful();
                return results;
            } catch (Exception e) {
                Logger.DEFAULT.logWarningWithCause("applyBatch error", e);
            } finally {
                database.endTransaction();
            }
        }
        // Returned when the database is null or any operation threw, so callers see an empty
        // array, not partial results.
        return new ContentProviderResult[0];
    }

    /**
     * A null cursor, as from an unhandled path, is skipped; otherwise notifyChange on the same URI
     * from the write methods reaches this cursor's observers.
     */
    public final void setCursorNotification(Cursor cursor, Uri uri) {
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Logger.DEFAULT.logDebug("delete - uri:" + uri);
        ConvoPaths paths = ConvoPaths.matchPath(this.uriMatcher.match(uri));
        SQLiteDatabase database = getDatabase(true);
        // The value stays -1 for the erase path, for unknown paths, for a null database and after
        // an error.
        int i = -1;
        if (database != null) {
            database.beginTransaction();
            try {
                // Ordinals 1 and 2 use the convos table, 3 and 4 convo_draft, 7 erases everything,
                // and 8 and 9 use snippets.
                switch (paths.ordinal()) {
                    case 1:
                    case 2:
                        i = database.delete("convos", selection, selectionArgs);
                        // For convos, observers are notified only when a selection was given; a
                        // null selection deletes every row without notifying anyone.
                        if (selection != null) {
                            getContext().getContentResolver().notifyChange(uri, null);
                        }
                        break;
                    case 3:
                    case 4:
                        i = database.delete("convo_draft", selection, selectionArgs);
                        getContext().getContentResolver().notifyChange(uri, null);
                        break;
                    case 7:
                        // Erase goes through the helper rather than this transaction's handle, and
                        // it leaves the returned count at -1.
                        this.dbHelper.eraseAll();
                        getContext().getContentResolver().notifyChange(uri, null);
                        break;
                    case 8:
                    case 9:
                        i = database.delete("snippets", selection, selectionArgs);
                        getContext().getContentResolver().notifyChange(uri, null);
                        break;
                    default:
                        Logger.DEFAULT.logMessage("delete() - UNKNOWN MATCH FOR URI" + uri);
                        break;
                }
                // Unknown paths still commit the empty transaction, and the method returns -1.
                database.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.DEFAULT.logWarningWithCause("delete error", e);
            } finally {
                database.endTransaction();
            }
        }
        return i;
    }

    @Override
    public String getType(Uri uri) {
        // Ordinals 1, 3, 5 and 8 report the single-item MIME type; every other match, including an
        // unknown one, reports the directory type.
        switch (ConvoPaths.matchPath(this.uriMatcher.match(uri)).ordinal()) {
            case 1:
            case 3:
            case 5:
            case 8:
                return "vnd.android.cursor.item/vnd.etsy.android.contentproviders.EtsyConvoProvider.item";
            default:
                return "vnd.android.cursor.dir/vnd.etsy.android.contentproviders.EtsyConvoProvider.item";
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        Logger.DEFAULT.logDebug("insert - uri:" + uri);
        ConvoPaths paths = ConvoPaths.matchPath(this.uriMatcher.match(uri));
        SQLiteDatabase database = getDatabase(true);
        if (database != null) {
            database.beginTransaction();
            try {
                switch (paths.ordinal()) {
                    case 1:
                    case 2:
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row whose
                        // key clashes with an existing one replaces it; the new row id is
                        // discarded.
                        database.insertWithOnConflict("convos", null, contentValues, 5);
                        break;
                    case 3:
                    case 4:
                        database.insertWithOnConflict("convo_draft", null, contentValues, 5);
                        break;
                    case 8:
                    case 9:
                        database.insertWithOnConflict("snippets", null, contentValues, 5);
                        break;
                    default:
                        Logger.DEFAULT.logMessage("insert() - UNKNOWN MATCH FOR URI" + uri);
                        break;
                }
                // Observers are notified for every path, including unknown ones where nothing was
                // written.
                getContext().getContentResolver().notifyChange(uri, null);
                database.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.DEFAULT.logWarningWithCause("insert error", e);
            } finally {
                database.endTransaction();
            }
        }
        // Returns the request URI itself, not a URI for the new row, whether or not a row was
        // written.
        return uri;
    }

    @Override
    public boolean onCreate() {
        String path = ConvoPaths.CONVO.getPath();
        // -1 is UriMatcher.NO_MATCH, given to the root, so unregistered URIs match to -1.
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path + "/" + ConvoPaths.CONTACTS.getPath() + "/*", ConvoPaths.CONTACTS.getMatch());
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path + "/" + ConvoPaths.CONTACT.getPath(), ConvoPaths.CONTACT.getMatch());
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path + "/" + ConvoPaths.DRAFTS.getPath() + "/*", ConvoPaths.DRAFTS.getMatch());
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path + "/" + ConvoPaths.DRAFT.getPath(), ConvoPaths.DRAFT.getMatch());
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path + "/" + ConvoPaths.ERASE.getPath(), ConvoPaths.ERASE.getMatch());
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path + "/" + ConvoPaths.SNIPPETS.getPath() + "/*", ConvoPaths.SNIPPETS.getMatch());
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path + "/" + ConvoPaths.SNIPPET.getPath(), ConvoPaths.SNIPPET.getMatch());
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", path, ConvoPaths.CONVO.getMatch());
        // Unlike the others, CONVOS is registered at the top level rather than under the convo
        // path.
        matcher.addURI("com.etsy.android.soe.contentproviders.SOEConvoProvider", ConvoPaths.CONVOS.getPath() + "/*", ConvoPaths.CONVOS.getMatch());
        this.uriMatcher = matcher;
        // Assigned under the same lock that getDatabase uses. Returning true reports a successful
        // start, while the database file is opened only when getDatabase is first called.
        synchronized (this.lock) {
            this.dbHelper = new ConvoDatabaseHelper(getContext());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Logger.DEFAULT.logDebug("query - uri:" + uri + " projection:" + Arrays.toString(projection));
        ConvoPaths paths = ConvoPaths.matchPath(this.uriMatcher.match(uri));
        SQLiteDatabase database = getDatabase(false);
        Cursor cursor = null;
        if (database != null) {
            // Even reads run in a transaction; the returned cursor is used after endTransaction,
            // outside it.
            database.beginTransaction();
            try {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                switch (paths.ordinal()) {
                    case 1:
                    case 2:
                        builder.setTables("convos");
                        cursor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                        setCursorNotification(cursor, uri);
                        break;
                    case 3:
                    case 4:
                        builder.setTables("convo_draft");
                        cursor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                        setCursorNotification(cursor, uri);
                        break;
                    case 5:
                    case 6:
                        // Distinct rows grouped by the other user's columns give one row per
                        // contact from the convos table, for ordinals 5 and 6.
                        builder.setDistinct(true);
                        builder.setTables("convos");
                        cursor = builder.query(database, projection, selection, selectionArgs, "_id, other_user_name_user, other_user_name_full, other_user_avatar_url, other_user_is_guest", null, sortOrder);
                        setCursorNotification(cursor, uri);
                        break;
                    case 8:
                    // Snippet paths build no query, so callers get a null cursor.
                    case 9:
                        break;
                    default:
                        Logger.DEFAULT.logMessage("query() - UNKNOWN MATCH FOR URI" + uri);
                        break;
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.DEFAULT.logWarningWithCause("query error", e);
            } finally {
                database.endTransaction();
            }
        }
        // After an error the cursor is null, unless it was assigned before the failure.
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Logger.DEFAULT.logDebug("update - uri:" + uri);
        ConvoPaths paths = ConvoPaths.matchPath(this.uriMatcher.match(uri));
        SQLiteDatabase database = getDatabase(true);
        // As in delete, -1 covers a null database, unknown paths and errors; every handled path
        // notifies observers.
        int i = -1;
        if (database != null) {
            database.beginTransaction();
            try {
                switch (paths.ordinal()) {
                    case 1:
                    case 2:
                        i = database.update("convos", contentValues, selection, selectionArgs);
                        getContext().getContentResolver().notifyChange(uri, null);
                        break;
                    case 3:
                    case 4:
                        i = database.update("convo_draft", contentValues, selection, selectionArgs);
                        getContext().getContentResolver().notifyChange(uri, null);
                        break;
                    case 8:
                    case 9:
                        i = database.update("snippets", contentValues, selection, selectionArgs);
                        getContext().getContentResolver().notifyChange(uri, null);
                        break;
                    default:
                        Logger.DEFAULT.logMessage("update() - UNKNOWN MATCH FOR URI" + uri);
                        break;
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.DEFAULT.logWarningWithCause("update error", e);
            } finally {
                database.endTransaction();
            }
        }
        return i;
    }
}
