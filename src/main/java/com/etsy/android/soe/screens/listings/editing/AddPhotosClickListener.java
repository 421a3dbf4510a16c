/*
 * Click listener for the edit screen's photo area that opens the photo screen of the fragment's
 * listing with the flag set to true; the analytics attribute and value are handed to
 * SafeClickListener.
 */
package com.etsy.android.soe.screens.listings.editing;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.click.SafeClickListener;
import app.ui.nav.Navigator;

/**
 * Opens the listing's photos with the photo source chooser, for a listing that has none yet.
 */
public class AddPhotosClickListener extends SafeClickListener {
    public final EditListingFragment fragment;

    public AddPhotosClickListener(EditListingFragment fragment, AnalyticsLogAttribute logAttribute, Object logValue) {
        super(logAttribute, logValue);
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // The activity and listingId are read from the fragment at click time, not at
        // construction. EditPhotosClickListener makes the same call with false.
        Navigator.createActivityNavigator(fragment.getActivity()).openListingImages(fragment.listingId, true);
    }
}
