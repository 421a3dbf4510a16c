/*
 * Forwards a tap on a reviewed listing to the holder's ListingBinder, passing the listing the
 * holder was bound with.
 */
package app.shophome.sections;

import android.view.View;

import com.etsy.android.lib.models.interfaces.ListingLike;

import shophome.binding.ListingBinder;
import app.ui.listeners.SafeClickListener;

public class ListingClickListener extends SafeClickListener {

    public final ReviewListingViewHolder holder;
    public final ListingLike listing;

    public ListingClickListener(ReviewListingViewHolder holder, ListingLike listing) {
        this.holder = holder;
        this.listing = listing;
    }

    @Override
    public void onViewClick(View view) {
        ListingBinder listener = holder.listener;
        // If the holder has no binder or the bind had no listing, the tap is ignored.
        if (listener != null && listing != null) {
            listener.bindListing(listing);
        }
    }
}
