/*
 * Click handler that dispatches InitAction to the activity's presenter; the clicked view itself is
 * not used.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import android.view.View
import app.customorder.listing.InitAction

class ShowSavePopupInitHandler(private val activity: CustomOrderListingActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        activity.presenter.dispatch(InitAction)
    }

}
