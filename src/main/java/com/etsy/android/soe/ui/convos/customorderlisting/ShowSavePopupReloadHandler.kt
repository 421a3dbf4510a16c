/*
 * Click handler that dispatches ReloadAction to the activity's presenter, ignoring which view was
 * clicked.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import android.view.View
import app.customorder.listing.ReloadAction

class ShowSavePopupReloadHandler(private val activity: CustomOrderListingActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        activity.presenter.dispatch(ReloadAction)
    }

}
