/*
 * Serves as a view click handler for a message's translation control: it puts the translation view
 * into its loading state, then asks the holder's translation listener to translate the bound
 * message.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import android.view.View
import app.convo.thread.ConvoThreadViewHolder
import com.etsy.android.lib.models.ConversationMessage2
import com.etsy.android.uikit.view.MachineTranslationOneClickView

class BindMachineTranslationClickLambda(
    private val holder: ConvoThreadViewHolder,
    private val translationView: MachineTranslationOneClickView,
    private val messageObject: ConversationMessage2
) : (View) -> Unit {

    override fun invoke(view: View) {
        translationView.showLoading()
        // The holder's position is read when the click happens, not when this handler is built.
        holder.translationClickListener.onTranslationClicked(holder.adapterPosition, messageObject)
    }
}
