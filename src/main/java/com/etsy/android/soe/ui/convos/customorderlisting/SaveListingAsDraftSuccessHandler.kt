/*
 * Forwards the saved draft's listing id to the activity's presenter as a DraftListingIdHolder
 * action; the rest of the Listing is ignored.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.customorder.listing.DraftListingIdHolder
import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.Listing

class SaveListingAsDraftSuccessHandler(private val activity: CustomOrderListingActivity) : (Listing) -> Unit {
    override operator fun invoke(listing: Listing) {
        activity.presenter.dispatch(DraftListingIdHolder(listingId = listing.listingId))
    }
}
