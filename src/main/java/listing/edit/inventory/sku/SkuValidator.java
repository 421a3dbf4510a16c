/*
 * Builds the validation checks for one SKU edit item from the listing's text-input limits for the
 * sku field type. It checks a maximum length, plus a character pattern when one is configured.
 */
package listing.edit.inventory.sku;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.apiv3.editable.TextInputConstants;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditItem;

import app.listing.edit.inventory.ValidationRunnerFactory;
import app.platform.mobile.lib.validation.MaxLengthRule;
import app.data.validation.PatternRule;
import app.data.validation.ValidationError;
import app.data.validation.ValidationRunner;

public class SkuValidator implements ValidationRunnerFactory {
    @Override
    public ValidationRunner createValidationRunner(
        Object item, ListingEditConstants constants, Context context) {
        InventorySKUEditItem skuItem = (InventorySKUEditItem) item;
        TextInputConstants textInputConstants =
            constants.textInputConstantsForFieldType("sku");
        // With no sku limits configured, an empty runner is returned and nothing is checked.
        if (textInputConstants == null) {
            return new ValidationRunner();
        }

        // Both checks use the trimmed text: with a limit of 32, an entry of two spaces, AB12 and
        // two spaces is measured as 4 characters.
        String content = skuItem.getEditContent().trim();

        ValidationRunner validationResult = new ValidationRunner();

        final MaxLengthRule<Integer> maxLengthRule =
            new MaxLengthRule<>(textInputConstants.getMaximumCharactersAllowed());
        final String maximumCharacterAllowed =
            context.getString(R.string.sku_length_constraint_message,
                Integer.toString(textInputConstants.getMaximumCharactersAllowed()));

        // The length entry is added on every run, and its message names the configured limit.
        validationResult.errors.add(new ValidationError<>(
            maxLengthRule, maximumCharacterAllowed, content.length()));

        // The pattern check is skipped when the constraints define no invalid-characters pattern,
        // which leaves length as the only check.
        if (textInputConstants.getInvalidCharactersPattern() != null) {
            final PatternRule patternRule =
                new PatternRule(textInputConstants.getInvalidCharactersPattern());
            final String noMatch =
                context.getString(R.string.sku_invalid_characters_message);
            validationResult.errors.add(new ValidationError<>(
                patternRule, noMatch, content));
        }

        return validationResult;
    }

    @Override
    public ValidationRunner createSimpleValidationRunner(Object item, Context context) {
        InventorySKUEditItem skuItem = (InventorySKUEditItem) item;
        // Skus have no soft validations
        return new ValidationRunner();
    }
}
