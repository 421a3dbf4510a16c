/*
 * Builds ValidationRunner rule sets for a custom variation option typed by the seller. When
 * constants exist for the "variation_option" field, the runner checks that the trimmed input does
 * not repeat an existing option of the variation. It also checks that the trimmed length lies
 * within the given bounds and, when a pattern is supplied, checks the input against the
 * invalid-character pattern. Otherwise, and always on the simple path, it falls back to a
 * non-empty check plus the duplicate check. Each rule is a ValidationError pairing a constraint, a
 * localized message and the value to test, collected in the runner's errors list.
 */
package app.listing.variation.customoption;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.apiv3.editable.TextInputConstants;
import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom.CustomVariationOptionInputData;

import java.util.regex.Pattern;

import app.data.util.ItemMatcher;
import app.data.validation.MatcherConstraint;
import app.data.validation.MinMaxValueConstraint;
import app.data.validation.MinValueConstraint;
import app.data.validation.PatternRule;
import app.data.validation.ValidationError;
import app.data.validation.ValidationRunner;
import app.listing.edit.inventory.ValidationRunnerFactory;

public class CustomVariationOptionValidator implements ValidationRunnerFactory<CustomVariationOptionInputData> {

    public CustomVariationOptionValidator() {
    }

    @Override
    public ValidationRunner createValidationRunner(CustomVariationOptionInputData inputData,
                                                   ListingEditConstants constants, Context context) {
        // Rules come from constants keyed by the "variation_option" field type; a null result
        // selects the fallback rule set.
        TextInputConstants textInputConstants = constants.textInputConstantsForFieldType("variation_option");

        if (textInputConstants == null) {
            return createEmptyRule(inputData, context);
        } else {
            ValidationRunner validationRunner = new ValidationRunner();
            // The duplicate check is added first in both branches, ahead of the length rule.
            ValidationError<Iterable<VariationOption>> alreadySelectedRule = createAlreadySelectedRule(inputData, context);
            validationRunner.errors.add(alreadySelectedRule);

            // Trimming means surrounding spaces count toward neither the length nor the pattern
            // check; " Red " is tested as "Red", length 3.
            String editContent = inputData.getEditContent().trim();
            int minChars = textInputConstants.getMinimumCharactersAllowed();
            int maxChars = textInputConstants.getMaximumCharactersAllowed();
            // The message receives the bounds as text, e.g. min 1 and max 20 give "1" and "20",
            // while the value under test is the trimmed length.
            ValidationError<Integer> lengthConstraint = new ValidationError<>(
                    (new MinMaxValueConstraint(minChars, maxChars)),
                    context.getString(R.string.variation_option_character_length_constraint_message,
                            Integer.toString(minChars), Integer.toString(maxChars)),
                    editContent.length());
            validationRunner.errors.add(lengthConstraint);

            Pattern invalidCharacterPattern = textInputConstants.getInvalidCharactersPattern();
            // The character rule is added only when the constants carry a pattern.
            if (invalidCharacterPattern != null) {
                ValidationError<String> patternRule = new ValidationError<>(
                        new PatternRule(invalidCharacterPattern),
                        context.getString(R.string.variation_option_invalid_characters_message),
                        editContent);
                validationRunner.errors.add(patternRule);
            }

            return validationRunner;
        }
    }

    /**
     * The simple runner takes no constants and always uses the fallback rule set.
     */
    @Override
    public ValidationRunner createSimpleValidationRunner(CustomVariationOptionInputData input, Context context) {
        return createEmptyRule(input, context);
    }

    // Fails when the trimmed input equals an option of the variation, ignoring case.
    public ValidationError<Iterable<VariationOption>> createAlreadySelectedRule(
            CustomVariationOptionInputData inputData, final Context context) {
        final String editContent = inputData.getEditContent().trim();
        ItemMatcher matcher = new ItemMatcher() {
            @Override
            public boolean matches(Object itemData) {
                VariationOption option = (VariationOption) itemData;
                // A null option never counts as a clash; otherwise typing "red" clashes with an
                // existing option "Red".
                return (option == null) || (!option.getValue().equalsIgnoreCase(editContent));
            }
        };

        // The constraint is checked against the variation's full option list, passed as the tested
        // value below.
        MatcherConstraint<Iterable<VariationOption>> matcherRule = new MatcherConstraint<>(matcher);
        return new ValidationError<>(matcherRule,
                context.getString(R.string.option_already_selected), inputData.getVariation().getOptions());
    }

    public ValidationRunner createEmptyRule(CustomVariationOptionInputData inputData, Context context) {
        ValidationRunner validationRunner = new ValidationRunner();
        // The minimum of 1 is compared with the trimmed length, so input made only of spaces gives
        // 0.
        MinValueConstraint emptyRule = new MinValueConstraint<>(1);
        validationRunner.errors.add(new ValidationError<>(
                emptyRule,
                context.getString(R.string.variation_option_empty_message),
                inputData.getEditContent().trim().length()
        ));

        ValidationError<Iterable<VariationOption>> alreadySelectedRule = createAlreadySelectedRule(inputData, context);
        validationRunner.errors.add(alreadySelectedRule);

        return validationRunner;
    }

}
