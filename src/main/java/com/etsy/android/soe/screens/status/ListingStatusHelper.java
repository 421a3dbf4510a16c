package com.etsy.android.soe.screens.status;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.Date;

import app.sync.SoeHelpers;

/**
 * The publish action and the status texts of a listing on the edit screen. The action codes are
 * the edit screen's: 3 creates and publishes a device draft, 6 publishes, 7 saves and publishes,
 * 9 renews and 10 saves and renews.
 */
public class ListingStatusHelper {

    /**
     * @param withSave true when the listing's edits are sent along with the publish
     * @return the action that publishes the listing in its current state
     */
    public static int getPublishAction(EditableListing listing, boolean withSave) {
        if (listing.isDeviceDraft()) {
            return 3;
        }
        // Listings that have been live (active, expired, sold out or expired while inactive) are
        // renewed; drafts and other inactive listings are activated.
        if (listing.isActiveOrVacation() || listing.isExpired() || listing.isSoldOut()
                || listing.isInactiveAndExpired()) {
            return withSave ? 10 : 9;
        }
        return withSave ? 7 : 6;
    }

    /**
     * Shows the listing's state label and, when it has one, its expiration date.
     */
    public static void bindStatus(EditableListing listing, View statusLayout, TextView statusView,
                                  TextView expirationView) {
        if (statusView != null && listing.getState() != null) {
            SoeHelpers.applyListingStateLabel(listing.getState(), statusView);
        }
        if (expirationView != null) {
            Date expirationDate = listing.getExpirationDate();
            if (expirationDate == null || listing.isDeviceDraft()) {
                expirationView.setVisibility(View.GONE);
            } else {
                expirationView.setVisibility(View.VISIBLE);
                expirationView.setText(expirationView.getContext().getString(R.string.expiration) + " "
                        + DateFormat.getMediumDateFormat(expirationView.getContext()).format(expirationDate));
            }
        }
    }

    /**
     * @return the label of the listing's renewal option: automatic or manual renewal
     */
    public static int getRenewalLabel(EditableListing listing) {
        return listing.getShouldAutoRenew() ? R.string.renewal_management_automatic
                : R.string.renewal_management_manual;
    }
}
