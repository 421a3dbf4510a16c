/*
 * Immutable outcome of validating a group of inventory edit items: a group-level error string and
 * the items that failed. AutoValue generates it, and neither property may be null.
 */
package app.listing.edit.inventory;

import androidx.annotation.NonNull;

import com.etsy.android.soe.ui.fentevan.edit.inventory.common.AutoValue_ValidationResult;
import com.google.auto.value.AutoValue;

import inventory.edit.field.model.InventoryEditItem;

import java.util.List;

@AutoValue
public abstract class ValidationResult<T extends InventoryEditItem> {

    @NonNull
    public abstract String groupError();

    @NonNull
    public abstract List<T> errorItems();

    /**
     * Valid only when both are empty; a group error alone, or a single failed item alone, is
     * enough to make the result invalid.
     */
    public boolean isValid() {
        return groupError().isEmpty() && errorItems().isEmpty();
    }

    public static <T extends InventoryEditItem>
    Builder<T> builder() {
        return new AutoValue_ValidationResult.Builder<>();
    }

    @AutoValue.Builder
    public static abstract class Builder<T extends InventoryEditItem> {

        public abstract Builder<T> groupError(final String groupError);

        public abstract Builder<T> errorItems(final List<T> errorItems);

        public abstract ValidationResult<T> build();
    }
}
