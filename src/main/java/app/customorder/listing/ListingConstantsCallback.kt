/*
 * Forwards listing-edit constants, whether from cache or fresh, to the activity's store as
 * ListingConstantsHolder, where the reducer keeps them for price validation; start and fetch
 * events are ignored.
 */
package app.customorder.listing

import app.listing.edit.constants.InputField.PropertiesCallback
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity

class ListingConstantsCallback (private val activity: CustomOrderListingActivity) : PropertiesCallback {
    override fun onStarted() {}
    override fun onFetched(fromCache: Boolean) {}
    override fun onConstantsReady(constants: ListingEditConstants, fromCache: Boolean) {
        activity.store().dispatch(ListingConstantsHolder(constants))
    }
}
