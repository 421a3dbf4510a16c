/*
 * Click callback that ignores the clicked view and dispatches the shared ListingPlaceholder object
 * through the activity's events().
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import android.view.View
import app.customorder.listing.ListingPlaceholder

class ListingPlaceholderClickHandler(
        private val activity: CustomOrderListingActivity,
) : (View) -> Unit {

    override fun invoke(view: View) { activity.events().dispatch(ListingPlaceholder) }
}
