package com.etsy.android.lib.logger.elk.uploading

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.ConfigMap
import app.di.HasWorkerInjector
import app.elk.ElkLogDao
import app.log.Logger
import app.network.config.NetworkMonitor
import app.util.getAccessToken
import p.h.a.d.p0.y.upload.LogUploader
import p.h.a.d.p0.y.upload.UploadApi
import p.h.a.d.p0.y.upload.UploadTask

/**
 * Periodic work (tag "elk-logs") that uploads the cached ELK logs. The fields are set by the
 * application's worker injector when the work starts.
 */
class ElkLogUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @JvmField var logger: Logger? = null
    @JvmField var configMap: ConfigMap? = null
    @JvmField var logDao: ElkLogDao? = null
    @JvmField internal var uploadApi: UploadApi? = null
    @JvmField var networkMonitor: NetworkMonitor? = null

    override fun doWork(): Result {
        (applicationContext as HasWorkerInjector).workerInjector()?.inject(this)
        val logCat = logger ?: Logger.DEFAULT
        return try {
            val uploader = LogUploader(logCat, configMap!!, logDao!!, uploadApi!!, getAccessToken(), networkMonitor!!)
            val wasSuccess = UploadTask(uploader).call()
            logCat.logWarning("Elk Log Upload finished was successful: $wasSuccess")
            // A failed upload keeps the logs in the database; the next period tries again.
            if (wasSuccess) Result.success() else Result.retry()
        } catch (e: Exception) {
            logCat.error(e)
            Result.failure()
        }
    }
}
