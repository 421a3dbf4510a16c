/*
 * Whenever the dialog it is registered on is dismissed, dispatches ListingStateDefaults to the
 * activity's store, passing no dialog data along.
 */
package app.customorder.listing

import android.content.DialogInterface
import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity

class DismissListener(private val activity: CustomOrderListingActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        activity.store().dispatch(ListingStateDefaults)
    }
}
