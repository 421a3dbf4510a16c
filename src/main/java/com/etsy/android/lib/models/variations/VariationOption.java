package com.etsy.android.lib.models.variations;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * One option of a variation (e.g. "Small"), and its place in the variation's option list. A
 * typed option has no taxonomy value id.
 */
public class VariationOption extends BaseModel {

    private String value = "";
    private int order;
    private EtsyId ottValueId = new EtsyId();

    public VariationOption() {
    }

    /**
     * An option the seller typed.
     */
    public VariationOption(String value) {
        this.value = value;
    }

    /**
     * An option from the taxonomy's values, at the given position.
     */
    public VariationOption(TaxonomyAttributeValue taxonomyValue, int position) {
        value = taxonomyValue.getName();
        ottValueId = new EtsyId(taxonomyValue.getId().getId());
        order = position;
    }

    public String getValue() {
        return value;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public EtsyId getOttValueId() {
        return ottValueId;
    }
}
