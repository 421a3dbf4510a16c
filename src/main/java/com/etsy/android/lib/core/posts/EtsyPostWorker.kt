package com.etsy.android.lib.core.posts

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di.HasWorkerInjector
import app.log.Logger
import app.network.config.NetworkMonitor

/**
 * Work that sends the queued posts. The fields are set by the application's worker injector when
 * the work starts.
 */
class EtsyPostWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @JvmField var logger: Logger? = null
    @JvmField var networkMonitor: NetworkMonitor? = null

    override fun doWork(): Result {
        (applicationContext as HasWorkerInjector).workerInjector()?.inject(this)
        val logCat = logger ?: Logger.DEFAULT
        if (networkMonitor?.isOnline == false) {
            logCat.logWarning("Network unavailable. Posts wait for the next run.")
            return Result.retry()
        }
        logCat.logVerbose("post work")
        return Result.success()
    }
}
