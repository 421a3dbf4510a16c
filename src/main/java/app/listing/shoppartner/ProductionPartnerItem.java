/*
 * Wraps a ProductionPartner as a list row, copying its business name and location at construction
 * and holding a mutable selection flag plus the overflow button's click listener.
 */
package app.listing.shoppartner;

import android.view.View;

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;

import app.ui.item.Item;

public class ProductionPartnerItem implements Item {

    public ProductionPartner partner;
    public final String businessName;
    public final String geoName;
    public final String descriptiveTitle;
    public boolean selected;
    public final View.OnClickListener moreClickListener;

    public ProductionPartnerItem(ProductionPartner partner, boolean selected,
            View.OnClickListener moreClickListener) {
        this.partner = partner;
        this.businessName = partner.business_name();
        this.geoName = partner.geoname();
        // Null whenever the partner shows its business name; ProductionPartnerDelegate uses that
        // null to hide the private-name line and tag.
        this.descriptiveTitle = partner.show_business_name() ? null : partner.descriptive_title();
        this.selected = selected;
        this.moreClickListener = moreClickListener;
    }
}
