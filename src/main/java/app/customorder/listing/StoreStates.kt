package app.customorder.listing

import io.reactivex.Observable
import redux.api.Store

/**
 * The store's state as an Observable: the current state on subscription, then the state after
 * each dispatch, until the subscriber disposes.
 */
fun <S : Any> storeStates(store: Store<S>): Observable<S> = Observable.create { emitter ->
    val subscription = store.subscribe(object : Store.Subscriber {
        override fun onStateChanged() {
            emitter.onNext(store.state)
        }
    })
    emitter.setCancellable { subscription.unsubscribe() }
    emitter.onNext(store.state)
}
