/*
 * Click listener that opens the share flow for the EditableListing captured at construction,
 * through an activity navigator built on the fragment's activity.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class SaveListingClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;
    /**
     * Captured when the listener is made, so a click shares this object even if the fragment's
     * listing field is replaced later.
     */
    public final EditableListing listing;

    public SaveListingClickListener(EditListingFragment listingFragment, ActionHandler[] actionHandlers, EditableListing listing) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
        this.listing = listing;
    }

    @Override
    public void onViewClick(View view) {
        Navigator.createActivityNavigator(listingFragment.getActivity()).shareListing(listing);
    }
}
