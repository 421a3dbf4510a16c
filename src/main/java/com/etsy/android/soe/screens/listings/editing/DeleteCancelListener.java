package com.etsy.android.soe.screens.listings.editing;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

/**
 * The cancel button of the delete dialog: closes the dialog and keeps the listing.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final EditListingFragment fragment;

    public DeleteCancelListener(EditListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
