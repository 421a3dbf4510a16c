/*
 * A header row whose text comes from the taxonomy property it holds. getRowText asks the property
 * for its display name on every call, so the text follows the property.
 */
package com.etsy.android.soe.localmodels.variations;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;

import app.variation.row.HeaderRow;

public class VariationPropertyRow extends HeaderRow {

    public TaxonomyProperty mTaxonomyProperty;

    public VariationPropertyRow(TaxonomyProperty property) {
        mTaxonomyProperty = property;
    }

    @Override
    public String getRowText() {
        return mTaxonomyProperty.getDisplayName();
    }

    public TaxonomyProperty getTaxonomyProperty() {
        return mTaxonomyProperty;
    }
}
