/*
 * Holds one purchased item of a receipt and fills it from the JSON object the API sends for it.
 * parseData walks the object's fields once, setting each known field and skipping the rest. Fields
 * that are left out or sent as null keep their defaults: empty ids, null text and objects, zero
 * quantity and an empty variation list. getFormattedPrice combines the price text and currency
 * code at call time, so it relies on both having been parsed.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.item.Item;

/**
 * One purchased item of a receipt: the listing bought, its title, price and main image, how many
 * were bought (or that it is a digital download), the variations chosen and the buyer's review.
 */
public class Transaction extends BaseModel implements Item {
    private static final long serialVersionUID = 1L;

    /**
     * The ids start as empty EtsyId objects that parseData fills in place with setId and never
     * replaces, so the id getters do not return null even when the response has no id.
     */
    private EtsyId mTransactionId = new EtsyId();
    private EtsyId mListingId = new EtsyId();
    private String mTitle;
    private String mPrice;
    private String mCurrencyCode;
    private int mQuantity;
    private boolean mDigitalDownload;
    private ListingImage mMainImage;
    /**
     * Starts empty rather than null; a "variations" array in the response replaces this list with
     * the parsed one.
     */
    private List<TransactionVariation> mVariations = new ArrayList<>();
    private Review mReview;

    public EtsyId getTransactionId() {
        return mTransactionId;
    }

    public EtsyId getListingId() {
        return mListingId;
    }

    public String getTitle() {
        return mTitle;
    }

    /** The price of one item, as sent ("12.50"). */
    public String getPrice() {
        return mPrice;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    /** The price of one item with its currency symbol. */
    public String getFormattedPrice() {
        // A new EtsyMoney is built on every call from the stored price text and currency code, so
        // nothing is cached between calls.
        return new EtsyMoney(mPrice, mCurrencyCode).format();
    }

    public int getQuantity() {
        return mQuantity;
    }

    public boolean isDigitalDownload() {
        return mDigitalDownload;
    }

    public ListingImage getMainImage() {
        return mMainImage;
    }

    /** The item's picture: its main image. */
    public ListingImage getImage() {
        return mMainImage;
    }

    public List<TransactionVariation> getVariations() {
        return mVariations;
    }

    public Review getReview() {
        return mReview;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Each pass reads one field name, then advances to its value; the loop ends at the
        // object's closing brace.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "transaction_id":
                    mTransactionId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "listing_id":
                    mListingId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "title":
                    mTitle = parseString(jp);
                    break;
                case "price":
                    // getValueAsString keeps the price as its text even if it arrives as a JSON
                    // number, so no digits are lost to a double.
                    mPrice = jp.getValueAsString();
                    break;
                case "currency_code":
                    mCurrencyCode = parseString(jp);
                    break;
                case "quantity":
                    // getValueAsInt gives 0 for a value it cannot read as an int, so an unreadable
                    // quantity becomes zero.
                    mQuantity = jp.getValueAsInt();
                    break;
                case "is_digital":
                    mDigitalDownload = jp.getValueAsBoolean();
                    break;
                case "MainImage":
                    mMainImage = parseObject(jp, ListingImage.class);
                    break;
                case "variations":
                    mVariations = parseArray(jp, TransactionVariation.class);
                    break;
                // Both key names fill the same review; if a response carries both, the later one
                // wins.
                case "UserReview":
                case "Review":
                    mReview = parseObject(jp, Review.class);
                    break;
                default:
                    // skipChildren passes over a whole nested object or array for an unknown key,
                    // so the next pass lands on a field name.
                    jp.skipChildren();
            }
        }
    }
}
