/*
 * Adapts a NotesViewHolder.ClickListener into a (View) -> Unit that forwards each clicked view to
 * onPrimaryClick.
 */
package com.etsy.android.soe.ui.orders.viewholder

import android.view.View
import app.refund.view.NotesViewHolder

class EnjoyingPromptPrimaryClick(val enjoyClickListener: NotesViewHolder.ClickListener) : (View) -> Unit {
    override fun invoke(p1: View) {
        enjoyClickListener.onPrimaryClick(p1)
    }
}
