/*
 * Immutable AutoValue event for a value row's checkbox change, built by
 * TaxonomyValueCheckListener. data is the rebuilt property and attribute after the edit, checked
 * the new box state, viewModel the row as bound; the adapter finds rows by viewModel's value id
 * and the presenter stores data.
 */
package app.listing.attributes.holder;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter.AutoValue_TaxoValueClickEvent;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TaxoValueClickEvent implements ScaleEvent {

    public abstract TaxonomyPropertyAndAttribute data();

    public abstract boolean checked();

    public abstract TaxoPropertyViewModel viewModel();

    public int getType() {
        return 1;
    }

    public static Builder builder() {
        return new AutoValue_TaxoValueClickEvent.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder viewModel(TaxoPropertyViewModel viewModel);
        
        public abstract Builder data(TaxonomyPropertyAndAttribute data);

        public abstract Builder checked(boolean checked);

        public abstract TaxoValueClickEvent build();
    }
}
