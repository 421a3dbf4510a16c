/*
 * Click listener that opens a favorited listing through a deep link built from its listing id.
 */
package app.feed.items;

import android.view.View;

import com.etsy.android.lib.models.FavoriteListing;

import app.widget.click.SafeClickListener;
import app.log.ActionHandler;
import app.sync.SoeHelpers;

public class ListingClickListener extends SafeClickListener {
    public final FavoriteListing listing;

    public ListingClickListener(FavoriteListingsAdapter.ListingViewHolder holder, ActionHandler[] actionHandlers, FavoriteListing listing) {
        super(actionHandlers);

        this.listing = listing;
    }

    @Override
    public void onViewClick(View view) {
        // Uses the id value inside the listing's EtsyId and the clicked view's context to launch
        // the link.
        SoeHelpers.openListingDeepLink(view.getContext(), listing.getListingId().getId());
    }

}
