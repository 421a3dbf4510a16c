/*
 * Validates an item in a reactive map step: the item builds its own validation runner from the
 * listing edit constants and context, the result is stored as its current error, and the same item
 * is passed on.
 */
package inventory.edit.field.model;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import io.reactivex.functions.Function;

/**
 * Maps {@link InventoryEditItem} to itself, and sets validation
 */

public class ValidationMapper implements Function<InventoryEditItem, InventoryEditItem> {

    public final ListingEditConstants constants;
    public final Context context;

    public ValidationMapper (ValidationHelper validationHelper,
                             ListingEditConstants constants,
                             Context context) {

        this.constants = constants;
        this.context = context;
    }

    @Override
    public InventoryEditItem apply(InventoryEditItem item) throws Exception {
        // The item is changed in place, so anything holding it sees the new error.
        item.setCurrentError(item.getValidationRunner(constants, context).validate());
        return item;
    }

}
