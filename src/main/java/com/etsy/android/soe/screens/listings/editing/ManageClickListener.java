/*
 * Click listener for the phone layout's manage view that calls the fragment's showManagePanel once
 * the superclass has handled the click with the given listing.
 */
package com.etsy.android.soe.screens.listings.editing;

import android.view.View;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.click.SafeClickListener;

/**
 * The manage view of the phone layout: opens the manage panel.
 */
public class ManageClickListener extends SafeClickListener {
    public final EditListingFragment fragment;

    public ManageClickListener(EditListingFragment fragment, EditableListing listing) {
        super(listing);
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // This is the same call ManageButtonClickListener makes, so the panel opens the same way
        // from either view.
        fragment.showManagePanel();
    }
}
