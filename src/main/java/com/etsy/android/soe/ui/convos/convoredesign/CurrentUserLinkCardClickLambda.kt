package com.etsy.android.soe.ui.convos.convoredesign

import android.view.View
import app.convo.thread.CurrentUserMessageViewHolder
import app.convo.thread.LinkCard

/**
 * Passes the link card's target to the view holder's link card click listener when the view is clicked.
 */
internal class CurrentUserLinkCardClickLambda(
    private val linkCard: LinkCard,
    private val viewHolder: CurrentUserMessageViewHolder
) : Function1<View?, Unit> {
    /**
     * The clicked view is ignored, so a null view still forwards the card's url.
     */
    override fun invoke(view: View?) {
        viewHolder.linkCardClickListener.onLinkCardClicked(linkCard.url)
    }
}
