/*
 * Immutable AnnotationEntry that pairs a share annotation with the listing it tags, for rows of
 * ListingAnnotationAdapter. The second constructor builds a plain Listing from an editable
 * listing.
 */
package app.listing.gallery;

import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;

public class ShareAnnotationListing implements ListingAnnotationAdapter.AnnotationEntry {
    public final ShareAnnotation annotation;
    public final Listing listing;

    public ShareAnnotationListing(ListingAnnotationAdapter adapter, ShareAnnotation annotation, Listing listing) {
        this.annotation = annotation;
        this.listing = listing;
    }

    /** Pairs the annotation with a listing from the local listings table. */
    public ShareAnnotationListing(ListingAnnotationAdapter adapter, ShareAnnotation annotation, EditableListing listing) {
        // Only the id, title and image are copied into the new Listing.
        this(adapter, annotation, new Listing(listing.getListingId(), listing.getTitle(), listing.getImage()));
    }

    @Override
    public ShareAnnotation getAnnotation() {
        return annotation;
    }

    @Override
    public Listing getListing() {
        return listing;
    }
}
