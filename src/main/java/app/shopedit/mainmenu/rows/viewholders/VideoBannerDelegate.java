/*
 * Extends the simple row delegate for video banner rows. The whole row keeps its default click
 * from the superclass. The child views listed in clickableIds get a separate listener that asks
 * the adapter to handle a video banner click. That listener checks the position and row type again
 * at tap time before calling the adapter.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow.ShopEditVideoBannerRow;

import app.ui.listeners.SafeClickListener;
import app.listing.cards.PlaceholderViewHolder;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionHandler;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

public class VideoBannerDelegate extends SimpleRowDelegate {

    /**
     * These ids are looked up in each new holder's view; ids missing from the layout are skipped.
     */
    public int[] clickableIds;

    public VideoBannerDelegate(int viewType, Activity activity, ActionListener listener, int layoutId, int[] clickableIds) {
        super(viewType, activity, listener, layoutId);
        this.clickableIds = clickableIds;
    }

    @Override
    public PlaceholderViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final PlaceholderViewHolder holder = super.createViewHolder(inflater, parent);
        SafeClickListener bannerClickListener = new SafeClickListener() {
            @Override
            public void onViewClick(View v) {
                int position = holder.getAdapterPosition();
                ShopEditMainMenuAdapter adapter = ((ActionHandler) listener).getAdapter();
                // NO_POSITION means the holder is not bound to a row, as while it is being
                // removed. The instanceof check keeps onVideoBannerClicked from running for
                // another row type.
                if (position != RecyclerView.NO_POSITION
                        && adapter.getItem(position) instanceof ShopEditVideoBannerRow) {
                    adapter.onVideoBannerClicked(position);
                }
            }

        };

        // Route clicks on the given child views to the banner click handler.
        for (int viewId : clickableIds) {
            View view = holder.itemView.findViewById(viewId);
            if (view != null) {
                // A child with its own click listener consumes the tap, so taps there do not also
                // fire the row's default click.
                view.setOnClickListener(bannerClickListener);
            }
        }

        return holder;
    }
}
