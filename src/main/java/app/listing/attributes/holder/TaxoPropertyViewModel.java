/*
 * Immutable AutoValue model for one selectable taxonomy value row, view type 2. Its check state
 * cannot change in place; check and uncheck return copies that the adapter swaps into its list.
 */
package app.listing.attributes.holder;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter.AutoValue_TaxoPropertyViewModel;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TaxoPropertyViewModel implements ListItemModel {

    @Override
    public int getType() {
        return 2;
    }

    public abstract TaxonomyAttributeValue taxonomyValue();

    public abstract TaxonomyValueScale taxonomyScale();

    /**
     * Entry from SoeHelpers.findOrCreateAttributeValue for this value, set when the adapter builds
     * the row.
     */
    public abstract EditableAttributeValue editableAttributeValue();

    public abstract TaxonomyPropertyAndAttribute taxoPropertyAndAttribute();

    /**
     * Starts from AttributeScaleAdapter.isChecked; later states come from check and uncheck.
     */
    public abstract boolean checked();

    public String title() {
        return taxonomyValue().getName();
    }

    /**
     * Copies every property but checked. A property added to this class must be copied here and in
     * uncheck too, because an AutoValue builder throws IllegalStateException when build() runs
     * with a required property unset.
     */
    public static TaxoPropertyViewModel check(TaxoPropertyViewModel copy) {
        return builder().checked(true)
                .taxonomyValue(copy.taxonomyValue())
                .taxonomyScale(copy.taxonomyScale())
                .editableAttributeValue(copy.editableAttributeValue())
                .taxoPropertyAndAttribute(copy.taxoPropertyAndAttribute())
                .build();
    }

    /**
     * Same copy as check, with checked false.
     */
    public static TaxoPropertyViewModel uncheck(TaxoPropertyViewModel copy) {
        return builder().checked(false)
                .taxonomyValue(copy.taxonomyValue())
                .taxonomyScale(copy.taxonomyScale())
                .editableAttributeValue(copy.editableAttributeValue())
                .taxoPropertyAndAttribute(copy.taxoPropertyAndAttribute())
                .build();
    }

    public static Builder builder() {
        return new AutoValue_TaxoPropertyViewModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder taxonomyValue(TaxonomyAttributeValue taxonomyValue);

        public abstract Builder taxonomyScale(TaxonomyValueScale scale);

        public abstract Builder editableAttributeValue(EditableAttributeValue editableAttributeValue);

        public abstract Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoAttribute);

        public abstract Builder checked(boolean checked);

        public abstract TaxoPropertyViewModel build();
    }
}
