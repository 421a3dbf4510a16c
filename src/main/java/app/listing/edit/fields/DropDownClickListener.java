/*
 * Click listener that opens the edit fragment's manage menu, either as a drop-down popup or as
 * animated cards, depending on the popupMode flag.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.soe.screens.listings.editing.ListingActionViews;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.log.ActionHandler;
import app.sync.SoeHelpers;
import app.ui.click.SafeClickListener;

public class DropDownClickListener extends SafeClickListener {
    public final EditListingFragment listingFragment;

    public DropDownClickListener(EditListingFragment listingFragment, ActionHandler... actionHandlers) {
        super(actionHandlers);
        this.listingFragment = listingFragment;
    }

    @Override
    public void onViewClick(View view) {
        final ListingActionViews popupViews = listingFragment.listingViews;
        // popupMode is read on each click, so a change to it applies from the next click on; true
        // anchors the popup under manageAnchor, false animates the dim and layout views in.
        if (popupViews.popupMode) {
            popupViews.managePopup.showAsDropDown(popupViews.manageAnchor);
        } else {
            SoeHelpers.animateCardsIn(popupViews.manageDim, popupViews.manageLayout);
        }
    }
}
