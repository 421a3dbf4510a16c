package com.etsy.android.soe.screens.listings.editing;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import app.currency.MoneyFactory;
import app.listing.edit.fields.ActivationPopupViews;
import app.log.AnalyticsTracker2;

/**
 * The edit screen's listing actions: the manage and save panels, and the status bar above the
 * form with the listing's state, expiration, renew and manage buttons and its renewal option.
 */
public class ListingActionViews extends ActivationPopupViews {
    public final View manageButton;
    public final View renewLayout;
    public final View inactiveBar;
    public final TextView statusView;
    public final TextView expirationView;
    public final View renewalOptionsLayout;
    public final TextView renewalOptionsView;
    public final TextView renewalOptionsStatusView;
    public final TextView renewalOptionsExpirationView;
    /** The tablet menu's action views the popups drop down from; null on phones. */
    public View manageAnchor;
    public View saveAnchor;

    public ListingActionViews(View container, AnalyticsTracker2 analyticsTracker, MoneyFactory moneyFactory) {
        super(container, analyticsTracker, moneyFactory);
        manageButton = container.findViewById(R.id.manage_button);
        renewLayout = container.findViewById(R.id.renew_layout);
        inactiveBar = container.findViewById(R.id.inactive_bar);
        statusView = (TextView) container.findViewById(R.id.listing_status);
        expirationView = (TextView) container.findViewById(R.id.listing_expiration);
        renewalOptionsLayout = container.findViewById(R.id.renewal_options_layout);
        renewalOptionsView = (TextView) container.findViewById(R.id.renewal_options_text);
        renewalOptionsStatusView = (TextView) container.findViewById(R.id.renewal_options_status);
        renewalOptionsExpirationView = (TextView) container.findViewById(R.id.renewal_options_expiration);
    }
}
