/*
 * Copies a checkbox's state into the taxable flag of the handler's listing on every change; that
 * listing must not be null when the box is toggled.
 */
package app.listing.edit.fields;

import android.widget.CompoundButton;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.listeners.CheckedChangeListenerBase;

public class TaxableCheckListener extends CheckedChangeListenerBase {
    public final EditListingFragment.TaxableHandler host;

    public TaxableCheckListener(EditListingFragment.TaxableHandler host) {
        this.host = host;
    }

    @Override
    public void onViewCheckedChanged(CompoundButton compoundButton, boolean checked) {
        host.listingFragment.listing.setIsTaxable(checked);
    }
}
