// Stand-in for Redux for Kotlin (redux.api), which no registry serves: a store holds the state,
// runs each dispatched action through its reducer and tells its subscribers after every change.
package redux.api

interface Store<S : Any> {

    /** The current state. */
    val state: S

    /** Reduces the action into a new state, then notifies every subscriber; returns the action. */
    fun dispatch(action: Any): Any

    /** The subscriber is called after each dispatch until the returned subscription is ended. */
    fun subscribe(subscriber: Subscriber): Subscription

    interface Subscriber {
        fun onStateChanged()
    }

    interface Subscription {
        fun unsubscribe()
    }

    /** Makes a store from a reducer and an initial state. */
    interface Creator<S : Any> {
        fun create(reducer: Reducer<S>, initialState: S): Store<S>
    }

    /** Wraps a store creator, e.g. to add behaviour around dispatch. */
    interface Enhancer<S : Any> {
        fun enhance(next: Creator<S>): Creator<S>
    }
}
