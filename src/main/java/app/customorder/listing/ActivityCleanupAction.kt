/*
 * Rx Action that, when run, has the given activity's image repository unregister its observer.
 */
package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity
import io.reactivex.functions.Action

class ActivityCleanupAction(val activity: CustomOrderListingActivity) : Action {
    override fun run() {
        activity.getImageRepository().unregisterObserver()
    }
}
