/*
 * View holder whose item view is an EmptyMessageView created in code, not inflated. Binding fills
 * it from a MessageCard and wires its button to the binder.
 */
package app.card.view;

import android.view.ViewGroup;

import com.etsy.android.lib.models.homescreen.MessageCard;
import com.etsy.android.uikit.view.EmptyMessageView;

import app.card.ElementBinder;

public class MessageCardViewHolder extends BaseCardViewHolder {
    public final EmptyMessageView contentView;
    public ElementBinder listener;

    public MessageCardViewHolder(ViewGroup parent, ElementBinder listener) {
        super(new EmptyMessageView(parent.getContext()));
        this.listener = listener;
        // Same object as itemView, cast once so the message view's own methods can be called.
        contentView = (EmptyMessageView) itemView;
    }

    @Override
    public void bind(Object item) {
        MessageCard card = (MessageCard) item;
        contentView.bindMessageCard(card);
        // Only cards with a non-empty deep link URL get a button click listener.
        if (!card.getDeepLinkUrl().isEmpty()) {
            contentView.setButtonClickListener(new MessageCardClickListener(this, card));
        }
    }

    @Override
    public void recycle() {
        // Clears the image drawable on recycle so the old image is not kept by this view.
        contentView.imageView.setImageDrawable(null);
    }
}
