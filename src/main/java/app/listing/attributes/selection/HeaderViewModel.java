/*
 * Texts for the selection list header; isEmpty is true only when both the selection string and the
 * helper string are empty, and that hides the whole header row.
 */
package app.listing.attributes.selection;

import com.etsy.android.soe.ui.fentevan.edit.attributes.selection.adapter.AutoValue_HeaderViewModel;

public abstract class HeaderViewModel {

    public static Builder builder() { return new AutoValue_HeaderViewModel.Builder(); }

    public abstract String selectionText();
    public abstract String helperText();

    public boolean isEmpty() {
        // Both strings must be non-null, since isEmpty is called on each.
        return selectionText().isEmpty() && helperText().isEmpty();
    }

    public abstract static class Builder {

        public abstract Builder selectionText(String selectionText);

        public abstract Builder helperText(String helperText);

        public abstract HeaderViewModel build();
    }
}
