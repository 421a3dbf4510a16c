/*
 * VeldeVex callback bound to an activity. Success is sent to the activity's action dispatcher,
 * while failure only writes a debug log line and changes no state.
 */
package app.customorder.listing

import app.veldevex.VeldeVexCallback
import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity

class ListingActivityCallbacks(val activity: CustomOrderListingActivity) : VeldeVexCallback {
    /**
     * A successful VeldeVex fetch dispatches ListingUnset.
     */
    override fun onSuccess() {
        activity.getActionDispatcher().dispatch(ListingUnset)
    }

    override fun onFailure() {
        activity.logCat.logDebug("Error getting VeldeVex information from network")
    }
}
