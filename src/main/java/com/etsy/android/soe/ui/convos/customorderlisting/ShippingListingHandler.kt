/*
 * Wraps a received EditableListing in an EditableListingHolder and dispatches it through the
 * activity's events(), leaving what happens next to the activity's event handling.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.customorder.listing.EditableListingHolder
import com.etsy.android.lib.models.editable.EditableListing

class ShippingListingHandler(
        private val activity: CustomOrderListingActivity,
) : (EditableListing) -> Unit {

    override fun invoke(listing: EditableListing) {
        activity.events().dispatch(EditableListingHolder(listing))
    }
}
