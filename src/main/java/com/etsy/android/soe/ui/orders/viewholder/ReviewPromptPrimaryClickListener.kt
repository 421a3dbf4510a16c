package com.etsy.android.soe.ui.orders.viewholder

import android.view.View
import app.refund.view.ShipmentViewHolder

/**
 * Click listener of the first (will rate) button of a ReviewPrompt row: hands the click to
 * the listener's onPrimaryClick.
 */
class ReviewPromptPrimaryClickListener(private val listener: ShipmentViewHolder.ClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onPrimaryClick(view)
    }
}
