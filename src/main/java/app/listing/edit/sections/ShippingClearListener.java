package app.listing.edit.sections;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.editable.EditableListing;

import app.ui.listeners.SafeClickListener;
import app.ui.nav.Navigator;

/**
 * Clicking clears the shown shipping id, so the next bind refetches shipping details, and opens
 * the shop's shipping profiles, where a tap on one assigns it to the listing.
 */
public class ShippingClearListener extends SafeClickListener {

    public final ShippingSectionPresenter owner;

    public final EditableListing listing;

    public ShippingClearListener(ShippingSectionPresenter owner, EditableListing listing) {
        this.owner = owner;
        this.listing = listing;
    }

    @Override
    public void onViewClick(View v) {
        owner.currentShippingId = null;
        Navigator.createActivityNavigator((FragmentActivity) v.getContext())
                .openShipping(listing.getShippingTemplateId(), listing.getListingId());
    }
}
