/*
 * Contract for an edit screen section: fill its views from a listing, then release.
 */
package app.listing.edit.sections;

import com.etsy.android.lib.models.editable.EditableListing;

public interface ListingSection {
    void bindListing(EditableListing editableListing);

    void unbind();
}
