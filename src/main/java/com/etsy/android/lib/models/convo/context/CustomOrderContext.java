package com.etsy.android.lib.models.convo.context;

import com.squareup.moshi.Json;

/**
 * What turning a conversation into a custom order gives back: the buyer and the draft listing
 * made for them.
 */
public class CustomOrderContext {
    @Json(name = "listing_id")
    public long listingId;
    @Json(name = "buyer_user_id")
    public String buyerUserId = "";

    public long getListingId() {
        return listingId;
    }

    public String getBuyerUserId() {
        return buyerUserId;
    }
}
