/*
 * Tracks connectivity by registering a ConnectivityManager callback at construction and publishing
 * true or false on a BehaviorSubject. Each availability or loss event records the time, disposes
 * any pending timer and schedules a new one on the IO scheduler. Availability is emitted at once,
 * but loss only after 500 ms, so a loss followed by availability within that window never emits
 * false. isOnline reads the active network directly, but keeps answering true for the same 500 ms
 * after a change.
 */
package app.network.config

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.util.isApi24OrHigher
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import app.convo.factory.SchedulerProvider
import app.log.Logger
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/** Determines whether the network is available **/
open class NetworkMonitor(
    private val connectivityManager: ConnectivityManager,
    private val rxSchedulers: SchedulerProvider,
    private val logCat: Logger
) {

    /**
     * Zero means no callback has fired yet, so isOnline skips the delay window and reads the
     * active network directly.
     */
    private var lastChangeTime = 0L
    private val disconnectDelayMillis = 500L

    /**
     * Has no value until the first timer fires, and hands its latest value to each new subscriber.
     */
    @JvmField val connectionSubject = BehaviorSubject.create<Boolean>()
    /**
     * Holds at most one pending timer, because each callback clears it before adding its own.
     */
    private val disposables = CompositeDisposable()
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            lastChangeTime = System.currentTimeMillis()
            // Disposing here cancels a pending loss timer, so a reconnect within 500 ms of a loss
            // suppresses the false emission.
            disposables.clear()
            disposables.add(
                Observable.timer(
                    0L, TimeUnit.MILLISECONDS,
                    rxSchedulers.ioScheduler()
                )
                    .subscribeOn(rxSchedulers.ioScheduler())
                    .observeOn(rxSchedulers.ioScheduler())
                    .subscribe(
                        {
                            // Emits true only when nothing has been emitted yet or the last value
                            // was false, so repeated availability events do not emit true again.
                            val isNotAlreadyConnectedToNetwork = !connectionSubject.hasValue()
                            val isDisconnectedFromNetwork = connectionSubject.value == false
                            if (isNotAlreadyConnectedToNetwork || isDisconnectedFromNetwork) {
                                logCat.logDebug("Network is connected")
                                connectionSubject.onNext(true)
                            }
                        },
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
            )
        }

        override fun onLost(network: Network) {
            lastChangeTime = System.currentTimeMillis()
            // Clearing here cancels a pending availability emission and restarts the 500 ms wait
            // if a loss timer was already running.
            disposables.clear()
            disposables.add(
                Observable.timer(
                    disconnectDelayMillis, TimeUnit.MILLISECONDS,
                    rxSchedulers.ioScheduler()
                )
                    .subscribeOn(rxSchedulers.ioScheduler())
                    .observeOn(rxSchedulers.ioScheduler())
                    .subscribe(
                        {
                            logCat.logDebug("Network is disconnected")
                            // False is emitted without checking the current value, so two losses
                            // more than 500 ms apart both emit false.
                            connectionSubject.onNext(false)
                        },
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
            )
        }
    }

    init {
        // The default network callback is only registered on API 24 and up
        if (isApi24OrHigher()) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            // Below API 24 the callback is registered for a request built with default settings,
            // so it hears about matching networks rather than following the system default
            // network.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
        }
    }

    /**
     * True if currently connected to an active network.
     *
     * Right after a disconnect this still reports true for [disconnectDelayMillis],
     * the same delay after which subscribers are told the network is gone.
     */
    @Suppress("DEPRECATION")
    open val isOnline: Boolean
        get() = if (lastChangeTime > 0) {
            // Example: a change at t=1000 with no active network gives true when queried at
            // t=1300, because 1300 < 1500, and false at t=1600.
            if (!hasActiveNetwork() && System.currentTimeMillis() < lastChangeTime + disconnectDelayMillis) {
                true
            } else if (hasActiveNetwork() && System.currentTimeMillis() < lastChangeTime + 0) {
                // The added delay is zero here, so this branch is taken only when the clock reads
                // earlier than the last recorded change.
                false
            } else hasActiveNetwork()
        } else hasActiveNetwork()

    /**
     * Source of truth for network connectivity.
     */
    @Suppress("DEPRECATION")
    private fun hasActiveNetwork(): Boolean = connectivityManager.activeNetworkInfo?.isConnected ?: false
}
