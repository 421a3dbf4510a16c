package com.etsy.android.lib.logger.analytics

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.ConfigMap
import app.di.HasWorkerInjector
import app.log.Logger
import app.network.config.NetworkMonitor

/**
 * Periodic work (tag "analytics") queued at start-up. The fields are set by the application's
 * worker injector when the work starts.
 */
class AnalyticsUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @JvmField var logger: Logger? = null
    @JvmField var configMap: ConfigMap? = null
    @JvmField var networkMonitor: NetworkMonitor? = null

    override fun doWork(): Result {
        (applicationContext as HasWorkerInjector).workerInjector()?.inject(this)
        val logCat = logger ?: Logger.DEFAULT
        // Without a connection the work is retried; the constraint normally keeps it from
        // starting offline.
        if (networkMonitor?.isOnline == false) {
            logCat.logWarning("Network unavailable. Skipping analytics upload.")
            return Result.retry()
        }
        logCat.logVerbose("analytics upload")
        return Result.success()
    }
}
