/*
 * Serves as a view click handler that ignores the clicked view and passes the bound link card's
 * URL to the holder's link card click listener.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import android.view.View
import app.convo.thread.ConvoThreadViewHolder
import app.convo.thread.LinkCard

class BindLinkCardClickLambda(
    private val linkCard: LinkCard,
    private val holder: ConvoThreadViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.linkCardClickListener.onLinkCardClicked(linkCard.url)
    }
}
