package app.shopedit.mainmenu.rows.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionHandler;
import app.ui.listeners.SafeClickListener;

/**
 * Reports a tap on a whole row as a default click at the holder's position at tap time.
 */
public class ShopEditSectionClickListener extends SafeClickListener {
    public final ShopEditRowDelegate delegate;
    public final RecyclerView.ViewHolder holder;

    public ShopEditSectionClickListener(ShopEditRowDelegate delegate, RecyclerView.ViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public void onViewClick(View v) {
        ((ActionHandler) delegate.listener).handleClick(holder.getAdapterPosition(), "click_type_default");
    }
}
