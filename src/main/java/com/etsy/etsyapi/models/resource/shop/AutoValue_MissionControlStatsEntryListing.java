/*
 * Holds a listing row for stats: id, title, URL, price string and expiry text; visits, orders,
 * revenue and favorites already as strings; Integer quantity, image, tag and description counts;
 * active and sold-out flags; a ListingImage and a state, eighteen values forwarded in order.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.ListingImage;

public final class AutoValue_MissionControlStatsEntryListing extends $AutoValue_MissionControlStatsEntryListing {

    public AutoValue_MissionControlStatsEntryListing(EtsyId id, String title, String visits, String orders, String revenue, String favorites, Integer quantity, String priceString, String url, Boolean isActive, Boolean isSoldOut, Integer imageCount, Integer descLength, Integer descWordcount, Integer tagCount, ListingImage image, String formattedExpiryDate, String state) {
        super(id, title, visits, orders, revenue, favorites, quantity, priceString, url, isActive, isSoldOut, imageCount, descLength, descWordcount, tagCount, image, formattedExpiryDate, state);
    }
}
