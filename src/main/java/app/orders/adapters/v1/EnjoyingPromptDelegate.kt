/*
 * Supplies the order-details row for PrivateNotesHeader items. createViewHolder inflates
 * order_enjoying_prompt into a NotesViewHolder, and onBindViewHolder wires its two buttons to the
 * shared onEnjoyingClick listener. Nothing is read from the bound item itself, so every such row
 * behaves the same.
 */
package app.orders.adapters.v1

import android.view.View
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import app.listing.gallery.ActivityRecyclerAdapter
import app.refund.stub.PrivateNotesHeader
import app.refund.view.NotesViewHolder
import app.ui.item.Item
import app.user.session.ViewIds
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.orders.viewholder.EnjoyingPromptPrimaryClickListener
import com.etsy.android.soe.ui.orders.viewholder.EnjoyingPromptSecondaryClickListener

/**
 * Delegate for PrivateNotesHeader rows. like_app and dislike_app both report to onEnjoyingClick,
 * each through a different click listener.
 */
class EnjoyingPromptDelegate(
    activity: Activity,
    private val onEnjoyingClick: NotesViewHolder.ClickListener
) : ActivityRecyclerAdapter<PrivateNotesHeader, NotesViewHolder>(activity) {
    /**
     * Matches on the item's class alone; the list and position are ignored.
     */
    public override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item is PrivateNotesHeader
    }

    override fun onBindViewHolder(item: PrivateNotesHeader, vh: NotesViewHolder) {
        val l = onEnjoyingClick
        // Listeners are set again on every bind. If the holder has no view or a button id is
        // absent, that button is skipped with no error.
        vh.view?.findViewById<Button>(ViewIds.like_app)
            ?.let { it.setOnClickListener(EnjoyingPromptPrimaryClickListener(l)) }
        vh.view?.findViewById<Button>(ViewIds.dislike_app)
            ?.let { it.setOnClickListener(EnjoyingPromptSecondaryClickListener(l)) }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): NotesViewHolder {
        val view = inflater.inflate(R.layout.order_enjoying_prompt, parent, false)
        return NotesViewHolder(view)
    }
}
