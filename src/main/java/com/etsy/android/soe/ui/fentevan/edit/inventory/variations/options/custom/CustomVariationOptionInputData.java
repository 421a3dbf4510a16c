/*
 * Holds the data for one custom variation option being entered: the variation it belongs to, an
 * optional taxonomy property, and the editable text kept by BaseEditableField. getInputType maps
 * the property's user input validator to one of four input-type codes. That code drives three
 * things: the type check in getValidationRunner, the whitespace handling in processContentForSave,
 * and the keyboard that the fragment's view holder picks. getValidationRunner also adds a min/max
 * check taken from the bounds of the variation's scale.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom;

import android.content.Context;

import com.etsy.android.lib.core.EtsyFraction;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyUserInputValidator;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.soe.R;

import app.platform.mobile.lib.validation.FloatInputValidator;
import app.platform.mobile.lib.validation.IntegerInputValidator;
import app.platform.mobile.lib.validation.MaxLengthRule;
import app.platform.mobile.lib.validation.MeasurementInputValidator;
import app.data.validation.MinMaxValueConstraint;
import app.data.validation.MinValueConstraint;
import app.data.validation.ValidationError;
import app.data.validation.ValidationRunner;
import app.data.validation.ValueConstraint;
import app.listing.edit.inventory.ValidationRunnerFactory;
import pqs.edit.base.BaseEditableField;
import app.listing.variation.customoption.CustomVariationOptionValidator;
import app.sync.SoeHelpers;
import app.util.AppHelpers;

/**
 * {@link BaseEditableField} classes for Custom Variation Options.
 */
public class CustomVariationOptionInputData extends BaseEditableField {
    /**
     * These codes are returned by getInputType and are only compared for equality, here and in the
     * input fragment's switch.
     */
    public static final int INPUT_TYPE_INTEGER_ONLY = 12123;
    public static final int INPUT_TYPE_FLOATING_POINT = 13421;
    public static final int INPUT_TYPE_MEASUREMENT = 123435;
    public static final int INPUT_TYPE_ANY = 11211;
    /**
     * The Parcelable wrapper reads and writes these fields directly. mVariation is dereferenced
     * without a null check in several getters, so it must be set, while mProperty may be null.
     */
    public Variation mVariation;
    public TaxonomyProperty mProperty;

    public CustomVariationOptionInputData(Variation variation, TaxonomyProperty property) {
        this.mVariation = variation;
        this.mProperty = property;
    }

    /**
     * True when SoeHelpers finds suggested scale values for this variation and property. The
     * fragment uses this to pick the screen title.
     */
    public boolean supportsSuggestedOptions() {
        return SoeHelpers.hasSuggestedScaleValues(mVariation, mProperty);
    }

    public boolean hasScale() {
        return mVariation.getScaleId().hasId();
    }

    public String getScaleName() {
        return mVariation.getScaleName();
    }

    public Variation getVariation() {
        return mVariation;
    }

    public String getVariationName() {
        return mVariation.getName();
    }

    /**
     * Returns a help string only when the property lists possible values. Otherwise it returns
     * null, which makes the fragment hide its description label.
     */
    public final String getHelperText(Context context) {
        if (mProperty != null && AppHelpers.isNotEmptyList(mProperty.getPossibleValues())) {
            return context.getString(R.string.add_new_variation_option_help_text);
        }

        return null;
    }

    /**
     * Builds the base runner from CustomVariationOptionValidator, using the merged constants when
     * given and the simple form otherwise. It then appends up to two more errors: a character-type
     * check and a scale-bound check. Both extra checks are skipped when there is no property or
     * the property has no user input validator.
     */
    @Override
    public ValidationRunner getValidationRunner(ListingEditConstants mergedList, Context ctx) {
        ValidationRunnerFactory<CustomVariationOptionInputData> factory = new CustomVariationOptionValidator();
        ValidationRunner result;

        if (mergedList != null) {
            result = factory.createValidationRunner(this, mergedList, ctx);
        } else {
            result = factory.createSimpleValidationRunner(this, ctx);
        }

        TaxonomyUserInputValidator validator = mProperty != null ? mProperty.getUserInputValidator() : null;

        if (validator == null) { // skip user input validation
            return result;
        }

        ValidationError typeError = null;
        final String content = getEditContent().trim();

        // Empty or all-whitespace content gets no type check, and INPUT_TYPE_ANY matches no
        // branch, so it gets none either.
        if (!content.isEmpty()) {
            int inputType = getInputType();
            if (INPUT_TYPE_INTEGER_ONLY == inputType) {
                typeError = new ValidationError<>(new IntegerInputValidator(),
                        ctx.getString(R.string.variation_option_invalid_characters_message), content);
            } else if (INPUT_TYPE_FLOATING_POINT == inputType) {
                typeError = new ValidationError<>(new FloatInputValidator(),
                        ctx.getString(R.string.variation_option_invalid_characters_message), content);
            } else if (INPUT_TYPE_MEASUREMENT == inputType) {
                typeError = new ValidationError<>(new MeasurementInputValidator(),
                        ctx.getString(R.string.variation_option_invalid_characters_message), content);
            }
        }

        if (typeError != null) {
            result.errors.add(typeError);
        }

        ValidationError errorWrapper = null;

        if (!getEditContent().trim().isEmpty()) {
            Variation variation = getVariation();
            // Bounds are looked up by the variation's scale id. A missing bounds entry, or one
            // with neither bound, adds no error.
            TaxonomyUserInputValidator.ValueScaleBounds scaleBounds = validator.scaleBoundsForId(variation.getScaleId());

            if (scaleBounds != null) {
                final boolean hasMin = scaleBounds.hasMinValue();
                final boolean hasMax = scaleBounds.hasMaxValue();
                if (hasMin || hasMax) {
                    ValueConstraint constraint;
                    // Both bounds are converted even when only one exists, but only those flagged
                    // by hasMin and hasMax are used in the message and the constraint.
                    final EtsyFraction min = EtsyFraction.create(scaleBounds.getMinValue());
                    final EtsyFraction max = EtsyFraction.create(scaleBounds.getMaxValue());
                    final String scaleName = variation.getScaleName();

                    String errorMessage;
                    // The message and constraint follow which bounds exist. For example, a
                    // min-only bound gives variation_option_min_error, formatted with min and the
                    // scale name, and a MinValueConstraint on min.
                    if (hasMin && hasMax) {
                        errorMessage = ctx.getString(R.string.variation_option_min_max_error, min, max, scaleName);
                        constraint = new MinMaxValueConstraint<>(min, max);
                    } else if (hasMin) {
                        errorMessage = ctx.getString(R.string.variation_option_min_error, min, scaleName);
                        constraint = new MinValueConstraint<>(min);
                    } else { //hasMax
                        errorMessage = ctx.getString(R.string.variation_option_max_error, max, scaleName);
                        constraint = new MaxLengthRule<>(max);
                    }

                    // If the trimmed content can't be made into an EtsyFraction, the
                    // RuntimeException is swallowed and no bound error is added. Any type error
                    // added above still stands.
                    try {
                        // the content may not parse as a fraction
                        EtsyFraction etsyFraction = EtsyFraction.create(getEditContent().trim());
                        errorWrapper = new ValidationError<>(constraint, errorMessage, etsyFraction);
                    } catch (RuntimeException e) {
                        // do nothing
                    }
                }
            }
        }

        if (errorWrapper != null) {
            result.errors.add(errorWrapper);
        }

        return result;
    }

    @Override
    public String getFormattedContentForSave() {
        // Applies the cleanup for this input type to the base class's formatted content.
        return processContentForSave(super.getFormattedContentForSave(), getInputType());
    }


    /**
     * For measurement fields, remove the whitespace around slashes and collapse other runs of whitespace
     * to a single space. Otherwise, just trim content.
     *
     * @return the processed content, formatted for save
     */
    public String processContentForSave(String content, int inputType) {
        final String trimmed = content.trim();

        if (inputType != INPUT_TYPE_MEASUREMENT) {
            return trimmed;
        }

        // For example, "3 / 4   in" stays the same after trimming. The first replace turns it into
        // "3/4   in" and the second into "3/4 in".
        return trimmed
                .replaceAll("\\s*/\\s*", "/")
                .replaceAll("\\s+", " ");
    }

    /**
     * isIntOnly takes priority over the type string. DataType_String, unlisted types, and a
     * missing property or validator all fall through to INPUT_TYPE_ANY.
     */
    public int getInputType() {
        if (mProperty != null) {
            final TaxonomyUserInputValidator userInputValidator = mProperty.getUserInputValidator();

            if (userInputValidator != null) {
                if (userInputValidator.isIntOnly()) {
                    return INPUT_TYPE_INTEGER_ONLY;
                }

                final String type = userInputValidator.getType();

                // getType must not return null here, because a switch on a null String throws
                // NullPointerException.
                switch (type) {
                    case "DataType_String":
                        break;

                    case "DataType_OTT_Measurement":
                        return INPUT_TYPE_MEASUREMENT;

                    case "DataType_Float":
                        return INPUT_TYPE_FLOATING_POINT;

                    case "DataType_Int":
                        return INPUT_TYPE_INTEGER_ONLY;
                }
            }
        }

        return INPUT_TYPE_ANY;
    }
}
