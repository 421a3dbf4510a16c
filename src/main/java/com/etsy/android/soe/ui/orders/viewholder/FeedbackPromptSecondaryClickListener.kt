package com.etsy.android.soe.ui.orders.viewholder

import android.view.View
import app.refund.view.BuyerViewHolder

/**
 * Click listener of the second (no) button of a FeedbackPrompt row: hands the click to
 * the listener's onSecondaryClick.
 */
class FeedbackPromptSecondaryClickListener(private val listener: BuyerViewHolder.ClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onSecondaryClick(view)
    }
}
