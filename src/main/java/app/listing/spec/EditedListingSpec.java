/*
 * Holds a single listing id; create() is the only way to build one and returns an
 * AutoValue_GetEditedListingSpec.
 */
package app.listing.spec;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.repositories.AutoValue_GetEditedListingSpec;

public abstract class EditedListingSpec {
    public abstract EtsyId listingId();

    public static EditedListingSpec create(EtsyId listingId) {
        return new AutoValue_GetEditedListingSpec(listingId);
    }
}
