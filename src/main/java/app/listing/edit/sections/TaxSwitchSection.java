/*
 * Shows a taxable switch for the listing only when the cached shop info has tax preferences, and
 * hides its layout otherwise.
 */
package app.listing.edit.sections;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.di.network.ServiceLocator;
import app.listing.edit.fields.TaxableCheckListener;
import app.sync.ShopInfoCache;

public abstract class TaxSwitchSection implements ListingSection {

    public final View taxSwitchLayout;
    public final SwitchCompat taxSwitch;

    public TaxSwitchSection(View parent) {
        taxSwitchLayout = parent.findViewById(R.id.tax_switch_layout);
        taxSwitch = (SwitchCompat) parent.findViewById(R.id.tax_switch);
    }

    @Override
    public void bindListing(EditableListing listing) {
        boolean taxCountryIsSet = ShopInfoCache.getInstance().hasTaxPreferences;
        if (taxCountryIsSet) {
            this.taxSwitchLayout.setVisibility(View.VISIBLE);
            // The checked state is applied before this bind's listener is attached, so loading the
            // listing's value does not pass through the new listener.
            this.taxSwitch.setChecked(listing.isTaxable());
            // this section is only ever used as the edit fragment's helper
            EditListingFragment.TaxSwitchHelper section = (EditListingFragment.TaxSwitchHelper) this;
            taxSwitch.setOnCheckedChangeListener(new TaxableCheckListener(section));
        } else {
            this.taxSwitchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind() {
        // Asks the shared request queue to cancel everything matched by this section object.
        ServiceLocator.INSTANCE.getRequestManager().queue.cancelAll(this);
    }
}
