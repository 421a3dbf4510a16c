/*
 * Holds a shop as the v3 API describes it and fills itself through parseField, one JSON key at a
 * time. Strings start empty, the ids start as fresh EtsyIds and the open date starts at the epoch,
 * while the icon and banner stay null until their keys arrive; numbers and flags start at 0 and
 * false. ShopV3$$Parcelable copies every field, so a field added here also needs a matching write
 * and read there.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Date;

/**
 * A shop as the v3 API returns it: its name and headline, owner, icon, sales and ratings, where
 * it is and since when it is open.
 */
public class ShopV3 extends BaseFieldModel {

    public EtsyId mShopId = new EtsyId();
    public EtsyId mUserId = new EtsyId();
    public String mShopName = "";
    public String mHeadline = "";
    public String mLocation = "";
    public String mSellerName = "";
    public String mSellerAvatarUrl = "";
    /**
     * Null until an "icon" key is parsed, so getShopIcon can return null.
     */
    public ShopIconV3 mShopIcon;
    public int mSoldCount;
    /**
     * Stays 0.0 when average_rating is absent; total_rating_count is parsed on its own, and the
     * two are not checked against each other.
     */
    public double mAverageRating;
    public int mTotalRatingCount;
    public Date mOpenDate = new Date(0);
    public boolean mIsVacation;
    public boolean mListingRearrangeEnabled;
    public int mDigitalListingCount;
    public int mListingActiveCount;
    public boolean mIsUsingStructuredPolicies;
    public boolean mHasPrivateReceiptInfo;
    public String mVacationMessage = "";
    public String mVacationAutoReply = "";
    public boolean mHasPublishedStructuredRefundsPolicy;
    /**
     * Null until large_banner is parsed.
     */
    public Image mLargeBanner;
    /**
     * The raw int from branding_option, parceled as it is.
     */
    public int mBrandingOption;

    public EtsyId getShopId() {
        return mShopId;
    }

    /** The id of the user who owns the shop. */
    public EtsyId getUserId() {
        return mUserId;
    }

    public String getShopName() {
        return mShopName;
    }

    /** The same as getShopName. */
    public String getName() {
        return mShopName;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getSellerName() {
        return mSellerName;
    }

    public String getSellerAvatarUrl() {
        return mSellerAvatarUrl;
    }

    public ShopIconV3 getShopIcon() {
        return mShopIcon;
    }

    public int getSoldCount() {
        return mSoldCount;
    }

    public double getAverageRating() {
        return mAverageRating;
    }

    public int getTotalRatingCount() {
        return mTotalRatingCount;
    }

    /** When the shop opened; the epoch when the server did not say. */
    public Date getOpenDate() {
        return mOpenDate;
    }

    public boolean isVacation() {
        return mIsVacation;
    }

    public boolean isListingRearrangeEnabled() {
        return mListingRearrangeEnabled;
    }

    /** How many of the shop's active listings are digital downloads. */
    public int getDigitalListingCount() {
        return mDigitalListingCount;
    }

    public int getListingActiveCount() {
        return mListingActiveCount;
    }

    public boolean isUsingStructuredPolicies() {
        return mIsUsingStructuredPolicies;
    }

    /** Whether the shop keeps information for private receipts (legacy policies only). */
    public boolean hasPrivateReceiptInfo() {
        return mHasPrivateReceiptInfo;
    }

    /** The announcement shown on the shop while it is on vacation. */
    public String getVacationMessage() {
        return mVacationMessage;
    }

    /** The reply sent to buyers who message the shop while it is on vacation. */
    public String getVacationAutoReply() {
        return mVacationAutoReply;
    }

    public boolean getHasPublishedStructuredRefundsPolicy() {
        return mHasPublishedStructuredRefundsPolicy;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Each key overwrites its field, so a key repeated in one object keeps its last value;
        // unknown keys reach the default and return false.
        switch (fieldName) {
            case "shop_id":
                // The id comes through parseStringIdOrNumericValue and is wrapped in a new EtsyId,
                // replacing the empty one set at construction.
                mShopId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "user_id":
                mUserId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "shop_name":
                mShopName = parseString(jp);
                return true;
            // Both title and headline fill mHeadline, so when an object carries both, the later
            // one wins.
            case "title":
            case "headline":
                mHeadline = parseString(jp);
                return true;
            case "location":
                mLocation = parseString(jp);
                return true;
            case "seller_name":
                mSellerName = parseString(jp);
                return true;
            case "seller_avatar_url":
                mSellerAvatarUrl = parseString(jp);
                return true;
            case "icon":
                mShopIcon = parseObject(jp, ShopIconV3.class);
                return true;
            // Jackson's getValueAsInt gives 0 when the value cannot be converted, so a null or
            // non-numeric count reads as 0.
            case "transaction_sold_count":
                mSoldCount = jp.getValueAsInt();
                return true;
            case "average_rating":
                mAverageRating = jp.getValueAsDouble();
                return true;
            case "total_rating_count":
                mTotalRatingCount = jp.getValueAsInt();
                return true;
            // Seconds become milliseconds in long arithmetic: 86400 gives 86,400,000 ms, one day
            // past the epoch. An absent key leaves the epoch itself.
            case "open_date":
                // seconds since the epoch
                mOpenDate = new Date(jp.getValueAsLong() * 1000L);
                return true;
            // getValueAsBoolean yields false for a value it cannot read as a boolean, so each flag
            // is off both when absent and when malformed.
            case "is_vacation":
                mIsVacation = jp.getValueAsBoolean();
                return true;
            case "listing_rearrange_enabled":
                mListingRearrangeEnabled = jp.getValueAsBoolean();
                return true;
            case "digital_listing_count":
                mDigitalListingCount = jp.getValueAsInt();
                return true;
            case "listing_active_count":
                mListingActiveCount = jp.getValueAsInt();
                return true;
            case "is_using_structured_policies":
                mIsUsingStructuredPolicies = jp.getValueAsBoolean();
                return true;
            case "has_private_receipt_info":
                mHasPrivateReceiptInfo = jp.getValueAsBoolean();
                return true;
            case "vacation_message":
                mVacationMessage = parseString(jp);
                return true;
            case "vacation_autoreply":
                mVacationAutoReply = parseString(jp);
                return true;
            case "has_published_structured_refunds_policy":
                mHasPublishedStructuredRefundsPolicy = jp.getValueAsBoolean();
                return true;
            // Parsed as a nested Image object; this instance is what ShopV3$$Parcelable hands to
            // Image$$Parcelable.
            case "large_banner":
                mLargeBanner = parseObject(jp, Image.class);
                return true;
            case "branding_option":
                mBrandingOption = jp.getValueAsInt();
                return true;
            default:
                return false;
        }
    }
}
