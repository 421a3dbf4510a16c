/*
 * Immutable event built by StructuredAttributesAdapter.onValueChecked and published on its clicks
 * subject, then read by AttributesStructuredPresenter.onValueClicked to add or remove the value.
 * AutoValue generates the implementation, so instances are created only through builder(), and
 * build() throws when any property was left unset.
 */
package structured.attributes.ui.adapter;

import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.structured.adapter.AutoValue_StructuredAttributeClickEvent;
import com.google.auto.value.AutoValue;

/**
 * A tap on a structured attribute's value row: the attribute, the listing's value, the row and
 * whether the row is now checked.
 */
@AutoValue
public abstract class StructuredAttributeClickEvent {

    public abstract TaxonomyPropertyAndAttribute data();

    public abstract EditableAttributeValue editableAttributeValue();

    /**
     * The row's view model as it is after the change, so its checked() already equals the event's
     * checked().
     */
    public abstract StructuredAttributeViewModel viewModel();

    /**
     * True means the presenter adds the value unless the attribute already holds it; false means
     * it removes it.
     */
    public abstract boolean checked();

    public static Builder builder() {
        return new AutoValue_StructuredAttributeClickEvent.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder data(TaxonomyPropertyAndAttribute data);

        public abstract Builder editableAttributeValue(EditableAttributeValue editableAttributeValue);

        public abstract Builder viewModel(StructuredAttributeViewModel viewModel);

        public abstract Builder checked(boolean checked);

        public abstract StructuredAttributeClickEvent build();
    }
}
