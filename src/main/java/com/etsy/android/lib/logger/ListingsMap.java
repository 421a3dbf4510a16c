/*
 * Log attribute map describing a shown list of listings: the joined ids, their count and the page
 * in view.
 */
package com.etsy.android.lib.logger;

import java.util.HashMap;

final class ListingsMap extends HashMap<String, Object> {
    final StringBuilder listingIds;
    final int listingsCount;
    final String pageInView;

    ListingsMap(final StringBuilder listingIds, final int listingsCount, final String pageInView) {
        super();
        this.listingIds = listingIds;
        this.listingsCount = listingsCount;
        this.pageInView = pageInView;

        // The builder is turned into a string now, so later appends to it do not change the logged
        // ids.
        put("listings_ids", this.listingIds.toString());
        put("listings_count", this.listingsCount);
        put("page", this.pageInView);
    }
}
