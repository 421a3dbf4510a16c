package com.etsy.android.lib.models.apiv3;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a shop's listings, as the shop listings view returns it.
 */
public class ShopListingsSearchResult {

    /** The listings of the page, in the shop's order. */
    public List<ListingCard> listings = new ArrayList<>();

    public List<ListingCard> getListings() {
        return listings;
    }
}
