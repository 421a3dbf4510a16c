/*
 * Immutable holder for the three attribute lists InventoryLoader builds by splitting a listing's
 * attributes by edit type. AutoValue generates the implementation and its builder. No property is
 * marked @Nullable, so the generated code rejects a null list, and build fails if any of the three
 * lists was never set.
 */
package app.listing.edit.inventory;

import androidx.annotation.NonNull;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.AutoValue_AttributesResult;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class AttributesResult {

    @NonNull
    public abstract List<EditableAttribute> originalAttributes();

    @NonNull
    public abstract List<EditableAttribute> editedAttributes();

    @NonNull
    public abstract List<EditableAttribute> requiredAttributes();

    public static AttributesResultBuilder builder() {
        return new AutoValue_AttributesResult.Builder();
    }

    @AutoValue.Builder
    public static abstract class AttributesResultBuilder {

        public abstract AttributesResultBuilder originalAttributes(
                List<EditableAttribute> originalAttributes
        );

        public abstract AttributesResultBuilder editedAttributes(List<EditableAttribute> value);

        public abstract AttributesResultBuilder requiredAttributes(List<EditableAttribute> value);

        public abstract AttributesResult build();
    }
}
