/*
 * Describes one click on a value row, built through its Builder. data holds the attribute that
 * AttributeSelectionAdapter counts remaining picks from and that the presenter stores. checked and
 * editableAttributeValue become the clicked row's new state, and viewModel supplies the row's
 * taxonomy value, used to find the row, and its enabled flag.
 */
package app.listing.attributes.selection;

import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.selection.adapter.AutoValue_AttributeValueClickEvent;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

public abstract class AttributeValueClickEvent {

    public static Builder builder() { return new AutoValue_AttributeValueClickEvent.Builder(); }

    public abstract TaxonomyPropertyAndAttribute data();

    public abstract boolean checked();
    public abstract EditableAttributeValue editableAttributeValue();

    public abstract TaxonomyValueViewModel viewModel();

    public abstract static class Builder {
        public abstract Builder data(TaxonomyPropertyAndAttribute taxonomyPropertyAndAttribute);
        public abstract Builder checked(boolean checked);
        public abstract Builder editableAttributeValue(EditableAttributeValue editableAttributeValue);
        public abstract Builder viewModel(TaxonomyValueViewModel viewModel);
        public abstract AttributeValueClickEvent build();
    }
}
