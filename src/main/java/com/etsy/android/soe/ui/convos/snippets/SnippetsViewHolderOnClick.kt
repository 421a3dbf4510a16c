/*
 * Row click handler: takes the snippet at the holder's current adapter position in its adapter's
 * list and passes it to the adapter callback's viewSnippet.
 */
package com.etsy.android.soe.ui.convos.snippets

import android.view.View
import app.convos.snippets.SnippetsAdapter

class SnippetsViewHolderOnClick(private val viewHolder: SnippetsAdapter.SnippetsViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        val adapter = viewHolder.adapter
        adapter.callback.viewSnippet(adapter.snippets[viewHolder.adapterPosition])
    }
}
