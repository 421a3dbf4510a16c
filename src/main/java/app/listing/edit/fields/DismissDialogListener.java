/*
 * Dialog button handler that only dismisses the dialog held by the edit fragment; it ignores which
 * button was pressed and the DialogInterface it was given.
 */
package app.listing.edit.fields;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final EditListingFragment listingFragment;

    public DismissDialogListener(EditListingFragment listingFragment) {
        this.listingFragment = listingFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listingFragment.dialog.dismiss();
    }
}
