package app.factory.presenter

import app.customorder.listing.CustomOrderListingState
import app.customorder.listing.CustomOrderListingStateReducer
import app.customorder.listing.SaveListingReducer
import app.customorder.listing.ValidateListingReducer
import z.f.b

class CustomOrderListingReducer (
    private val customOrderListingReducer: CustomOrderListingStateReducer,
    private val validateReducer: ValidateListingReducer,
    private val loggingReducer: LoggingReducer,
    private val saveReducer: SaveListingReducer
) : b<SoeState> {
    /**
     * Only customOrderListingState is reduced, and the result is wrapped in a new SoeState. The
     * reducers are passed in the array order: state, validate, save, then logging.
     */
    override fun a(state: SoeState, event: Any?): SoeState =
        SoeState(
            z.a(arrayOf<b<CustomOrderListingState>>(customOrderListingReducer, validateReducer, saveReducer, loggingReducer))
                .a(state.customOrderListingState, event)
        )
}
