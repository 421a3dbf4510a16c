/*
 * Click listener that runs describeListingChanges on the edited and original listing. If it
 * returns true, the listener shows an edit warning. Otherwise it saves at once or shows the dialog
 * for fieldType, then hides the manage popup.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.sync.SoeHelpers;
import app.ui.click.SafeClickListener;

public class NextStepClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;
    public final int fieldType;

    public NextStepClickListener(EditListingFragment listingFragment, ActionHandler[] actionHandlers, int fieldType) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
        this.fieldType = fieldType;
    }

    @Override
    public void onViewClick(View view) {
        // describeListingChanges fills this builder, and the warning shows its text.
        final StringBuilder editList = new StringBuilder();
        if (SoeHelpers.describeListingChanges(listingFragment, listingFragment.listing, listingFragment.originalListing, editList)) {
            listingFragment.showEditWarning(editList, false);
        } else {
            if (listingFragment.shouldSkipDialog(fieldType)) {
                listingFragment.performSave();
            } else {
                listingFragment.showDialog(fieldType);
            }
            // The popup is hidden only on the save-or-dialog path; when the warning is shown, the
            // popup stays open.
            listingFragment.listingViews.hideManagePopup();
        }
    }
}
