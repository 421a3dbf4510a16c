/*
 * Click listener that shows the dialog already held in the edit fragment's dialog field; it builds
 * nothing itself, so that field must be set before the first click.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class ShowDialogClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;

    public ShowDialogClickListener(EditListingFragment listingFragment, ActionHandler... actionHandlers) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
    }

    @Override
    public void onViewClick(View view) {
        listingFragment.dialog.show();
    }
}
