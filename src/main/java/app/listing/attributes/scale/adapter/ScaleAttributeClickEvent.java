/*
 * Immutable event emitted when a scale row's radio button changes state. Instances are built only
 * through builder(), because AutoValue generates the constructor.
 */
package app.listing.attributes.scale.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter.AutoValue_ScaleAttributeClickEvent;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScaleAttributeClickEvent {
    /**
     * Holds the radio button's new state. ScaleValuesAdapter.onItemClicked never reads it, so an
     * event with false still moves the check to the event's scale.
     */
    public abstract boolean checked();
    public abstract TaxonomyPropertyAndAttribute data();
    public abstract ScaleValueViewModel viewModel();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder checked(boolean checked);
        public abstract Builder data(TaxonomyPropertyAndAttribute data);
        public abstract Builder viewModel(ScaleValueViewModel viewModel);
        public abstract ScaleAttributeClickEvent build();
    }

    public static Builder builder() {
        return new AutoValue_ScaleAttributeClickEvent.Builder();
    }
}
