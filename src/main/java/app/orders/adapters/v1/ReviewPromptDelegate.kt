/*
 * Supplies the row for ShipmentsHeader items. createViewHolder inflates order_review_prompt into a
 * ShipmentViewHolder, and onBindViewHolder points its will_rate and will_not_rate buttons at
 * onReviewPromptClick through primary and secondary wrappers. The header item's contents are never
 * read.
 */
package app.orders.adapters.v1

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import app.listing.gallery.ActivityRecyclerAdapter
import app.refund.stub.ShipmentsHeader
import app.refund.view.ShipmentViewHolder
import app.ui.item.Item
import app.user.session.ViewIds
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.orders.viewholder.ReviewPromptPrimaryClickListener
import com.etsy.android.soe.ui.orders.viewholder.ReviewPromptSecondaryClickListener

/**
 * Delegate for ShipmentsHeader rows. Both buttons report to the one onReviewPromptClick listener,
 * each through its own click listener.
 */
class ReviewPromptDelegate(
    activity: Activity,
    private val onReviewPromptClick: ShipmentViewHolder.ClickListener
) : ActivityRecyclerAdapter<ShipmentsHeader, ShipmentViewHolder>(activity) {
    /**
     * Chosen purely by item class; items and position are unused.
     */
    public override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item is ShipmentsHeader
    }

    override fun onBindViewHolder(item: ShipmentsHeader, vh: ShipmentViewHolder) {
        val l = onReviewPromptClick
        // Each bind replaces the previous listener. A null view or an absent button is passed over
        // silently.
        vh.view?.findViewById<Button>(ViewIds.will_rate)
            ?.let { it.setOnClickListener(ReviewPromptPrimaryClickListener(l)) }
        vh.view?.findViewById<Button>(ViewIds.will_not_rate)
            ?.let { it.setOnClickListener(ReviewPromptSecondaryClickListener(l)) }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShipmentViewHolder {
        // The parent supplies layout params only; attachToRoot false leaves adding the view to the
        // recycler.
        val view = inflater.inflate(R.layout.order_review_prompt, parent, false)
        return ShipmentViewHolder(view)
    }
}
