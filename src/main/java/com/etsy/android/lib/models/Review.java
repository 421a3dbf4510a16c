/*
 * Holds one review of a purchased item: its ids, rating, message, translation eligibility,
 * appreciation photo, shop response, and the listing's title, image URL and formatted price.
 * parseData fills these from one JSON object. The translated message is never parsed and is set
 * only through setTranslatedReviewMessage. hasResponse and hasAppreciationPhoto report whether
 * those parts are present.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.apiv3.AppreciationPhoto;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * One review of one purchased item: its rating and message (and the message machine-translated,
 * once fetched), the buyer's appreciation photo, the shop's response, and the listing reviewed.
 */
public class Review extends BaseModel {
    /**
     * Reviews go into parcels by Java serialization, since ReceiptReview$$Parcelable uses
     * writeSerializable. Serialization checks this id when reading them back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created up front so parseData can call setId on them; when the JSON omits or nulls an id,
     * the EtsyId stays unset rather than null.
     */
    private EtsyId mTransactionId = new EtsyId();
    private EtsyId mListingId = new EtsyId();
    /**
     * 0 until a rating is parsed.
     */
    private int mRating;
    private String mReviewMessage;
    private String mTranslatedReviewMessage;
    /**
     * false unless is_translation_eligible arrives as true.
     */
    private boolean mTranslationEligible;
    private AppreciationPhoto mAppreciationPhoto;
    private String mResponse;
    private String mListingTitle;
    private String mListingImageUrl;
    private String mFormattedListingPrice;

    public EtsyId getTransactionId() {
        return mTransactionId;
    }

    public EtsyId getListingId() {
        return mListingId;
    }

    public int getRating() {
        return mRating;
    }

    public String getReviewMessage() {
        return mReviewMessage;
    }

    public String getTranslatedReviewMessage() {
        return mTranslatedReviewMessage;
    }

    public void setTranslatedReviewMessage(String translatedReviewMessage) {
        mTranslatedReviewMessage = translatedReviewMessage;
    }

    public boolean isTranslationEligible() {
        return mTranslationEligible;
    }

    public AppreciationPhoto getAppreciationPhoto() {
        return mAppreciationPhoto;
    }

    public boolean hasAppreciationPhoto() {
        return mAppreciationPhoto != null;
    }

    public String getResponse() {
        return mResponse;
    }

    /** Whether the shop responded with some text. */
    public boolean hasResponse() {
        // Whitespace-only text counts as no response: "  " trims to empty and gives false, while "
        // ok " gives true.
        return mResponse != null && !mResponse.trim().isEmpty();
    }

    public String getListingTitle() {
        return mListingTitle;
    }

    public String getListingImageUrl() {
        return mListingImageUrl;
    }

    public String getFormattedListingPrice() {
        return mFormattedListingPrice;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A JSON null is skipped, so the field keeps its default: null, 0, false or the unset
            // EtsyId.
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
                case "rating":
                    // getValueAsInt turns a numeric string such as "4" into 4 and gives 0 for a
                    // value it cannot convert.
                    mRating = jp.getValueAsInt();
                    break;
                case "review":
                    mReviewMessage = parseString(jp);
                    break;
                case "is_translation_eligible":
                    mTranslationEligible = jp.getValueAsBoolean();
                    break;
                case "appreciation_photo":
                    // The nested object becomes an AppreciationPhoto, and hasAppreciationPhoto
                    // then checks this field for null.
                    mAppreciationPhoto = parseObject(jp, AppreciationPhoto.class);
                    break;
                case "response":
                    mResponse = parseString(jp);
                    break;
                case "listing_title":
                    mListingTitle = parseString(jp);
                    break;
                case "listing_image_url":
                    mListingImageUrl = parseStringURL(jp);
                    break;
                case "formatted_listing_price":
                    mFormattedListingPrice = parseString(jp);
                    break;
                default:
                    // skipChildren passes over a nested object or array under an unknown key and
                    // does nothing for a scalar value.
                    jp.skipChildren();
            }
        }
    }
}
