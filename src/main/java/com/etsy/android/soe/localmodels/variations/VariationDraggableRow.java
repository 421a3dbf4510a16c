/*
 * Models a sortable variation option row whose display text is the option value, optionally passed
 * through a scale format string.
 */
package com.etsy.android.soe.localmodels.variations;

import com.etsy.android.lib.models.variations.VariationOption;

import app.data.util.TextUtils2;
import app.variation.row.BaseRow;
import app.variation.row.VariationOptionRow;

/**
 * The model item for each row that can be dragged and dropped during variations option sorting
 */
public class VariationDraggableRow extends BaseRow implements VariationOptionRow {

    public VariationOption mVariationOption;
    public String mScaleFormat;
    public String mRowText;
    public boolean mIsCustomOption;

    /**
     * Rows built from a possible-option row are never custom options.
     */
    public VariationDraggableRow(VariationPossibleOptionRow possibleOptionRow) {
        this(possibleOptionRow.getVariationOption(),
            possibleOptionRow.getScaleFormat(),
            false);
    }

    public VariationDraggableRow(VariationOption variationOption, String scaleFormat, boolean isCustomOption) {
        mVariationOption = variationOption;
        mScaleFormat = scaleFormat;

        final String initialOptionText = variationOption.getValue();

        // The format is applied only when it has text; if formatting throws, e.g. on a malformed
        // pattern, the raw option value is used instead.
        try {
            mRowText = TextUtils2.hasText(mScaleFormat) ? String.format(mScaleFormat, initialOptionText) : initialOptionText;
        } catch (Throwable e){
            mRowText = initialOptionText;
        }

        // View type 5 marks this row kind; EditVariation uses 1.
        mViewType = 5;
        mIsCustomOption = isCustomOption;
    }

    public String getRowText() {
        return mRowText;
    }

    public String getScaleFormat() {
        return mScaleFormat;
    }

    @Override
    public VariationOption getVariationOption() {
        return mVariationOption;
    }

    public boolean isCustomOption() {
        return mIsCustomOption;
    }
}
