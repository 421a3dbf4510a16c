// Stand-in for Redux for Kotlin (redux.api), which no registry serves: a reducer turns the current
// state and a dispatched action into the next state.
package redux.api

interface Reducer<S : Any> {
    fun reduce(state: S, action: Any?): S
}
