/*
 * Builds the validation checks for one quantity edit item from the listing's per-channel limits.
 * The allowed range and the message depend on whether the item is the section's only one.
 */
package listing.edit.inventory.quantity;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ChannelEditConstants;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity.InventoryQuantityEditItem;

import app.listing.edit.inventory.ValidationRunnerFactory;
import app.data.validation.MinMaxValueConstraint;
import app.data.validation.ValidationError;
import app.data.validation.ValidationRunner;

public class QuantityValidator implements ValidationRunnerFactory {
    @Override
    public ValidationRunner createValidationRunner(Object item, ListingEditConstants constants, Context context) {
        InventoryQuantityEditItem quantityItem = (InventoryQuantityEditItem) item;
        ChannelEditConstants channelEditConstants =
            constants.channelEditConstantsForId(quantityItem.mChannelId);

        // Without limits for the item's channel, an empty runner is returned and the quantity is
        // not checked.
        if (channelEditConstants == null) {
            return new ValidationRunner();
        }

        long maxValue = channelEditConstants.getMaximumProductQuantity();

        MinMaxValueConstraint<Long> constraint;
        String message;
        // A lone item must have at least 1. With a maximum of 999, a lone item set to 0 falls
        // outside 1 to 999, while the same value in a multi-item section is within 0 to 999.
        if (quantityItem.mSingleQuantityItem) {
            constraint = new MinMaxValueConstraint<>(1L, maxValue);
            message = context.getString(
                R.string.single_quantity_item_constraint_message,
                Long.toString(1L),
                Long.toString(maxValue)
            );
        } else {
            constraint = new MinMaxValueConstraint<>(0L, maxValue);
            message = context.getString(
                R.string.quantity_too_high_message, Long.toString(maxValue));
        }

        ValidationRunner validationResult = new ValidationRunner();
        final Long editedQuantity = quantityItem.getEditedQuantity();
        // One error entry pairs the chosen range and message with the edited quantity it is
        // checked against.
        validationResult.errors.add(
            new ValidationError<>(constraint, message, editedQuantity));
        return validationResult;
    }

    @Override
    public ValidationRunner createSimpleValidationRunner(Object o, Context context) {
        InventoryQuantityEditItem quantityItem = (InventoryQuantityEditItem) o;
        return new ValidationRunner();
    }
}
