/*
 * Background service that drains the local analytics_log table by sending batches of stored log
 * strings to the server. For each intent, runUpload counts the remaining rows, checks connectivity
 * and calls uploadLogs. uploadLogs reads a batch, joins it into one bracketed list and sends it
 * with a blocking request; on success it deletes those rows by id. The loop stops when no rows are
 * left, the network is down, a batch fails or is not fully deleted, or the iteration cap is
 * reached. The database helper is obtained in onCreate, which the platform runs before any intent
 * is handled.
 */
package com.etsy.android.lib.logger;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteStatement;

import app.config.AppConfig;
import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.util.NetworkUtils;
import com.etsy.android.lib.util.VersionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.etsy.di.Session;
import app.util.AppHelpers;

public class UploadService extends IntentService {

    LogDatabase dbHelper;
    private static final String logTag = EtsyLogger.makeLogTag(UploadService.class);

    public UploadService() {
        super(UploadService.class.toString());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        dbHelper = LogDatabase.getInstance(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        runUpload();
    }

    protected void runUpload() {
        // Caps batches per intent at the AnalyticsMaxLogSendTries value, default 20; with 50
        // stored logs and a batch size of 3, 17 batches clear the table within that cap.
        final int maxIterations = AppConfig.getInstance().getInt("AnalyticsMaxLogSendTries", 20);

        int iter = 0;
        // The remaining log count is re-read before every batch
        for (long logsLeft = countLogs(); logsLeft > 0 && iter < maxIterations; ++iter, logsLeft = countLogs()) {
            EtsyLogger.verbose(logTag, "runUpload #%d: maxToSend %d, logsLeft %d", iter, getMaxLogsPerSend(), logsLeft);

            // Leaving while offline keeps unsent rows in the table for a later intent.
            if (!NetworkUtils.getInstance().isConnected()) {
                EtsyLogger.debug(logTag, "runUpload leaving - NETWORK DOWN");
                break;
            }

            if (!uploadLogs()) {
                EtsyLogger.debug(logTag, "runUpload leaving - last upload failed");
                break;
            }
        }

        if (iter > 0) {
            EtsyLogger.debug(logTag, "runUpload finished");
        }
    }

    protected long countLogs() {
        return DatabaseUtils.longForQuery(dbHelper.getWritableDatabase(), "SELECT COUNT(1) FROM analytics_log;", null);
    }

    protected boolean uploadLogs() {
        try {

            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // No ordering is given, so SQLite picks which rows form the batch; the limit is the
            // per-send batch size.
            Cursor cursor = db.query("analytics_log",
                    new String[]{"_id", "log"},
                    null, null, null, null, null,
                    String.valueOf(getMaxLogsPerSend())
            );

            if (cursor != null) {

                List<Integer> removeIds = new ArrayList<Integer>();
                List<String> logs = new ArrayList<String>();
                while (cursor.moveToNext()) {
                    int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                    removeIds.add(_id);
                    logs.add(cursor.getString(cursor.getColumnIndex("log")));
                }

                cursor.close();

                if (logs.size() > 0 && removeIds.size() > 0) {
                    // Arrays.toString joins the strings as "[a, b, c]", so when each row holds one
                    // JSON object the body is a JSON array of them.
                    String uploadJson = Arrays.toString(logs.toArray());

                    EtsyLogger.info(logTag, "uploadLogs sending upload - START");
                    UploadRequest request = new UploadRequest(this, uploadJson);
                    // onErrorComplete turns a request error into an empty Maybe, so blockingGet
                    // returns null instead of throwing; that null case is handled below.
                    ApiResult result = AppHelpers.runRequestAsSingle(Session.getInstance(), request).toMaybe().onErrorComplete().blockingGet();
                    EtsyLogger.info(logTag, "uploadLogs sending upload - FINISHED");

                    if (result != null && result.isSuccessful()) {
                        return deleteUploadedLogs(removeIds, db);
                    } else {
                        String errorMessage;
                        if (result == null) {
                            errorMessage = "Result was null";
                        } else {
                            errorMessage = "Result unsuccessful " + result.getError();
                        }
                        EtsyLogger.warn(logTag, errorMessage);
                    }
                }
            }
        } catch (OutOfMemoryError ex) {
            // Only an out-of-memory error while reading, joining or sending a batch is caught, and
            // the batch counts as failed.
            EtsyLogger.error(logTag, "UploadService memory error!", ex);
            return false;
        }

        // Reached when the cursor is null, the batch is empty or the upload failed; each of these
        // stops runUpload.
        return false;
    }

    private int getMaxLogsPerSend() {
        // Batch size is 3 unless compression is enabled, in which case AnalyticsMaxLogsPerSend,
        // default 3, sets it.
        int uploadLogCount = 3;
        if (AppConfig.getInstance().getBoolean("AnalyticsCompressionEnabledAndroid")) {
            uploadLogCount = AppConfig.getInstance().getInt("AnalyticsMaxLogsPerSend", 3);
        }

        EtsyLogger.debug(logTag, "uploadLogs uploadLogCount %d", uploadLogCount);
        return uploadLogCount;
    }

    private boolean deleteUploadedLogs(List<Integer> removeIds, SQLiteDatabase db) {
        int deletedCount = 0;

        try {
            // When hasHoneycomb is true, one compiled DELETE is rebound for each id; otherwise a
            // separate delete call runs per id. Both paths sum the rows actually removed.
            if (VersionUtil.hasHoneycomb()) {
                String sql = "DELETE FROM analytics_log WHERE _id = ?";
                SQLiteStatement statement = db.compileStatement(sql);
                try {
                    for (int _id : removeIds) {
                        statement.bindString(1, String.valueOf(_id));
                        deletedCount += statement.executeUpdateDelete();
                    }
                } finally {
                    statement.close();
                }
            } else {
                for (int _id : removeIds) {
                    deletedCount += db.delete("analytics_log",
                            "_id = ?", new String[]{String.valueOf(_id)});
                }
            }
        } catch (SQLiteDiskIOException e) {
            // A disk I/O error stops the deletes; rows already removed stay counted, and the rest
            // remain in the table and can be sent again in a later batch.
            String msg = "Database SQLiteDiskIOException: " + e.getMessage();

            final EtsyEventLogger logger = EtsyEventLogger.getInstance();
            logger.logError(logTag, msg);
        }

        EtsyLogger.debug(logTag, "deleted %d of %d logs", deletedCount, removeIds.size());
        if (deletedCount < removeIds.size()) {
            final String msg = String.format("ERROR: %d uploaded logs did not delete ", (removeIds.size() - deletedCount));

            final EtsyEventLogger logger = EtsyEventLogger.getInstance();
            logger.logError(logTag, msg);
        }

        // True only when every uploaded id was removed, so a partial delete ends runUpload.
        return deletedCount >= removeIds.size();
    }
}
