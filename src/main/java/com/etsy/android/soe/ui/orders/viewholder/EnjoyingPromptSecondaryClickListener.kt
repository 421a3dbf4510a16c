package com.etsy.android.soe.ui.orders.viewholder

import android.view.View
import app.refund.view.NotesViewHolder

/**
 * Click listener of the second (dislike) button of an EnjoyingPrompt row: hands the click to
 * the listener's onSecondaryClick.
 */
class EnjoyingPromptSecondaryClickListener(private val listener: NotesViewHolder.ClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onSecondaryClick(view)
    }
}
