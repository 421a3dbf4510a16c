// Stand-in for Redux for Kotlin (package redux), which no registry serves: createStore and
// combineReducers.
package redux

import redux.api.Reducer
import redux.api.Store

/** A store over the reducer, starting from initialState, made through the enhancer. */
fun <S : Any> createStore(reducer: Reducer<S>, initialState: S, enhancer: Store.Enhancer<S>): Store<S> =
    enhancer.enhance(BasicCreator()).create(reducer, initialState)

/** One reducer that passes the state through each of the given reducers in order. */
fun <S : Any> combineReducers(vararg reducers: Reducer<S>): Reducer<S> = object : Reducer<S> {
    override fun reduce(state: S, action: Any?): S = reducers.fold(state) { s, r -> r.reduce(s, action) }
}

private class BasicCreator<S : Any> : Store.Creator<S> {
    override fun create(reducer: Reducer<S>, initialState: S): Store<S> = BasicStore(reducer, initialState)
}

private class BasicStore<S : Any>(private val reducer: Reducer<S>, initialState: S) : Store<S> {
    private val subscribers = java.util.concurrent.CopyOnWriteArrayList<Store.Subscriber>()

    @Volatile
    override var state: S = initialState
        private set

    override fun dispatch(action: Any): Any {
        synchronized(this) {
            state = reducer.reduce(state, action)
        }
        for (subscriber in subscribers) {
            subscriber.onStateChanged()
        }
        return action
    }

    override fun subscribe(subscriber: Store.Subscriber): Store.Subscription {
        subscribers.add(subscriber)
        return object : Store.Subscription {
            override fun unsubscribe() {
                subscribers.remove(subscriber)
            }
        }
    }
}
