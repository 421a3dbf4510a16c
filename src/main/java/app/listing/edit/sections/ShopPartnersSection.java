/*
 * Shows the listing's production partners as a comma-separated list on a button that opens partner
 * editing. The constructor sets the button's initial visibility from the PRODUCTION_PARTNERS
 * config flag; bindListing then overrides it from the eligibility check. A subclass must be an
 * EditListingFragment.ShopPartnersHelper, because the constructor casts this to that type.
 */
package app.listing.edit.sections;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;
import com.etsy.android.soe.util.SOEPartnerEligibilityMatrixManager;

import app.log.AnalyticsTracker2;
import app.config.ConfigKeys2;
import app.listing.edit.fields.ProductionPartnersClickListener;

public abstract class ShopPartnersSection implements ListingSection {
    public final View partnersButton;
    public final TextView partnersText;

    public ShopPartnersSection(EditListingFragment owner, AnalyticsTracker2 analyticsTracker, View view) {
        partnersText = view.findViewById(R.id.shop_partners);
        partnersButton = view.findViewById(R.id.shop_partners_button);
        partnersButton.setOnClickListener(new ProductionPartnersClickListener((EditListingFragment.ShopPartnersHelper) this,
                AnalyticsLogAttribute.LISTING_ID, owner.listingId));
        if (analyticsTracker.configProvider.isEnabled(ConfigKeys2.PRODUCTION_PARTNERS)) {
            partnersButton.setVisibility(View.VISIBLE);
        } else {
            partnersButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListing(EditableListing editableListing) {
        // Eligibility decides visibility on each bind, regardless of the config flag read in the
        // constructor.
        if (SOEPartnerEligibilityMatrixManager.INSTANCE.shouldShowProductionPartners(editableListing)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ProductionPartner next : editableListing.getProductionPartners()) {
                // A separator goes before every name except the first, giving for example A, B, C.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(next.business_name());
            }
            this.partnersText.setText(stringBuilder);
            this.partnersButton.setVisibility(View.VISIBLE);
            return;
        }
        this.partnersButton.setVisibility(View.GONE);
    }

    @Override
    public void unbind() {
    }
}
