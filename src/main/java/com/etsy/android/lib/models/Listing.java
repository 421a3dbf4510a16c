package com.etsy.android.lib.models;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.interfaces.ListingLike;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A listing as the v2 API sends it in lists and feeds: its id, title, price, state, images and
 * shop. The state tests take a listing state as the server names it.
 */
public class Listing extends BaseModel implements ListingLike {
    private static final long serialVersionUID = 1L;

    public static final String STATE_ACTIVE = "active";
    public static final String STATE_INACTIVE = "inactive";
    public static final String STATE_EDIT = "edit";
    public static final String STATE_EXPIRED = "expired";
    public static final String STATE_SOLD_OUT = "sold_out";
    public static final String STATE_DRAFT = "draft";

    @JsonProperty("listing_id")
    protected EtsyId mListingId = new EtsyId();
    @JsonProperty("title")
    protected String mTitle;
    @JsonProperty("price")
    protected String mPrice;
    @JsonProperty("currency_code")
    protected String mCurrencyCode;
    @JsonProperty("state")
    protected String mState;
    @JsonProperty("Images")
    protected List<ListingImage> mImages = new ArrayList<>();
    @JsonProperty("Shop")
    protected Shop mShop;
    /** The member's own marks on the listing, kept on the device. */
    @JsonIgnore
    protected boolean mIsFavorite;
    @JsonIgnore
    protected boolean mHasCollections;

    public Listing() {
    }

    /** A listing known only by its id, title and first image (e.g. one read from the local table). */
    public Listing(EtsyId listingId, String title, ListingImage image) {
        mListingId = listingId;
        mTitle = title;
        if (image != null) {
            mImages.add(image);
        }
    }

    public static boolean isDraft(String state) {
        return STATE_DRAFT.equals(state);
    }

    public static boolean isExpired(String state) {
        return STATE_EXPIRED.equals(state);
    }

    /** Inactive, or being edited (which the app shows as inactive). */
    public static boolean isInactiveOrEdit(String state) {
        return STATE_INACTIVE.equals(state) || STATE_EDIT.equals(state);
    }

    public static boolean isSoldOut(String state) {
        return STATE_SOLD_OUT.equals(state);
    }

    public EtsyId getListingId() {
        return mListingId;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        mIsFavorite = isFavorite;
    }

    public boolean hasCollections() {
        return mHasCollections;
    }

    public void setHasCollections(boolean hasCollections) {
        mHasCollections = hasCollections;
    }

    /** The price in the listing's currency. */
    @JsonIgnore
    public EtsyMoney getPrice() {
        return new EtsyMoney(mPrice, mCurrencyCode);
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getState() {
        return mState;
    }

    public List<ListingImage> getImages() {
        return mImages;
    }

    /** The first image; null when the listing has none. */
    @JsonIgnore
    public ListingImage getImage() {
        return mImages != null && !mImages.isEmpty() ? mImages.get(0) : null;
    }

    public Shop getShop() {
        return mShop;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            if (!parseListingField(jp, key)) {
                jp.skipChildren();
            }
        }
    }

    /** Reads one field of a listing object; false when the field is none of a listing's. */
    protected boolean parseListingField(JsonParser jp, String key) throws IOException {
        switch (key) {
            case "listing_id":
                mListingId.setId(parseStringIdOrNumericValue(jp));
                return true;
            case "title":
                mTitle = parseString(jp);
                return true;
            case "price":
                mPrice = jp.getValueAsString();
                return true;
            case "currency_code":
                mCurrencyCode = parseString(jp);
                return true;
            case "state":
                mState = parseString(jp);
                return true;
            case "Images":
                mImages = parseArray(jp, ListingImage.class);
                return true;
            case "Shop":
                mShop = parseObject(jp, Shop.class);
                return true;
            default:
                return false;
        }
    }
}
