/*
 * Map seeded with the listing id under the "listing_id" key, also holding the tracker and id as
 * fields.
 */
package com.etsy.android.soe.util;

import java.util.HashMap;

class ListingIdMap1 extends HashMap<String, Object> {
    final NavTracker tracker;
    final String listingId;

    ListingIdMap1(NavTracker tracker, String listingId)
    {
        this.tracker = tracker;
        this.listingId = listingId;
        put("listing_id", listingId);
    }

}
