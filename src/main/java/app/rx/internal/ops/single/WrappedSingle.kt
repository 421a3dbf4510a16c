package app.rx.internal.ops.single

import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * A Single that hands each subscriber on to the Single it wraps, so the wrapped chain is
 * subscribed once per subscriber, exactly as it would be without the wrapper.
 */
class WrappedSingle<T>(private val source: Single<T>) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.subscribe(observer)
    }
}
