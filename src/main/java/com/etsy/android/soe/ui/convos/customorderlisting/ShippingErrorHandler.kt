/*
 * Reports any shipping failure by dispatching it, wrapped in a ListingError, through the
 * activity's events() instead of handling it here.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.customorder.listing.ListingError

class ShippingErrorHandler(
        private val activity: CustomOrderListingActivity,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        activity.events().dispatch(ListingError(error))
    }
}
