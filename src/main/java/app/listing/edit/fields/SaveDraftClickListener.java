/*
 * Click listener that shows dialog 4 for a device draft or dialog 2 otherwise, then hides the save
 * popup.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class SaveDraftClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;

    public SaveDraftClickListener(EditListingFragment listingFragment, ActionHandler... actionHandlers) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
    }

    @Override
    public void onViewClick(View view) {
        // The listing must be loaded, since isDeviceDraft is called on it without a null check.
        final int saveDialogType = listingFragment.listing.isDeviceDraft() ? 4 : 2;
        listingFragment.showDialog(saveDialogType);
        listingFragment.listingViews.hideSavePopup();
    }
}
