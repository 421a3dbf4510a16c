/*
 * Immutable model for one scale row: the TaxonomyValueScale shown, the attribute it edits, and
 * whether it is selected. Instances cannot change, so check and uncheck build copies with only the
 * flag replaced, and ScaleValuesAdapter swaps those copies into its item list.
 */
package app.listing.attributes.scale.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter.AutoValue_ScaleValueViewModel;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScaleValueViewModel implements ScaleRowViewModel {
    public abstract boolean checked();
    public abstract TaxonomyValueScale taxonomyScale();
    public abstract TaxonomyPropertyAndAttribute taxoPropertyAndAttribute();

    /**
     * The radio button label is the scale's display name.
     */
    public String title() {
        return taxonomyScale().getDisplayName();
    }
    @Override
    public int getType() {
        return 1;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder checked(boolean checked);
        public abstract Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute);
        public abstract Builder taxonomyScale(TaxonomyValueScale taxoValue);
        public abstract ScaleValueViewModel build();
    }

    public static Builder builder() {
        return new AutoValue_ScaleValueViewModel.Builder();
    }

    /**
     * All three fields are copied explicitly. A property added to the builder must also be copied
     * here and in uncheck, or AutoValue's build() fails on the unset property.
     */
    public static ScaleValueViewModel check(ScaleValueViewModel value) {
        return builder().checked(true)
                .taxonomyScale(value.taxonomyScale())
                .taxoPropertyAndAttribute(value.taxoPropertyAndAttribute())
                .build();
    }

    public static ScaleValueViewModel uncheck(ScaleValueViewModel value) {
        return builder().checked(false)
                .taxonomyScale(value.taxonomyScale())
                .taxoPropertyAndAttribute(value.taxoPropertyAndAttribute())
                .build();
    }
}
