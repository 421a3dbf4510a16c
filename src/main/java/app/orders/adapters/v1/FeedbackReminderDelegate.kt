/*
 * Supplies a static reminder row for DividerRow items, inflating order_feedback_reminder into a
 * BuyerViewHolder, the same holder type FeedbackPromptDelegate uses.
 */
package app.orders.adapters.v1

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.listing.gallery.ActivityRecyclerAdapter
import app.refund.stub.DividerRow
import app.refund.view.BuyerViewHolder
import app.ui.item.Item
import com.etsy.android.soe.R

class FeedbackReminderDelegate(activity: Activity) : ActivityRecyclerAdapter<DividerRow, BuyerViewHolder>(activity) {
    public override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item is DividerRow
    }

    override fun onBindViewHolder(item: DividerRow, vh: BuyerViewHolder) {
        // The reminder layout is static; nothing to bind.
    }

    /**
     * Each call inflates a fresh view. Because binding sets nothing, a recycled holder keeps the
     * layout as it was inflated.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BuyerViewHolder {
        val view = inflater.inflate(R.layout.order_feedback_reminder, parent, false)
        return BuyerViewHolder(view)
    }
}
