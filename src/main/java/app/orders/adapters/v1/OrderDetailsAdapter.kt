/*
 * Builds the order-details list adapter by registering fourteen row delegates on the pageSource
 * inherited from ItemListAdapter. The constructor's listeners are only routed onward: each goes to
 * exactly one delegate. activity goes to every delegate, while imageBatch and viewTracker go to
 * several.
 */
package app.orders.adapters.v1

import androidx.fragment.app.FragmentActivity
import app.etsy.image.ImageLoaderHelper
import app.listing.gallery.ItemListAdapter
import app.log.AnalyticsTracker2
import app.order.notes.ShippingOrderPagerAdapter
import app.refund.view.BuyerViewHolder
import app.refund.view.NotesViewHolder
import app.refund.view.ShipmentViewHolder

/**
 * All ten parameters are consumed in init; none is kept as a property of this adapter.
 */
class OrderDetailsAdapter(
    activity: FragmentActivity,
    imageBatch: ImageLoaderHelper,
    viewTracker: AnalyticsTracker2,
    onClickListener: TransactionAdapter.TransactionListener,
    trackingUrlClickListener: ShippingOrderPagerAdapter.TrackingUrlListener,
    noteActionListener: PrivateNoteAdapter.NoteActionListener,
    onManageClickListener: ReceiptHeaderDelegate.ReceiptHeaderListener,
    onEnjoyingClick: NotesViewHolder.ClickListener,
    onReviewPromptClick: ShipmentViewHolder.ClickListener,
    onFeedbackPromptClick: BuyerViewHolder.ClickListener
) : ItemListAdapter(activity, imageBatch) {
    /**
     * The gift, prompt and reminder delegates each match a different item class: ReceiptGift,
     * PrivateNotesHeader, ShipmentsHeader, BuyerHeader and DividerRow.
     */
    init {
        pageSource.addDelegate(TransactionAdapter(activity, imageBatch, onClickListener, true))
        // viewTracker reaches only this delegate and ReceiptShippingAdapter.
        pageSource.addDelegate(ReceiptHeaderDelegate(activity, viewTracker, onManageClickListener))
        pageSource.addDelegate(ContactBuyerAdapter(activity, imageBatch))
        pageSource.addDelegate(GuestBuyerAdapter(activity, imageBatch))
        pageSource.addDelegate(OrderTotalsAdapter(activity))
        pageSource.addDelegate(ReceiptShippingAdapter(activity, viewTracker, imageBatch))
        pageSource.addDelegate(ShipmentsDelegate(activity, trackingUrlClickListener))
        pageSource.addDelegate(GiftMessageDelegate(activity))
        pageSource.addDelegate(PrivateNoteAdapter(activity, noteActionListener))
        // Each prompt delegate gets just the one listener its buttons report to.
        // FeedbackReminderDelegate needs none, as its row is static.
        pageSource.addDelegate(EnjoyingPromptDelegate(activity, onEnjoyingClick))
        pageSource.addDelegate(ReviewPromptDelegate(activity, onReviewPromptClick))
        pageSource.addDelegate(FeedbackPromptDelegate(activity, onFeedbackPromptClick))
        pageSource.addDelegate(FeedbackReminderDelegate(activity))
        pageSource.addDelegate(OrderNotesHeaderAdapter(activity))
    }
}
