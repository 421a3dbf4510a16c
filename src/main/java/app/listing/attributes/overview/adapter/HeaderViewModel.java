/*
 * Row model for the list header text; create returns the generated value implementation.
 */
package app.listing.attributes.overview.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.AutoValue_TextHeaderViewModel;

public abstract class HeaderViewModel {

    public abstract String headerText();

    /**
     * Matches the header view type 2 used by the adapter.
     */
    public int getType() {
        return 2;
    }

    public static HeaderViewModel create(String headerText) {
        return new AutoValue_TextHeaderViewModel(headerText);
    }
}
