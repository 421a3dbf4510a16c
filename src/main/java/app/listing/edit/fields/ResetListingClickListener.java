/*
 * Click listener that hides the save popup and then calls performSave on the edit fragment, with
 * no change check or dialog in between.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class ResetListingClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;

    public ResetListingClickListener(EditListingFragment listingFragment, ActionHandler... actionHandlers) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
    }

    @Override
    public void onViewClick(View view) {
        // The popup is hidden before the save starts.
        listingFragment.listingViews.hideSavePopup();
        listingFragment.performSave();
    }
}
