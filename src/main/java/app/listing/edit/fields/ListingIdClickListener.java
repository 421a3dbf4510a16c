/*
 * Click listener that opens the listing images screen for the edit fragment's current listing,
 * passing its id as a string together with true.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.nav.Navigator;
import app.widget.click.SafeClickListener;

public class ListingIdClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;

    public ListingIdClickListener(EditListingFragment listingFragment, AnalyticsLogAttribute logAttribute, Object logValue) {
        super(logAttribute, logValue);
        this.listingFragment = listingFragment;
    }

    @Override
    public void onViewClick(View view) {
        // A click while the listing is still null does nothing, instead of failing on
        // getListingId.
        if (listingFragment.listing != null) {
            Navigator.createFromContext(listingFragment.hostActivity).createActivityNavigatorWithReferrer()
                    .openListingImages(listingFragment.listing.getListingId().toString(), true);
        }
    }
}
