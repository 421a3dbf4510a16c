/*
 * Consumer that passes every emitted ListingSubmitState straight to the activity's
 * handleListingState and adds no logic of its own.
 */
package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity
import io.reactivex.functions.Consumer

class ListingErrorConsumer(private val activity: CustomOrderListingActivity) : Consumer<ListingSubmitState> {
    override fun accept(state: ListingSubmitState) {
        activity.handleListingState(state)
    }
}
