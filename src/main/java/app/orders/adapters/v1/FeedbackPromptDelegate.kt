/*
 * Supplies the row for BuyerHeader items. createViewHolder inflates order_feedback_prompt into a
 * BuyerViewHolder, and onBindViewHolder hooks its yes and no buttons to onFeedbackPromptClick. The
 * item's own data is never read, so each such row binds the same way.
 */
package app.orders.adapters.v1

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import app.listing.gallery.ActivityRecyclerAdapter
import app.refund.stub.BuyerHeader
import app.refund.view.BuyerViewHolder
import app.ui.item.Item
import app.user.session.ViewIds
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.orders.viewholder.FeedbackPromptPrimaryClickListener
import com.etsy.android.soe.ui.orders.viewholder.FeedbackPromptSecondaryClickListener

/**
 * Delegate for BuyerHeader rows. btn_yes and btn_no both report to onFeedbackPromptClick, each
 * through a different click listener.
 */
class FeedbackPromptDelegate(
    activity: Activity,
    private val onFeedbackPromptClick: BuyerViewHolder.ClickListener
) : ActivityRecyclerAdapter<BuyerHeader, BuyerViewHolder>(activity)
{
    /**
     * Matches by class only; items and position play no part.
     */
    public override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item is BuyerHeader
    }

    override fun onBindViewHolder(item: BuyerHeader, vh: BuyerViewHolder) {
        val l = onFeedbackPromptClick
        // A null view or a missing button leaves that button without a listener rather than
        // failing.
        vh.view?.findViewById<Button>(ViewIds.btn_yes)
            ?.let { it.setOnClickListener(FeedbackPromptPrimaryClickListener(l)) }
        vh.view?.findViewById<Button>(ViewIds.btn_no)
            ?.let { it.setOnClickListener(FeedbackPromptSecondaryClickListener(l)) }
    }

    /**
     * With attachToRoot false the parent only lends layout params, and the recycler adds the view
     * itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BuyerViewHolder {
        val view = inflater.inflate(R.layout.order_feedback_prompt, parent, false)
        return BuyerViewHolder(view)
    }
}
