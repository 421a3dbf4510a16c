/*
 * Shows a fixed layout for simple menu items and reports a tap anywhere on the row to the
 * listener, cast as ActionHandler. Nothing from the row is written into the view: the layout
 * supplies all content. The only per-holder work is the click listener set in createViewHolder.
 * VideoBannerDelegate extends this class and builds on its holder creation.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow.ShopEditSimpleItemRow;

import java.util.List;

import app.ui.listeners.SafeClickListener;
import app.listing.cards.PlaceholderViewHolder;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionHandler;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

public class SimpleRowDelegate extends ShopEditRowDelegate {

    public final int layoutId;
    public final int viewType;

    public SimpleRowDelegate(final int viewType, final Activity activity, final ActionListener listener,
                             final int layoutId) {
        super(activity, listener);
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    @Override
    public boolean matches(final Object item, final List<Object> items, final int position) {
        final ShopEditRow row = (ShopEditRow) item;
        // The item is cast to ShopEditRow first, so a non-row item throws instead of failing the
        // match.
        return viewType == row.getViewType() && row instanceof ShopEditSimpleItemRow;
    }

    @Override
    public void bind(final Object item, final RecyclerView.ViewHolder viewHolder) {
        final ShopEditSimpleItemRow row = (ShopEditSimpleItemRow) item;
        final PlaceholderViewHolder holder = (PlaceholderViewHolder) viewHolder;
    }

    /**
     * The return type is narrowed to PlaceholderViewHolder so a subclass calling super gets the
     * holder without a cast.
     */
    @Override
    public PlaceholderViewHolder createViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        final PlaceholderViewHolder holder = new PlaceholderViewHolder(inflater.inflate(layoutId, parent, false));
        // The position is read at tap time, so after rows move the handler still receives the
        // holder's current index.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(final View v) {
                ((ActionHandler) listener).handleClick(holder.getAdapterPosition(), "click_type_default");
            }
        });
        return holder;
    }

}
