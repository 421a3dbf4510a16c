/*
 * Click handler for a message card button that passes its card to the owning holder's binder.
 */
package app.card.view;

import android.view.View;

import com.etsy.android.lib.models.homescreen.MessageCard;

import app.ui.listeners.SafeClickListener;

public class MessageCardClickListener extends SafeClickListener {

    public final MessageCardViewHolder holder;
    public final MessageCard card;

    public MessageCardClickListener(MessageCardViewHolder holder, MessageCard model) {
        this.holder = holder;
        this.card = model;
    }

    @Override
    public void onViewClick(View v) {
        // The listener is read at click time, not at construction, so a null listener makes the
        // click do nothing.
        if(holder.listener != null) {
            holder.listener.bind(card);
        }
    }
}
