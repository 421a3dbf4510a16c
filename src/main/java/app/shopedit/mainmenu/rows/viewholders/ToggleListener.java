/*
 * Forwards switch state changes to the shop edit adapter: every checked change is reported as a
 * default click at the holder's current adapter position.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.widget.CompoundButton;

import app.ui.listeners.CheckedChangeListenerBase;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionHandler;
import app.shopedit.mainmenu.rows.viewholders.SwitchRowDelegate.SwitchHolder;

public class ToggleListener extends CheckedChangeListenerBase {
    public final SwitchRowDelegate delegate;
    public final SwitchHolder holder;

    public ToggleListener(SwitchRowDelegate delegate, SwitchHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * The new checked value is not passed on; the handler receives only the position and the click
     * type.
     */
    @Override
    public void onViewCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        ((ActionHandler) delegate.listener).handleClick(holder.getAdapterPosition(), "click_type_default");
    }
}
