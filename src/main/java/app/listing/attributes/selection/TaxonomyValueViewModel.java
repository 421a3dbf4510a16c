/*
 * State of one value row in the selection list: the attribute it belongs to, the taxonomy value it
 * shows, the matching editable value, and its checked and enabled flags. The adapter replaces rows
 * with new instances built through Builder rather than changing them. It compares only checked and
 * enabled to decide which rows to refresh.
 */
package app.listing.attributes.selection;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.selection.adapter.AutoValue_TaxonomyValueViewModel;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

public abstract class TaxonomyValueViewModel {

    public static Builder builder() { return new AutoValue_TaxonomyValueViewModel.Builder(); }

    public abstract TaxonomyPropertyAndAttribute taxoPropertyAndAttribute();

    /**
     * The row label is the taxonomy value's name.
     */
    public String title() {
        return taxonomyValue().getName();
    }

    public abstract boolean checked();

    public abstract TaxonomyAttributeValue taxonomyValue();

    public abstract EditableAttributeValue editableAttributeValue();

    public abstract boolean enabled();

    public abstract static class Builder {
        public abstract Builder checked(boolean checked);

        public abstract Builder enabled(boolean enabled);

        public abstract Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxonomyPropertyAndAttribute);

        public abstract Builder taxonomyValue(TaxonomyAttributeValue taxonomyValue);

        public abstract Builder editableAttributeValue(EditableAttributeValue editableAttributeValue);

        public abstract TaxonomyValueViewModel build();
    }
}
