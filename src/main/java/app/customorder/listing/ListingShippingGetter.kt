/*
 * Selector that returns the listingState field from the custom order listing part of SoeState.
 */
package app.customorder.listing

import app.factory.presenter.SoeState
import io.reactivex.functions.Function

object ListingShippingGetter : Function<SoeState, Any> {
    override fun apply(state: SoeState): Any {
        return state.customOrderListingState.listingState
    }
}
