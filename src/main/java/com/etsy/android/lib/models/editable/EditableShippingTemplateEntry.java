package com.etsy.android.lib.models.editable;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.lib.models.ShippingTemplateEntry;

/**
 * A shipping profile entry as it is being edited: a destination (a country or a region) and its
 * costs. Each setter sets only its own kind; the editor clears the other kind itself.
 */
public class EditableShippingTemplateEntry extends ShippingTemplateEntry {

    public void setOriginCountry(Country originCountry) {
        this.originCountry = originCountry;
    }

    public void setDestinationCountry(Country destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public void setDestinationRegion(Region destinationRegion) {
        this.destinationRegion = destinationRegion;
    }

    public void setPrimaryCost(String primaryCost) {
        this.primaryCost = primaryCost;
    }

    public void setSecondaryCost(String secondaryCost) {
        this.secondaryCost = secondaryCost;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
