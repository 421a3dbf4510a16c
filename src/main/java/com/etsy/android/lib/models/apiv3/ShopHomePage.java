package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.ShopAbout;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.apiv3.moshi.ListingCardJsonAdapter;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.squareup.moshi.JsonReader;

import okio.Buffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The shop's home page as the server returns it: the shop, its about section, its policies (free
 * text and structured), its FAQs and seller details, its sections, and its featured and other
 * listings.
 */
public class ShopHomePage extends BaseFieldModel {

    public ShopV3 mShop;
    public ShopAbout mShopAbout;
    public ShopPolicy mShopPolicy;
    public StructuredShopPolicies mStructuredShopPolicies;
    public List<ShopSection> mShopSections = new ArrayList<>();
    public List<ListingCard> mFeaturedListings = new ArrayList<>();
    public List<ListingCard> mShopListings = new ArrayList<>();
    public List<FAQ> mFaqs = new ArrayList<>();
    public SellerDetails mSellerDetails;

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

    public List<FAQ> getFaqs() {
        return mFaqs;
    }

    /** The seller details; null when the shop has none. */
    public SellerDetails getSellerDetails() {
        return mSellerDetails;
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
                mFeaturedListings = parseListingCards(jp);
                return true;
            case "listings":
                mShopListings = parseListingCards(jp);
                return true;
            case "faqs":
                mFaqs = parseFaqs(jp);
                return true;
            case "seller_details":
                mSellerDetails = parseObject(jp, SellerDetails.class);
                return true;
            default:
                return false;
        }
    }

    /** The listing cards of an array, each read by the app's listing card adapter. */
    public static List<ListingCard> parseListingCards(JsonParser jp) throws IOException {
        List<ListingCard> cards = new ArrayList<>();
        if (jp.getCurrentToken() != JsonToken.START_ARRAY) {
            jp.skipChildren();
            return cards;
        }
        ListingCardJsonAdapter adapter = new ListingCardJsonAdapter();
        while (jp.nextToken() == JsonToken.START_OBJECT) {
            String card = jp.readValueAsTree().toString();
            cards.add(adapter.fromJson(JsonReader.of(new Buffer().writeUtf8(card))));
        }
        return cards;
    }

    /** The FAQs of an array: each one's id, question and answer; its other fields are skipped. */
    public static List<FAQ> parseFaqs(JsonParser jp) throws IOException {
        List<FAQ> faqs = new ArrayList<>();
        if (jp.getCurrentToken() != JsonToken.START_ARRAY) {
            jp.skipChildren();
            return faqs;
        }
        while (jp.nextToken() == JsonToken.START_OBJECT) {
            FAQ faq = new FAQ();
            while (jp.nextToken() == JsonToken.FIELD_NAME) {
                String name = jp.getCurrentName();
                jp.nextToken();
                switch (name) {
                    case "faq_id":
                        faq.faqId = new EtsyId(parseStringIdOrNumericValue(jp));
                        break;
                    case "question":
                        faq.question = parseString(jp);
                        break;
                    case "answer":
                        faq.answer = parseString(jp);
                        break;
                    default:
                        jp.skipChildren();
                }
            }
            faqs.add(faq);
        }
        return faqs;
    }
}
