/*
 * Receives a Listing and dispatches only its listingId, wrapped in a ListingIdHolder, through the
 * activity's events(); the rest of the Listing is not passed on.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.Listing
import app.customorder.listing.ListingIdHolder

class PublishListingHandler(
        private val activity: CustomOrderListingActivity,
) : (Listing) -> Unit {

    override fun invoke(listing: Listing) {
        activity.events().dispatch(ListingIdHolder(listing.listingId))
    }
}
