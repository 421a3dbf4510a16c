/*
 * Contract for creating ValidationRunner instances for an item, either with listing edit constants
 * and a context or, in the simple form, with only a context.
 */
package app.listing.edit.inventory;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import app.data.validation.ValidationRunner;

public interface ValidationRunnerFactory<ItemType> {

    ValidationRunner createValidationRunner(
            ItemType item,
            ListingEditConstants listingEditConstants,
            Context context
    );

    ValidationRunner createSimpleValidationRunner(ItemType item, Context context);
}
