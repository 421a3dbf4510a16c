package com.etsy.android.soe.screens.listings.editing;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

/**
 * The delete button of the delete dialog: deletes the listing (action 5).
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final EditListingFragment fragment;

    public DeleteConfirmListener(EditListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.performAction(5);
    }
}
