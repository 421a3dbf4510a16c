package app.listing.edit.sections;

import android.view.View;

import app.ui.listeners.SafeClickListener;

/**
 * Clicking clears the shown shipping id, so the next bind refetches shipping details.
 */
public class ShippingClearListener extends SafeClickListener {

    public final ShippingSectionPresenter owner;

    public ShippingClearListener(ShippingSectionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View v) {
        owner.currentShippingId = null;
    }
}
