package app.listing.gallery;

import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;

/**
 * Fixed pairing of an annotation and its listing. The adapter argument is not stored.
 */
public class ShareAnnotationListing implements ListingAnnotationAdapter.AnnotationEntry {
    public final ShareAnnotation annotation;
    public final Listing listing;

    public ShareAnnotationListing(ListingAnnotationAdapter adapter, ShareAnnotation annotation, Listing listing) {
        this.annotation = annotation;
        this.listing = listing;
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
