/*
 * Fills the gift card row for ReceiptGift items from the wrapped receipt. The message text, its
 * header and its badge appear together only when a message is present, and a separate gift-wrap
 * badge follows needsGiftWrap(). Both branches set every visibility explicitly, since a bound
 * holder may carry state from an earlier receipt.
 */
package app.orders.adapters.v1

import android.view.View
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.listing.gallery.ActivityRecyclerAdapter
import app.refund.stub.ReceiptGift
import app.ui.item.Item
import app.user.session.ViewIds
import com.etsy.android.soe.R
import com.etsy.android.landeria.CompoundVectorTextView

class GiftMessageDelegate(activity: Activity) : ActivityRecyclerAdapter<ReceiptGift, GiftMessageViewHolder>(activity) {
    public override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item is ReceiptGift
    }

    override fun onBindViewHolder(receiptGift: ReceiptGift, vh: GiftMessageViewHolder) {
        val receipt = receiptGift.receipt
        val message = receipt.giftMessage
        val view = vh.itemView

        // The message block is shown only for a non-blank gift message
        if (!message.isNullOrBlank()) {
            view.findViewById<TextView>(ViewIds.textview_gift_message).text = message
            view.findViewById<TextView>(ViewIds.textview_gift_message).visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.gift_message_header).visibility = View.VISIBLE
            view.findViewById<CompoundVectorTextView>(ViewIds.textview_has_a_gift_message).visibility = View.VISIBLE

        } else {
            // Hiding all three here matters, because a recycled view last bound to a receipt with
            // a message would otherwise keep showing it. A message of only spaces counts as blank,
            // so it lands here too.
            view.findViewById<CompoundVectorTextView>(ViewIds.textview_has_a_gift_message).visibility = View.GONE
            view.findViewById<TextView>(ViewIds.gift_message_header).visibility = View.GONE
            view.findViewById<TextView>(ViewIds.textview_gift_message).visibility = View.GONE
        }

        // Comparing with true treats a null result like false, so the wrap badge is hidden in that
        // case.
        if (receipt.needsGiftWrap() == true) {
            view.findViewById<CompoundVectorTextView>(ViewIds.textview_needs_gift_wrap).visibility = View.VISIBLE
        }
        else
            view.findViewById<CompoundVectorTextView>(ViewIds.textview_needs_gift_wrap).visibility = View.GONE
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): GiftMessageViewHolder {
        val view = inflater.inflate(R.layout.order_gift_card, parent, false)
        return GiftMessageViewHolder(view)
    }
}
