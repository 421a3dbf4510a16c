/*
 * Selector that reads loadingViewState from the custom order listing part of SoeState and returns
 * it as Any.
 */
package app.customorder.listing

import app.factory.presenter.SoeState
import io.reactivex.functions.Function

object ListingImageGetter : Function<SoeState, Any> {
    override fun apply(state: SoeState): Any {
        return state.customOrderListingState.loadingViewState
    }
}
