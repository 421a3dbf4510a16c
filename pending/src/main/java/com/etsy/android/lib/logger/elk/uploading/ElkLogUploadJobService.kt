package com.etsy.android.lib.logger.elk.uploading

import app.config.ConfigMap
import app.core.android.lib.di.ServiceLocator
import app.log.Logger
import app.elk.ElkLogDao
import p.h.a.d.p0.y.upload.LogUploader
import p.h.a.d.p0.y.upload.UploadApi
import p.h.a.d.p0.y.upload.UploadTask
import app.network.config.NetworkMonitor
import com.github.scribejava.core.model.OAuth1AccessToken
import io.reactivex.disposables.Disposable
import p.j.a.q_2
import p.j.a.r_2
import s.b.v_2

class ElkLogUploadJobService : r_2() {

    val logger: Logger = ServiceLocator.getInstance().logger
    val eventStore: ConfigMap = ServiceLocator.getInstance().configMap
    val uploadConfig: ElkLogDao = ServiceLocator.getInstance().logDao
    val uploadService: UploadApi = ServiceLocator.getInstance().uploadApi
    val accessToken: OAuth1AccessToken? = ServiceLocator.getInstance().accessToken
    val sessionStore: NetworkMonitor = ServiceLocator.getInstance().connectivity
    var uploadDisposable: Disposable? = null
    var uploadSucceeded = false

    override fun b(job: q_2): Boolean {
        // With no previous subscription this counts as completed, so a new upload starts.
        val isCompleted = uploadDisposable?.isDisposed ?: true

        // Returning early here keeps a second upload from running alongside the first.
        if (uploadDisposable != null && !isCompleted) {
            // An upload is still running
            return true
        } else {
            // The finished subscription is released before a new one replaces it.
            uploadDisposable?.dispose()
        }

        val elkLogUploader = LogUploader(logger, eventStore, uploadConfig, uploadService, accessToken, sessionStore)
        val uploader = v_2.j(UploadTask(elkLogUploader))
        uploadDisposable = uploader
                .q(s.b.j0.a.c)
                .m(s.b.a0.b.a.a())
                .o({ wasSuccess ->
                    logger.logWarning("Elk Log Upload finished was successful: $wasSuccess")
                    a(job, wasSuccess)
                    uploadSucceeded = wasSuccess
                }, { throwable ->
                    logger.error(throwable)
                    // Errors are logged and recorded as an unsuccessful upload.
                    a(job, true)
                    uploadSucceeded = false
                })

        // The upload runs asynchronously; the job is finished from the subscription callbacks
        return true
    }

    override fun c(job: q_2): Boolean {
        // Disposing stops the callbacks, so uploadSucceeded keeps its last recorded value.
        uploadDisposable?.dispose()

        // True when the last upload failed or never reported success.
        return !uploadSucceeded
    }
}
