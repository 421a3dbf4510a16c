/*
 * Selector that returns saveChoiceState from the given CustomOrderListingState.
 */
package app.customorder.listing

import io.reactivex.functions.Function

object ListingStateFieldGetter : Function<CustomOrderListingState, Any> {
    override fun apply(state: CustomOrderListingState): Any {
        return state.saveChoiceState
    }
}
