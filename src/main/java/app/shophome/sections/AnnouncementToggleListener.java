/*
 * Handles a tap on an announcement's read-more control: it flips the model's collapsed flag,
 * records an analytics event for the new state, and asks the holder's click handler to refresh
 * that row so it is bound again with the new line limit and button text.
 */
package app.shophome.sections;

import android.view.View;

import com.etsy.android.lib.shophome.model.section.ShopHomeAnnouncementViewModel;

import app.ui.listeners.SafeClickListener;

public class AnnouncementToggleListener extends SafeClickListener {

    /**
     * Supplies the callbacks and the current adapter position, both read when the tap happens
     * rather than when the listener is built.
     */
    public final AnnouncementViewHolder holder;
    public final ShopHomeAnnouncementViewModel model;

    public AnnouncementToggleListener(AnnouncementViewHolder holder, ShopHomeAnnouncementViewModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onViewClick(View view) {
        // With no model there is nothing to toggle, so the tap does nothing.
        if (model == null) {
            return;
        }
        // Toggling comes first, so the branch below sees the new state: "shop_announcement_view"
        // is sent when the text has just collapsed, and "shop_announcement_hide" when it has just
        // expanded.
        model.toggleCollapsed();

        if (model.isCollapsed()) {
            ShopActionListener callbacks = holder.callbacks;
            int adapterPosition = holder.getAdapterPosition();
            callbacks.tracker.trackEvent("shop_announcement_view", null);
            // Refreshing by adapter position makes the adapter bind this row again, which applies
            // the new max-lines value and label.
            callbacks.clickHandler.refreshItem(adapterPosition);
        } else {
            ShopActionListener callbacks = holder.callbacks;
            int adapterPosition = holder.getAdapterPosition();
            callbacks.tracker.trackEvent("shop_announcement_hide", null);
            callbacks.clickHandler.refreshItem(adapterPosition);
        }
    }
}
