/*
 * Click listener that sends a click on the status bar's manage button to the fragment's
 * showManagePanel, after the superclass has handled the click with the listing it was given.
 */
package com.etsy.android.soe.screens.listings.editing;

import android.view.View;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.click.SafeClickListener;

/**
 * The manage button of the listing's status bar: opens the manage panel.
 */
public class ManageButtonClickListener extends SafeClickListener {
    public final EditListingFragment fragment;

    public ManageButtonClickListener(EditListingFragment fragment, EditableListing listing) {
        super(listing);
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // ManageClickListener makes the same call, so both views open one panel.
        fragment.showManagePanel();
    }
}
