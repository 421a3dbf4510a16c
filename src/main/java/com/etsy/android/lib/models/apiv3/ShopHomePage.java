package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.ShopAbout;
import com.etsy.android.lib.models.ShopSection;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The shop's home page as the server returns it: the shop, its about section, its policies (free
 * text and structured), its sections, and its featured and other listings.
 */
public class ShopHomePage extends BaseFieldModel {

    public ShopV3 mShop;
    public ShopAbout mShopAbout;
    public ShopPolicy mShopPolicy;
    public StructuredShopPolicies mStructuredShopPolicies;
    public List<ShopSection> mShopSections = new ArrayList<>();
    public List<ListingCard> mFeaturedListings = new ArrayList<>();
    public List<ListingCard> mShopListings = new ArrayList<>();

    public ShopV3 getShop() {
        return mShop;
    }

    /** The about section; null when the shop has none. */
    public ShopAbout getShopAbout() {
        return mShopAbout;
    }

    /** The free-text policies; null when the shop has none. */
    public ShopPolicy getShopPolicy() {
        return mShopPolicy;
    }

    /** The structured policies; null when the shop has not set them up. */
    public StructuredShopPolicies getStructuredShopPolicies() {
        return mStructuredShopPolicies;
    }

    public List<ShopSection> getShopSections() {
        return mShopSections;
    }

    public List<ListingCard> getFeaturedListings() {
        return mFeaturedListings;
    }

    public List<ListingCard> getShopListings() {
        return mShopListings;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shop":
                mShop = parseObject(jp, ShopV3.class);
                return true;
            case "about":
                mShopAbout = parseObject(jp, ShopAbout.class);
                return true;
            case "policies":
                mShopPolicy = parseObject(jp, ShopPolicy.class);
                return true;
            case "structured_policies":
                mStructuredShopPolicies = parseObject(jp, StructuredShopPolicies.class);
                return true;
            case "sections":
                mShopSections = parseArray(jp, ShopSection.class);
                return true;
            case "featured_listings":
                mFeaturedListings = parseArray(jp, ListingCard.class);
                return true;
            case "listings":
                mShopListings = parseArray(jp, ListingCard.class);
                return true;
            default:
                return false;
        }
    }
}
