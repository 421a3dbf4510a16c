/*
 * Click handler, attached to a listing header's share button, that passes the listing's URL and
 * its url_570xN image URL to the navigator's shareListingText. Clicks from views whose context is
 * not an Activity are ignored, and the listing must have an image or the call fails.
 */
package app.shop.stats.inventory;

import android.app.Activity;
import android.view.View;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntryListing;

import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class ListingImageClickListener extends SafeClickListener {
    public final NestedListAdapter adapter;
    public final MissionControlStatsEntryListing listing;

    public ListingImageClickListener(
            NestedListAdapter adapter,
            MissionControlStatsEntryListing listing) {
        this.adapter = adapter;
        this.listing = listing;
    }

    @Override
    public void onSafeClick(View v) {
        if (v.getContext() instanceof Activity) {
            Navigator.createActivityNavigator(adapter.context)
                    .shareListingText(listing.url(), listing.image().url_570xN());
        }
    }
}
