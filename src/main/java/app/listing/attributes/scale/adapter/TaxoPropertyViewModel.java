/*
 * Immutable model for a taxonomy property row. It holds the TaxonomyAttributeValue whose name is
 * shown, its EditableAttributeValue, the attribute being edited, and whether the row is checked.
 * Its getType value 2 routes it to TaxoPropertyViewHolder.
 */
package app.listing.attributes.scale.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter.AutoValue_TaxoPropertyViewModel;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TaxoPropertyViewModel implements ScaleRowViewModel {
    public abstract boolean checked();
    public abstract EditableAttributeValue editableAttributeValue();
    public abstract TaxonomyAttributeValue taxonomyValue();
    public abstract TaxonomyPropertyAndAttribute taxoPropertyAndAttribute();

    public String title() {
        return taxonomyValue().getName();
    }
    @Override
    public int getType() {
        return 2;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder checked(boolean checked);
        public abstract Builder editableAttributeValue(EditableAttributeValue editableAttributeValue);
        public abstract Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute);
        public abstract Builder taxonomyValue(TaxonomyAttributeValue taxoValue);
        public abstract TaxoPropertyViewModel build();
    }

    public static Builder builder() {
        return new AutoValue_TaxoPropertyViewModel.Builder();
    }

    /**
     * Returns a copy with checked set to true and every other field carried over. The original is
     * unchanged, so callers must store the result. Each field must be copied, because AutoValue's
     * build() rejects an unset property.
     */
    public static TaxoPropertyViewModel check(TaxoPropertyViewModel value) {
        return builder().checked(true)
                .taxonomyValue(value.taxonomyValue())
                .editableAttributeValue(value.editableAttributeValue())
                .taxoPropertyAndAttribute(value.taxoPropertyAndAttribute())
                .build();
    }
}
