package app.factory.presenter

import app.customorder.listing.CustomOrderListingState
import app.customorder.listing.ListingError
import app.log.Logger
import z.f.b

/**
 * Every event returns the incoming state unchanged; a ListingError is only logged on the way
 * through.
 */
class LoggingReducer(private val logCat: Logger): b<CustomOrderListingState> {
    override fun a(listingState: CustomOrderListingState, event: Any?): CustomOrderListingState = when (event) {
        is ListingError -> {
            logCat.error(event.error)
            listingState
        }
        else -> listingState
    }
}
