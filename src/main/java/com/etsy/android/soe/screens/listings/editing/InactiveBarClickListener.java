package com.etsy.android.soe.screens.listings.editing;

import android.view.View;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.click.SafeClickListener;

/**
 * The bar shown for listings that are not active: publishing starts with the fee confirmation.
 */
public class InactiveBarClickListener extends SafeClickListener {
    public final EditListingFragment fragment;

    public InactiveBarClickListener(EditListingFragment fragment, EditableListing listing) {
        super(listing);
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        fragment.showFeeDialog();
    }
}
