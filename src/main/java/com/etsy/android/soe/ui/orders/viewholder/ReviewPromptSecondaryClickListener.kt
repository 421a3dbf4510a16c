package com.etsy.android.soe.ui.orders.viewholder

import android.view.View
import app.refund.view.ShipmentViewHolder

/**
 * Click listener of the second (will not rate) button of a ReviewPrompt row: hands the click to
 * the listener's onSecondaryClick.
 */
class ReviewPromptSecondaryClickListener(private val listener: ShipmentViewHolder.ClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onSecondaryClick(view)
    }
}
