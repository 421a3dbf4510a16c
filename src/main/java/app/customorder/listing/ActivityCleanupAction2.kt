package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity
import io.reactivex.functions.Action

class ActivityCleanupAction2(val activity: CustomOrderListingActivity) : Action {
    /**
     * Same work as ActivityCleanupAction: clears the activity's image repository.
     */
    override fun run() {
        activity.getImageRepository().unregisterObserver()
    }
}
