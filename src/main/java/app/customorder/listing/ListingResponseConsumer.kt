/*
 * Consumer that forwards every emitted ListingEvent to the activity's handleListingEvent and keeps
 * no state between events.
 */
package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity
import io.reactivex.functions.Consumer

class ListingResponseConsumer(val activity: CustomOrderListingActivity) : Consumer<ListingEvent> {
    override fun accept(listingEvent: ListingEvent) {
        activity.handleListingEvent(listingEvent)
    }
}
