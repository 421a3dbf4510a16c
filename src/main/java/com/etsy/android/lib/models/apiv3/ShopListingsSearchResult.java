package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a shop's listings, as the shop listings view returns it.
 */
public class ShopListingsSearchResult extends BaseFieldModel {

    /** The listings of the page, in the shop's order. */
    public List<ListingCard> listings = new ArrayList<>();

    public List<ListingCard> getListings() {
        return listings;
    }

    /** The page's listing cards, each read as the shop home reads its own. */
    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        if ("listings".equals(fieldName)) {
            listings = ShopHomePage.parseListingCards(jp);
            return true;
        }
        return false;
    }
}
