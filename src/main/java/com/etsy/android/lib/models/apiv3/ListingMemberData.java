package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The signed-in member's own marks on one listing: whether it is a favorite and whether it is in
 * one of the member's collections.
 */
public class ListingMemberData {

    @JsonProperty("listing_id")
    public EtsyId listingId = new EtsyId();

    @JsonProperty("is_favorite")
    public boolean isFavorite;

    @JsonProperty("has_collections")
    public boolean hasCollections;

    public EtsyId getListingId() {
        return listingId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean hasCollections() {
        return hasCollections;
    }
}
