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
 * Order-details list. Each row is drawn by the registered delegate whose isForViewType accepts its
 * item. Every listener goes unchanged to the one delegate that uses it.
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
     * The gift, prompt and reminder delegates each match a different item class: GiftReceiptRow,
     * PrivateNotesHeader, ShipmentsHeader, BuyerHeader and DividerRow.
     */
    init {
        delegates.b(TransactionAdapter(activity, imageBatch, onClickListener, true))
        delegates.b(ReceiptHeaderDelegate(activity, viewTracker, onManageClickListener))
        delegates.b(ContactBuyerAdapter(activity, imageBatch))
        delegates.b(GuestBuyerAdapter(activity, imageBatch))
        delegates.b(OrderTotalsAdapter(activity))
        delegates.b(ReceiptShippingAdapter(activity, viewTracker, imageBatch))
        delegates.b(ShipmentsDelegate(activity, trackingUrlClickListener))
        delegates.b(GiftMessageDelegate(activity))
        delegates.b(PrivateNoteAdapter(activity, noteActionListener))
        delegates.b(EnjoyingPromptDelegate(activity, onEnjoyingClick))
        delegates.b(ReviewPromptDelegate(activity, onReviewPromptClick))
        delegates.b(FeedbackPromptDelegate(activity, onFeedbackPromptClick))
        delegates.b(FeedbackReminderDelegate(activity))
        delegates.b(OrderNotesHeaderAdapter(activity))
    }
}
