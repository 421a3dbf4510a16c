/*
 * Opens a shop about link's URL through the holder's click handler when the link row is tapped;
 * the handler is read from the holder at click time.
 */
package app.shophome.sections.info;

import android.view.View;

import com.etsy.android.lib.models.ShopAbout;

import app.ui.listeners.SafeClickListener;

public class RelatedLinkClickListener extends SafeClickListener {
    public final ShopAbout.Link link;
    public final RelatedLinkHolder holder;

    public RelatedLinkClickListener(RelatedLinkHolder holder, ShopAbout.Link link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onViewClick(View view) {
        holder.clickHandler.openLink(link.getUrl());
    }
}
