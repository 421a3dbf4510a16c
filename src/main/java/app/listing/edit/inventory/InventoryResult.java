/*
 * Immutable pair of root inventory values, original and edited, built by InventoryLoader and
 * generated by AutoValue. Both may be null, since findValueById returns null when a root id is not
 * found.
 */
package app.listing.edit.inventory;

import androidx.annotation.Nullable;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.AutoValue_InventoryResult;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InventoryResult {

    @Nullable
    public abstract EditableInventoryValue originalInventory();

    @Nullable
    public abstract EditableInventoryValue editedInventory();

    public static Builder builder() {
        return new AutoValue_InventoryResult.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder originalInventory(EditableInventoryValue originalValue);

        public abstract Builder editedInventory(EditableInventoryValue editedValue);

        public abstract InventoryResult build();
    }
}
