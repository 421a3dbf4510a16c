/*
 * Click listener that shares a listing through the navigator of the fragment's activity; the
 * action handlers are handed to SafeClickListener.
 */
package com.etsy.android.soe.screens.listings.editing;

import android.view.View;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;
import app.ui.nav.Navigator;

/**
 * Shares an active listing.
 */
public class ShareClickListener extends SafeClickListener {
    public final EditListingFragment fragment;
    /**
     * The listing given at construction is the one that gets shared, not a listing read from the
     * fragment at click time.
     */
    public final EditableListing listing;

    public ShareClickListener(EditListingFragment fragment, ActionHandler[] actionHandlers, EditableListing listing) {
        super(actionHandlers);
        this.fragment = fragment;
        this.listing = listing;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        Navigator.createActivityNavigator(fragment.getActivity()).shareListing(listing);
    }
}
