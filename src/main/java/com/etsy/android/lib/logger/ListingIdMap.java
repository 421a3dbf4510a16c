/*
 * Log attribute map preset with the listing's id under "listing_id"; the listing id must be
 * non-null because getId is called on it.
 */
package com.etsy.android.lib.logger;

import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.HashMap;

final class ListingIdMap extends HashMap<String, Object> {
    final EtsyId listingId;

    ListingIdMap(final EtsyId listingId) {
        super();
        this.listingId = listingId;
        this.put("listing_id", this.listingId.getId());
    }
}
