/*
 * Click listener for one conversation row: a click on the row passes the conversation bound to
 * that holder to the adapter's onConversationClick callback.
 */
package com.etsy.android.soe.ui.convos.convolistredesign

import android.view.View

import com.etsy.android.lib.models.Conversation3

import app.shared.mobile.ui.screens.convos.list.ConvoAdapter

class ConvoAdapterConvoItemViewHolderBindLambda(private val holder: ConvoAdapter.ConvoItemViewHolder, private val conversation: Conversation3) : ((View) -> Unit) {

    public override fun invoke(view: View) {
        holder.adapter.onConversationClick.invoke(conversation)
    }
}
