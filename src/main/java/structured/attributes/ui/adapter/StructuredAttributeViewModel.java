/*
 * Immutable state of one checkable row. The adapter creates one per possible value when it is
 * built, and on each check change replaces it with a copy that differs only in checked, because
 * AutoValue instances cannot be changed.
 */
package structured.attributes.ui.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.structured.adapter.AutoValue_StructuredAttributeViewModel;
import com.google.auto.value.AutoValue;

/**
 * One value row of a structured attribute: the taxonomy value, the listing's own value for it,
 * the attribute it belongs to and whether it is checked.
 */
@AutoValue
public abstract class StructuredAttributeViewModel {

    public abstract TaxonomyAttributeValue taxonomyValue();

    /**
     * The same object is passed on in each click event, so checking the row adds exactly this
     * instance to the attribute's values.
     */
    public abstract EditableAttributeValue editableAttributeValue();

    public abstract TaxonomyPropertyAndAttribute taxoPropertyAndAttribute();

    /**
     * Set at construction from whether the attribute holds a value with the same id; after that
     * only a check change replaces it.
     */
    public abstract boolean checked();

    public static Builder builder() {
        return new AutoValue_StructuredAttributeViewModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder taxonomyValue(TaxonomyAttributeValue taxonomyValue);

        public abstract Builder editableAttributeValue(EditableAttributeValue editableAttributeValue);

        public abstract Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute);

        public abstract Builder checked(boolean checked);

        /**
         * AutoValue's build() throws when any property was not set, so every builder call must set
         * all four.
         */
        public abstract StructuredAttributeViewModel build();
    }
}
