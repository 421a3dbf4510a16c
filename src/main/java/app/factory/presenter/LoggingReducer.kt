/*
 * Leaves the listing state untouched; only for a ListingError event does it log that event's error
 * before returning the same state.
 */
package app.factory.presenter

import app.customorder.listing.CustomOrderListingState
import app.customorder.listing.ListingError
import app.log.Logger
import redux.api.Reducer

class LoggingReducer(private val logCat: Logger): Reducer<CustomOrderListingState> {
    override fun reduce(listingState: CustomOrderListingState, event: Any?): CustomOrderListingState = when (event) {
        is ListingError -> {
            logCat.error(event.error)
            listingState
        }
        else -> listingState
    }
}
