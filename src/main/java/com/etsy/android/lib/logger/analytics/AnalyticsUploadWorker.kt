package com.etsy.android.lib.logger.analytics

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.di.BeaconApi
import app.config.ConfigMap
import app.di.HasWorkerInjector
import app.log.Logger
import app.network.config.NetworkMonitor
import com.etsy.android.lib.logger.LogDatabase
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Periodic work (tag "analytics") queued at start-up: sends the analytics events the trackers
 * queued through the beacon endpoint. The fields are set by the application's worker injector
 * when the work starts.
 */
class AnalyticsUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @JvmField var logger: Logger? = null
    @JvmField var configMap: ConfigMap? = null
    @JvmField var networkMonitor: NetworkMonitor? = null
    @JvmField var beaconApi: BeaconApi? = null

    override fun doWork(): Result {
        (applicationContext as HasWorkerInjector).workerInjector()?.inject(this)
        val logCat = logger ?: Logger.DEFAULT
        // Without a connection the work is retried; the constraint normally keeps it from
        // starting offline.
        if (networkMonitor?.isOnline == false) {
            logCat.logWarning("Network unavailable. Skipping analytics upload.")
            return Result.retry()
        }
        // The events the trackers queued go out oldest first, as one JSON array in a beacon; the
        // sent ones are deleted, and a failed send leaves them for the next try.
        val db = LogDatabase.getInstance(applicationContext).writableDatabase
        val ids = ArrayList<Long>()
        val logs = ArrayList<String>()
        db.query("analytics_log", arrayOf("_id", "log"), null, null, null, null, "_id").use { rows ->
            while (rows.moveToNext()) {
                ids.add(rows.getLong(0))
                logs.add(rows.getString(1))
            }
        }
        if (logs.isEmpty()) {
            return Result.success()
        }
        val sent = try {
            beaconApi!!.sendBeacon(logs.joinToString(",", "[", "]").toRequestBody("application/json".toMediaType()), HashMap()).execute().isSuccessful
        } catch (e: IOException) {
            false
        }
        if (!sent) {
            logCat.logWarning("Analytics upload failed; the events are kept.")
            return Result.retry()
        }
        db.delete("analytics_log", "_id <= ?", arrayOf(ids.last().toString()))
        logCat.logVerbose("analytics upload: ${logs.size} events sent")
        return Result.success()
    }
}
