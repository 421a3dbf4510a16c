/*
 * Click listener for an option button that passes its bound OptionItem to the holder's binder, and
 * does nothing when the holder has no binder.
 */
package app.listing.cards;

import android.view.View;

import app.ui.listeners.SafeClickListener;

public class OptionClickListener extends SafeClickListener {

    public final OptionViewHolder.OptionItem item;
    public final OptionViewHolder parent;

    public OptionClickListener(OptionViewHolder parent, OptionViewHolder.OptionItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onViewClick(View v) {
        if (parent.listener != null) {
            parent.listener.bind(item);
        }
    }
}
