/*
 * Adapts a ShipmentViewHolder.ClickListener into a (View) -> Unit lambda that forwards each
 * clicked view to onSecondaryClick.
 */
package com.etsy.android.soe.ui.orders.viewholder

import android.view.View
import app.refund.view.ShipmentViewHolder

class ReviewPromptSecondaryClick(val onReviewPromptClick: ShipmentViewHolder.ClickListener) : (View) -> Unit {
    override fun invoke(p1: View) {
        onReviewPromptClick.onSecondaryClick(p1)
    }
}
