package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyUserInputValidator;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.ArrayList;
import java.util.List;

import app.util.AppHelpers;

import app.log.Logger;

/**
 * Holds the scale choices for one property. The scale type tells whether they came from the
 * property's scales or from its validator's units.
 */
public class VariationScaleSelectionData {

    public static final int SCALE_TYPE_SCALE = 11231232;
    public static final int SCALE_TYPE_UNIT = 235254;

    public EtsyId mSelectedScaleId;

    public final List<TaxonomyValueScale> mPossibleScales;
    public final int mScaleType;

    public TaxonomyProperty mProperty;

    public VariationScaleSelectionData(final TaxonomyProperty property) {
        final List<TaxonomyValueScale> possibleScales = property.getScales();
        final TaxonomyUserInputValidator validator = property.getUserInputValidator();
        final List<TaxonomyValueScale> possibleUnits =
                validator != null ? validator.getScales() : null;

        // The property's own scales win. Validator units are used only when the scales are null or
        // empty.
        if (AppHelpers.isNotEmptyList(possibleScales)) {
            mPossibleScales = possibleScales;
            mScaleType = SCALE_TYPE_SCALE;
        } else {
            if (AppHelpers.isNotEmptyList(possibleUnits)) {
                mPossibleScales = possibleUnits;
                mScaleType = SCALE_TYPE_UNIT;
            } else {
                // The exception is only constructed; it is neither thrown nor reported.
                new IllegalArgumentException("Initialized without any scales");
                final Logger.Companion logger = Logger.Companion;
                // With neither scales nor units the list is empty, and getSelectedScaleId returns
                // null when nothing is selected.
                mPossibleScales = new ArrayList<>(0);
                mScaleType = SCALE_TYPE_UNIT;
            }
        }

        mProperty = property;
    }

    /**
     * @return The type of scale this data contains.
     */
    public int getScaleType() {
        return mScaleType;
    }

    /**
     * @return The scale that is currently selected, or the first item in the list if one has not yet
     * been selected.
     */
    public TaxonomyValueScale getSelectedScale() {
        // Returns null when the selected id matches no entry, for example an id passed to
        // setSelectedScaleId that is not in the list.
        final EtsyId selectedScaleId = getSelectedScaleId();
        final int size = mPossibleScales.size();
        TaxonomyValueScale scale;
        for (int i = 0; i < size; i++) {
            scale = mPossibleScales.get(i);
            if (selectedScaleId.equals(scale.getId())) {
                return scale;
            }
        }

        // The exception is only constructed; it is neither thrown nor reported.
        new IllegalStateException("cannot find selected scale");
        final Logger.Companion logger = Logger.Companion;
        return null;
    }

    /**
     * @return the scale ID that is currently selected, or the first available scale's ID if one has
     * not yet been selected, or null if nothing is selected and there are no scales.
     */
    public EtsyId getSelectedScaleId() {
        if (mSelectedScaleId == null && !getPossibleScales().isEmpty()) {
            // The default is stored, so later calls keep returning it.
            mSelectedScaleId = getPossibleScales().get(0).getId();
        }
        return mSelectedScaleId;
    }

    /**
     * Sets the selected scale ID for the data. This ID should correspond to a scale in the list of
     * possible scales.
     *
     * @return "this" for easy call chaining
     */
    public VariationScaleSelectionData setSelectedScaleId(final EtsyId scaleId) {
        mSelectedScaleId = scaleId;
        return this;
    }

    public TaxonomyProperty getProperty() {
        return mProperty;
    }

    public List<TaxonomyValueScale> getPossibleScales() {
        return mPossibleScales;
    }
}
