/*
 * Accepts a newly created CustomOrderListing, dispatches it in a CustomOrderListingHolder, then
 * has the activity send buyer info and load the shop currency, and finally drops the launch
 * intent.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.customorder.listing.CustomOrderListing
import app.customorder.listing.CustomOrderListingHolder

class CreateFromListingHandler(
        private val activity: CustomOrderListingActivity,
) : (CustomOrderListing) -> Unit {

    override fun invoke(customListing: CustomOrderListing) {
        activity.events().dispatch(CustomOrderListingHolder(customListing))
        activity.sendBuyerInfo()
        activity.loadShopCurrency()

        // Clear the launch intent
        activity.intent = null
    }
}
