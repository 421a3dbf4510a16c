/*
 * Forwards a contact-button tap to the holder's ElementBinder as bind(manager), only when a state
 * manager exists, isSelf is false and the holder has a binder.
 */
package app.shophome.sections;

import android.view.View;

import com.etsy.android.lib.shophome.ShopHomeStateManager;

import app.ui.listeners.SafeClickListener;

public class ContactClickListener extends SafeClickListener {
    public final ActionButtonsViewHolder holder;
    public final ShopHomeStateManager manager;

    public ContactClickListener(ActionButtonsViewHolder holder, ShopHomeStateManager manager) {
        this.holder = holder;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        if (manager != null && !manager.isSelf() && holder.listener != null) {
            holder.listener.bind(manager);
        }
    }
}
