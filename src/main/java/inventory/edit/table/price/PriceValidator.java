/*
 * Builds the price check for one price item. When the listing constants have settings for the
 * item's channel, the price must lie between that channel's minimum and maximum, with both bounds
 * shown in the message; otherwise, and in the simple runner, a plain lower bound of zero is used
 * with the too-low message. Each runner holds one error entry, checking the item's edited price.
 */
package inventory.edit.table.price;

import android.content.Context;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.apiv3.editable.ChannelEditConstants;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price.InventoryPriceEditItem;

import java.math.BigDecimal;

import app.data.validation.MinMaxValueConstraint;
import app.data.validation.MinValueConstraint;
import app.data.validation.ValidationError;
import app.data.validation.ValidationRunner;
import app.listing.edit.inventory.ValidationRunnerFactory;

public class PriceValidator implements ValidationRunnerFactory {

    @Override
    public ValidationRunner createValidationRunner(Object validatable,
                                                   ListingEditConstants editConstants,
                                                   Context context) {

        final ValidationRunner result;
        // Only price items are accepted; any other object makes this cast throw.
        final InventoryPriceEditItem item = (InventoryPriceEditItem)validatable;
        ChannelEditConstants constants =
                editConstants.channelEditConstantsForId(item.mChannelId);
        // No settings for this channel falls back to the zero lower bound.
        if (constants == null) {
            result = buildTooLowConstraint(item, context);
        }
        else {

            EtsyMoney minPrice = constants.getMinimumProductPriceAsEtsyMoney();
            EtsyMoney maxPrice = constants.getMaximumProductPriceAsEtsyMoney();

            result = new ValidationRunner();
            MinMaxValueConstraint constraint =
                    new MinMaxValueConstraint<>(minPrice.getAmount(), maxPrice.getAmount());
            // Bounds are formatted as money for the message while the constraint compares the raw
            // amounts.
            String message = context.getString(R.string.price_constraint_message, minPrice.format(), maxPrice.format());
            result.errors.add(new ValidationError(constraint, message, item.getEditedPriceValue()));
        }

        return result;
    }

    @Override
    public ValidationRunner createSimpleValidationRunner(Object validatable, Context context) {
        return buildTooLowConstraint((InventoryPriceEditItem)validatable, context);
    }

    public ValidationRunner buildTooLowConstraint(InventoryPriceEditItem item, Context context) {
        ValidationRunner result = new ValidationRunner();
        // The bound is zero; the false flag's meaning is set by MinValueConstraint.
        MinValueConstraint constraint = new MinValueConstraint<>(BigDecimal.ZERO, false);
        String message = context.getString(R.string.price_too_low);
        result.errors.add(new ValidationError(constraint, message, item.getEditedPriceValue()));
        return result;
    }

}
