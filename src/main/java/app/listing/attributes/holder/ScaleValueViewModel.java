/*
 * Immutable AutoValue model for the scale row, view type 1.
 */
package app.listing.attributes.holder;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter.AutoValue_ScaleValueViewModel;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScaleValueViewModel implements ListItemModel {

    public abstract TaxonomyPropertyAndAttribute taxoPropertyAndAttribute();

    /**
     * The scale matched from the attribute's value qualifier; its display name becomes the row
     * title.
     */
    public abstract TaxonomyValueScale taxonomyScale();

    /**
     * Set when any attribute value has type mapped or suggested; it makes ScaleEditViewHolder add
     * the suggested line.
     */
    public abstract boolean isSuggestedOrMapped();

    public String title() {
        return taxonomyScale().getDisplayName();
    }

    @Override
    public int getType() {
        return 1;
    }

    public static Builder builder() {
        return new AutoValue_ScaleValueViewModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoAttribute);

        public abstract Builder taxonomyScale(TaxonomyValueScale scale);

        public abstract Builder isSuggestedOrMapped(boolean isSuggestedOrMapped);

        public abstract ScaleValueViewModel build();
    }
}
