/*
 * Click listener that opens the production partners editor with the listing id and current
 * production partners of the edit fragment held by the given holder.
 */
package app.listing.edit.fields;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment.ProductionPartnersHolder;

import app.ui.nav.Navigator;
import app.widget.click.SafeClickListener;

public class ProductionPartnersClickListener extends SafeClickListener {
    public final ProductionPartnersHolder parentHolder;

    public ProductionPartnersClickListener(ProductionPartnersHolder parentHolder, AnalyticsLogAttribute logAttribute, Object logValue) {
        super(logAttribute, logValue);
        this.parentHolder = parentHolder;
    }

    @Override
    public void onViewClick(View view) {
        // The fragment and its listing are read through the holder on each click, so the listing
        // must be loaded by then; a null listing throws here.
        Navigator.createFromContext(EditListingFragment.getEditContext(parentHolder.listingFragment)).createActivityNavigatorWithReferrer()
                .openPartnersEditor(parentHolder.listingFragment.listingId, parentHolder.listingFragment.listing.getProductionPartners());
    }
}
