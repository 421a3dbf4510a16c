package com.etsy.android.soe.ui.convos.customorderlisting

import android.view.View
import app.customorder.listing.RefreshAction

class RefreshActionClickHandler(
        private val activity: CustomOrderListingActivity,
) : (View) -> Unit {

    /**
     * The clicked view is ignored; every click sends the shared RefreshAction.
     */
    override fun invoke(view: View) { activity.events().dispatch(RefreshAction) }
}
