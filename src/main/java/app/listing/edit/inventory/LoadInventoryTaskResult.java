/*
 * Immutable combined result of one inventory load: the original and edited root values, either of
 * which may be null, plus three attribute lists. InventoryLoader fills it inside Single.zip from
 * an InventoryResult and an AttributesResult. AutoValue checks every property not marked
 * @Nullable, so originalAttributes is null-checked like the other lists, and build fails if any
 * list was never set.
 */
package app.listing.edit.inventory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.AutoValue_LoadInventoryTaskResult;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class LoadInventoryTaskResult {

    @Nullable
    public abstract EditableInventoryValue originalInventory();

    @Nullable
    public abstract EditableInventoryValue editedInventory();

    public abstract List<EditableAttribute> originalAttributes();

    @NonNull
    public abstract List<EditableAttribute> editedAttributes();

    @NonNull
    public abstract List<EditableAttribute> requiredAttributes();

    public static Builder builder() {
        return new AutoValue_LoadInventoryTaskResult.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder originalInventory(EditableInventoryValue originalValue);

        public abstract Builder editedInventory(EditableInventoryValue editedValue);

        public abstract Builder originalAttributes(List<EditableAttribute> originalAttributes);

        public abstract Builder editedAttributes(List<EditableAttribute> editedAttributes);

        public abstract Builder requiredAttributes(List<EditableAttribute> requiredAttributes);

        public abstract LoadInventoryTaskResult build();
    }
}
