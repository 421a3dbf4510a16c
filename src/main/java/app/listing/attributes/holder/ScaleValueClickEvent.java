/*
 * Immutable AutoValue event raised when the scale row is tapped, carrying that row's model and its
 * property and attribute; the presenter uses data() to open scale selection.
 */
package app.listing.attributes.holder;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter.AutoValue_ScaleValueClickEvent;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScaleValueClickEvent implements ScaleEvent {

    public int getType() {
        return 1;
    }

    public abstract TaxonomyPropertyAndAttribute data();

    public abstract ScaleValueViewModel viewModel();

    public static Builder builder() {
        return new AutoValue_ScaleValueClickEvent.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder data(TaxonomyPropertyAndAttribute taxoAttribute);

        public abstract Builder viewModel(ScaleValueViewModel model);

        public abstract ScaleValueClickEvent build();
    }
}
