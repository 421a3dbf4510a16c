/*
 * Click listener that opens the viewing screen for the fragment's listing, navigating from the
 * fragment's listing activity through a navigator that carries a referrer.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.nav.Navigator;
import app.ui.listeners.SafeClickListener;

public class ListingStateClickListener extends SafeClickListener {

    public final EditListingFragment fragment;

    public ListingStateClickListener(EditListingFragment fragment, AnalyticsLogAttribute screenName, Object key) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        // Taps are ignored while fragment.listing is null, because the listing id is read from
        // that object.
        if (fragment.listing == null) {
            return;
        }
        Navigator.createFromContext(EditListingFragment.getListingActivity(fragment))
                .createActivityNavigatorWithReferrer()
                .viewListing(fragment.listing.getListingId().toString(), false);
    }
}
