/*
 * Runs log uploading as a scheduled job. Each start builds a LogUploader from application-wide
 * dependencies and runs its UploadTask on an IO thread, then handles the result on the main
 * thread. The disposable guards against starting a second upload while one is pending. The success
 * flag carries the last result over to onStopJob's retry decision.
 */
package com.etsy.android.lib.logger.elk.uploading

import app.config.ConfigMap
import app.etsy.di.BaseApplication
import app.log.Logger
import app.elk.ElkLogDao
import p.h.a.d.p0.y.upload.LogUploader
import p.h.a.d.p0.y.upload.UploadApi
import p.h.a.d.p0.y.upload.UploadTask
import app.network.config.NetworkMonitor
import com.github.scribejava.core.model.OAuth1AccessToken
import io.reactivex.disposables.Disposable
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ElkLogUploadJobService : JobService() {

    val logger: Logger = BaseApplication.getInstance().logger
    val eventStore: ConfigMap = BaseApplication.getInstance().configMap
    val uploadConfig: ElkLogDao = BaseApplication.getInstance().logDao
    private val uploadService: UploadApi = BaseApplication.getInstance().endpoint
    val accessToken: OAuth1AccessToken? = BaseApplication.getInstance().accessToken
    val sessionStore: NetworkMonitor = BaseApplication.getInstance().connectivity
    var uploadDisposable: Disposable? = null
    var uploadSucceeded = false

    override fun onStartJob(job: JobParameters): Boolean {
        // A null disposable counts as completed, so the first start always proceeds to a new
        // upload.
        val isCompleted = uploadDisposable?.isDisposed ?: true

        if (uploadDisposable != null && !isCompleted) {
            // An upload is still running
            return true
        } else {
            // Reached only when no upload is pending, so this drops any finished subscription
            // before a new one replaces it.
            uploadDisposable?.dispose()
        }

        val elkLogUploader = LogUploader(logger, eventStore, uploadConfig, uploadService, accessToken, sessionStore)
        val uploader = Single.fromCallable(UploadTask(elkLogUploader))
        uploadDisposable = uploader
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wasSuccess ->
                    logger.logWarning("Elk Log Upload finished was successful: $wasSuccess")
                    // The second argument asks for a reschedule, so a false result leads to a
                    // retry.
                    jobFinished(job, !wasSuccess)
                    uploadSucceeded = wasSuccess
                }, { throwable ->
                    logger.error(throwable)
                    // Any error asks for a reschedule.
                    jobFinished(job, true)
                    uploadSucceeded = false
                })

        // The upload runs asynchronously; the job is finished from the subscription callbacks
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        uploadDisposable?.dispose()

        // Returning true asks the scheduler to retry. The flag stays false unless the most recent
        // upload reported success.
        return !uploadSucceeded
    }
}
