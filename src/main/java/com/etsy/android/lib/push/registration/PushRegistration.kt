package com.etsy.android.lib.push.registration

import app.convo.factory.SchedulerProvider
import app.timezone.di.UserPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Provider
import p.h.a.d.push.factory.FcmTokenSource
import p.h.a.d.push.factory.PushRegistrationManager
import p.h.a.d.push.factory.PushRegistrationParams
import p.h.a.d.push.factory.RetryFlatMapper

/**
 * Registers this install's push token with the server. The token source is read only when a
 * registration runs, so nothing touches the push service before the member signs in.
 */
class PushRegistration internal constructor(
    @JvmField internal val manager: PushRegistrationManager,
    private val paramsProvider: Provider<PushRegistrationParams>,
    @JvmField val userPreferences: UserPreferences,
    @JvmField val schedulers: SchedulerProvider
) {
    /**
     * True once the server has accepted the token in this process.
     */
    @JvmField
    var registered: Boolean = false

    private var registration: Disposable? = null

    fun register() {
        // A registration still running is replaced by the new one.
        registration?.dispose()
        val params = paramsProvider.get()
        val installInfo = manager.installInfo
        registration = Flowable.create(FcmTokenSource<String>(params.fcmTokenFlowable, false), BackpressureStrategy.LATEST)
            .take(1)
            .flatMap { token ->
                manager.endpoint.registerDevice(
                    token,
                    "android",
                    installInfo.build?.toString() ?: "",
                    installInfo.packageName,
                    installInfo.uuid,
                    installInfo.versionName,
                    false
                ).toFlowable(BackpressureStrategy.LATEST)
            }
            .retryWhen(RetryFlatMapper(params, manager.maxRetries, manager.retryDelaySeconds))
            .subscribeOn(schedulers.ioScheduler())
            .subscribeBy(
                onError = { manager.log.error(it) },
                onNext = {
                    registered = true
                    userPreferences.putLong2("last-token-reg-success", System.currentTimeMillis())
                }
            )
    }
}
