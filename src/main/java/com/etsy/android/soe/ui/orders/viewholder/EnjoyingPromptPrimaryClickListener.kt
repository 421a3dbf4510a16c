package com.etsy.android.soe.ui.orders.viewholder

import android.view.View
import app.refund.view.NotesViewHolder

/**
 * Click listener of the first (like) button of an EnjoyingPrompt row: hands the click to
 * the listener's onPrimaryClick.
 */
class EnjoyingPromptPrimaryClickListener(private val listener: NotesViewHolder.ClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onPrimaryClick(view)
    }
}
