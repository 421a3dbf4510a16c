/*
 * Adapts four listing reducers to the app-level SoeState. Each reduce call combines them, runs the
 * combination on the state's customOrderListingState with the event, and wraps the result in a
 * fresh SoeState.
 */
package app.factory.presenter

import app.customorder.listing.CustomOrderListingState
import app.customorder.listing.ListingStateReducer
import app.customorder.listing.ListingValidationReducer
import app.customorder.listing.ListingEditReducer
import redux.api.Reducer
import redux.combineReducers

class CustomOrderListingReducer (
    private val customOrderListingReducer: ListingEditReducer,
    private val validateReducer: ListingValidationReducer,
    private val loggingReducer: LoggingReducer,
    private val saveReducer: ListingStateReducer
) : Reducer<SoeState> {
    /**
     * The combined reducer is built anew on every call.
     */
    override fun reduce(state: SoeState, event: Any?): SoeState =
        SoeState(
            combineReducers<CustomOrderListingState>(customOrderListingReducer, validateReducer, saveReducer, loggingReducer)
                .reduce(state.customOrderListingState, event)
        )
}
