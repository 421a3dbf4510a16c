package com.etsy.android.soe.localmodels.variations;

import com.etsy.android.lib.models.variations.VariationOption;

import app.data.util.TextUtils2;
import app.variation.row.HeaderRow;
import app.variation.row.VariationOptionRow;

/**
 * Row for displaying a possible option value, formatted with the scale format when there is one.
 */
public class VariationPossibleOptionRow extends HeaderRow implements VariationOptionRow {

    public VariationOption mVariationOption;
    public String mScaleFormat;
    public String mRowText;

    public VariationPossibleOptionRow(VariationDraggableRow draggableRow) {
        this(draggableRow.getVariationOption(), draggableRow.getScaleFormat());
    }

    public VariationPossibleOptionRow(VariationOption option, String scaleFormat) {
        mVariationOption = option;
        mScaleFormat = scaleFormat;
        String optionValue = option.getValue();
        try {
            mRowText = TextUtils2.hasText(mScaleFormat)
                    ? String.format(mScaleFormat, optionValue) : optionValue;
        } catch (Throwable e) {
            // Intentionally catch all exceptions here as String.format could throw a number of
            // different exceptions if given a bad scale format, such as IllegalFormatException.
            mRowText = optionValue;
        }
    }

    @Override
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
}
