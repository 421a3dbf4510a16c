/*
 * Selector that returns productionPartnerState from the given CustomOrderListingState.
 */
package app.customorder.listing

import io.reactivex.functions.Function

object StateGetter : Function<CustomOrderListingState, Any> {
    override fun apply(state: CustomOrderListingState): Any {
        return state.productionPartnerState
    }
}
