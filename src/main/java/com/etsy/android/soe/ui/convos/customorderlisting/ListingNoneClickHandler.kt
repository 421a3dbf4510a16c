/*
 * Click callback that ignores the clicked view and dispatches the shared ListingNone object
 * through the activity's events().
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import android.view.View
import app.customorder.listing.ListingNone

class ListingNoneClickHandler(
        private val activity: CustomOrderListingActivity,
) : (View) -> Unit {

    override fun invoke(view: View) { activity.events().dispatch(ListingNone) }
}
