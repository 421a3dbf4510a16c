/*
 * Holds a shop's about-section video as read from JSON: parseField sets one field for each
 * recognised name and returns false for any other, leaving the fields unchanged. The state string
 * is compared against three constants by isReady, isProcessing and hasError. At most one of them
 * is true, and all three are false for the default empty state or any unlisted value.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * The video of a shop's about section: its ids, where it plays from, its still, and where its
 * processing stands ("ready", "processing" or "error").
 */
public class ShopAboutVideo extends BaseFieldModel {

    public static final String STATE_READY = "ready";
    public static final String STATE_PROCESSING = "processing";
    public static final String STATE_ERROR = "error";

    public EtsyId mVideoId = new EtsyId();
    public EtsyId mShopId = new EtsyId();
    public String mVideoUrl = "";
    public String mState = "";
    public ShopAboutImage mThumbnail;

    public EtsyId getVideoId() {
        return mVideoId;
    }

    public EtsyId getShopId() {
        return mShopId;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    /** The still shown before the video plays; null when it has none yet. */
    public ShopAboutImage getThumbnail() {
        return mThumbnail;
    }

    public boolean isReady() {
        // With the constant on the left, a null mState gives false instead of throwing.
        return STATE_READY.equals(mState);
    }

    public boolean isProcessing() {
        return STATE_PROCESSING.equals(mState);
    }

    public boolean hasError() {
        return STATE_ERROR.equals(mState);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "video_id":
                // parseStringIdOrNumericValue takes the id whether it arrives as a JSON string or
                // number; each parse replaces the default EtsyId with a new one.
                mVideoId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "shop_id":
                mShopId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "video_url":
                mVideoUrl = parseStringURL(jp);
                return true;
            case "video_state":
                // Stored as given. A value other than the three constants is kept, and every state
                // check reports false for it.
                mState = parseString(jp);
                return true;
            case "thumbnail":
                // The thumbnail is parsed as a nested ShopAboutImage object, so its URLs come from
                // that class's own field names.
                mThumbnail = parseObject(jp, ShopAboutImage.class);
                return true;
            default:
                return false;
        }
    }
}
