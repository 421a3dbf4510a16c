/*
 * Click listener that runs describeListingChanges on the edited and original listing. It shows an
 * edit warning with the collected text when that returns true, and dialog 11 otherwise.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.sync.SoeHelpers;
import app.ui.click.SafeClickListener;

public class ValidateListingClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;

    public ValidateListingClickListener(EditListingFragment listingFragment, ActionHandler... actionHandlers) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
    }

    @Override
    public void onViewClick(View view) {
        final StringBuilder editList = new StringBuilder();
        if (SoeHelpers.describeListingChanges(listingFragment, listingFragment.listing, listingFragment.originalListing, editList)) {
            listingFragment.showEditWarning(editList, false);
        } else {
            // Unlike NextStepClickListener, this path neither saves directly nor hides the manage
            // popup.
            listingFragment.showDialog(11);
        }
    }
}
