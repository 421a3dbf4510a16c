/*
 * Click listener that passes the clicked circle item to its holder's binder, reading the holder's
 * listener at the moment of the click rather than at construction.
 */
package app.listing.cards;

import android.view.View;

import app.ui.listeners.SafeClickListener;

public class CircleItemClickListener extends SafeClickListener {

    public final CircleViewHolder.CircleItem item;
    public final CircleViewHolder parent;

    public CircleItemClickListener(CircleViewHolder parent, CircleViewHolder.CircleItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onViewClick(View v) {
        parent.listener.bind(item);
    }
}
