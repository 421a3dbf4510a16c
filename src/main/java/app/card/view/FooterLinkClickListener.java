/*
 * Click handler for a footer link that passes its link to the owning holder's binder.
 */
package app.card.view;

import android.view.View;

import com.etsy.android.lib.models.cardviewelement.IPageLink;

import app.ui.listeners.SafeClickListener;

public class FooterLinkClickListener extends SafeClickListener {

    public final FooterLinkViewHolder holder;
    public final IPageLink link;

    public FooterLinkClickListener(FooterLinkViewHolder holder, IPageLink link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onViewClick(View v) {
        // The holder's listener is read at click time, not at construction, and a null listener
        // makes the click do nothing.
        if(holder.listener != null) {
            holder.listener.bind(link);
        }
    }
}
