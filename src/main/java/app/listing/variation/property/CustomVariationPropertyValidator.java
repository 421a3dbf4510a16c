/*
 * Builds ValidationRunner rule sets for a custom variation property name. When constants exist for
 * the "variation_property" field, the runner rejects a name already in the used-names list. It
 * also bounds the trimmed length and, if a pattern is supplied, applies the invalid-character
 * rule. Without constants, and always on the simple path, only a non-empty check and the
 * already-added check apply. Every rule is a ValidationError holding a constraint, a localized
 * message and the value it tests.
 */
package app.listing.variation.property;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.apiv3.editable.TextInputConstants;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData;

import java.util.regex.Pattern;

import app.data.util.ItemMatcher;
import app.data.validation.MatcherConstraint;
import app.data.validation.MinMaxValueConstraint;
import app.data.validation.MinValueConstraint;
import app.data.validation.PatternRule;
import app.data.validation.ValidationError;
import app.data.validation.ValidationRunner;
import app.listing.edit.inventory.ValidationRunnerFactory;

public class CustomVariationPropertyValidator implements
        ValidationRunnerFactory<CustomVariationPropertyInputData> {

    public CustomVariationPropertyValidator() {
    }

    @Override
    public ValidationRunner createValidationRunner(CustomVariationPropertyInputData inputData,
            ListingEditConstants constants, Context context) {
        // Constants are keyed by the "variation_property" field type; when none come back, the
        // fallback rule set is returned.
        TextInputConstants textInputConstants = constants.textInputConstantsForFieldType(
                "variation_property");

        if (textInputConstants == null) {
            return createEmptyRule(inputData, context);
        } else {
            ValidationRunner validationRunner = new ValidationRunner();
            // The already-added rule goes in first in both branches.
            ValidationError<Iterable<String>> alreadyAddedRule = createAlreadyAddedRule(
                    inputData, context);
            validationRunner.errors.add(alreadyAddedRule);

            // Leading and trailing spaces are dropped before the length and pattern checks; "
            // Size " is tested as "Size", length 4.
            String editContent = inputData.getEditContent().trim();
            int minChars = textInputConstants.getMinimumCharactersAllowed();
            int maxChars = textInputConstants.getMaximumCharactersAllowed();
            // The bounds go into the message as strings, e.g. 1 and 30 become "1" and "30", and
            // the tested value is the trimmed length.
            ValidationError<Integer> lengthConstraint = new ValidationError<>(
                    (new MinMaxValueConstraint(minChars, maxChars)),
                    context.getString(R.string.variation_property_length_constraint_message,
                            Integer.toString(minChars), Integer.toString(maxChars)),
                    editContent.length());
            validationRunner.errors.add(lengthConstraint);

            Pattern invalidCharacterPattern = textInputConstants.getInvalidCharactersPattern();
            // The character rule exists only when the constants supply a pattern.
            if (invalidCharacterPattern != null) {
                ValidationError<String> patternRule = new ValidationError<>(
                        new PatternRule(invalidCharacterPattern),
                        context.getString(R.string.variation_property_invalid_characters_message),
                        editContent);
                validationRunner.errors.add(patternRule);
            }

            return validationRunner;
        }
    }

    /**
     * The simple runner needs no constants and returns the fallback rule set.
     */
    @Override
    public ValidationRunner createSimpleValidationRunner(CustomVariationPropertyInputData input, Context context) {
        return createEmptyRule(input, context);
    }

    // Fails when the trimmed input equals an already used variation name, ignoring case.
    public ValidationError<Iterable<String>> createAlreadyAddedRule(
            CustomVariationPropertyInputData inputData, final Context context) {
        final String editContent = inputData.getEditContent().trim();

        // Treats null names as no clash and compares the rest ignoring case, so "size" clashes
        // with a used "Size".
        ItemMatcher matcher = new ItemMatcher() {
            @Override
            public boolean matches(Object itemData) {
                String usedVariationName = (String) itemData;
                return usedVariationName == null || !usedVariationName.equalsIgnoreCase(
                        editContent);
            }
        };

        MatcherConstraint<Iterable<String>> matcherRule = new MatcherConstraint<>(matcher);
        // The rule is tested against inputData.mUsedVariationNames, the names already taken.
        return new ValidationError<>(matcherRule,
                context.getString(R.string.variation_property_already_added),
                inputData.mUsedVariationNames);
    }

    public ValidationRunner createEmptyRule(CustomVariationPropertyInputData inputData,
            Context context) {
        ValidationRunner validationRunner = new ValidationRunner();
        // The minimum of 1 is checked against the trimmed length, so a blank or all-space name
        // gives 0.
        MinValueConstraint emptyRule = new MinValueConstraint<>(1);
        validationRunner.errors.add(new ValidationError<>(
                emptyRule,
                context.getString(R.string.variation_property_empty_message),
                inputData.getEditContent().trim().length()
        ));

        ValidationError<Iterable<String>> alreadySelectedRule = createAlreadyAddedRule(
                inputData, context);
        validationRunner.errors.add(alreadySelectedRule);

        return validationRunner;
    }
}
