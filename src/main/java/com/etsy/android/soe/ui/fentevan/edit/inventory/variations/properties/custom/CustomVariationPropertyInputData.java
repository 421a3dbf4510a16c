/*
 * Holds the text entered for a custom variation property together with mUsedVariationNames, and
 * builds the validation runner for it from CustomVariationPropertyValidator.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import java.util.List;

import app.data.validation.ValidationRunner;
import pqs.edit.base.BaseEditableField;
import app.listing.variation.property.CustomVariationPropertyValidator;
import app.listing.edit.inventory.ValidationRunnerFactory;

public class CustomVariationPropertyInputData extends BaseEditableField {

    public List<String> mUsedVariationNames;

    public CustomVariationPropertyInputData(String fieldContent, List<String> usedVariationNames) {
        this(usedVariationNames);
        // The two-argument form delegates first and then sets mEditedContent; the one-argument
        // form leaves it as BaseEditableField sets it.
        mEditedContent = fieldContent;
    }
    public CustomVariationPropertyInputData(List<String> usedVariationNames) {
        mUsedVariationNames = usedVariationNames;
    }

    @Override
    public ValidationRunner getValidationRunner(
            final ListingEditConstants constants, final Context ctx) {
        final ValidationRunnerFactory<CustomVariationPropertyInputData> validator = new CustomVariationPropertyValidator();
        // A new validator is made on each call; with constants it builds the full runner, and with
        // null constants it falls back to the simple runner.
        return constants != null
                ? validator.createValidationRunner(this, constants, ctx)
                : validator.createSimpleValidationRunner(this, ctx);
    }

}
