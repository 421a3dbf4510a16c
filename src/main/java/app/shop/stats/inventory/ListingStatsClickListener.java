/*
 * Click handler, attached to a listing header's view button, that opens the listing editor for the
 * listing's id converted to a string. It acts only when the clicked view's context is an Activity;
 * other clicks are ignored without any message.
 */
package app.shop.stats.inventory;

import android.app.Activity;
import android.view.View;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntryListing;

import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class ListingStatsClickListener extends SafeClickListener {
    public final NestedListAdapter adapter;
    public final MissionControlStatsEntryListing listing;

    public ListingStatsClickListener(
            NestedListAdapter adapter,
            MissionControlStatsEntryListing listing) {
        this.adapter = adapter;
        this.listing = listing;
    }

    @Override
    public void onSafeClick(View v) {
        if (v.getContext() instanceof Activity) {
            Navigator.createActivityNavigator(adapter.context)
                    .openEditListing(String.valueOf(this.listing.listing_id()));
        }
    }
}
