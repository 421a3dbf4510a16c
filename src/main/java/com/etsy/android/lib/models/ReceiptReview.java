/*
 * Holds a buyer's reviews on one receipt with the buyer's id, login, display name, avatar URL and
 * review time. parseData fills it from a JSON object, and cloneWithSingleReview makes one-review
 * copies that keep the buyer details. ReceiptReview$$Parcelable moves it between parcels field by
 * field.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The reviews a buyer left on one receipt, with who the buyer is and when they reviewed.
 */
public class ReceiptReview extends BaseModel {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list and a fresh EtsyId, so these getters give non-null values when the
     * JSON omits or nulls the fields; reading from a parcel can still set mReviews to null.
     */
    List<Review> mReviews = new ArrayList<>();
    EtsyId mUserId = new EtsyId();
    String mUserLoginName;
    String mUserDisplayName;
    String mUserAvatarUrl;
    Date mDate;

    public List<Review> getReviews() {
        return mReviews;
    }

    /** A copy of this receipt review that holds the one review given. */
    public ReceiptReview cloneWithSingleReview(Review review) {
        ReceiptReview copy = new ReceiptReview();
        // The copy's list is its own, but mUserId and mDate are shared references, so changing
        // either object in place shows in both copies.
        copy.mReviews = new ArrayList<>(Collections.singletonList(review));
        copy.mUserId = mUserId;
        copy.mUserLoginName = mUserLoginName;
        copy.mUserDisplayName = mUserDisplayName;
        copy.mUserAvatarUrl = mUserAvatarUrl;
        copy.mDate = mDate;
        return copy;
    }

    public EtsyId getUserId() {
        return mUserId;
    }

    public String getUserLoginName() {
        return mUserLoginName;
    }

    public String getUserDisplayName() {
        return mUserDisplayName;
    }

    public String getUserAvatarUrl() {
        return mUserAvatarUrl;
    }

    /** When the buyer reviewed; null when not sent. */
    public Date getDate() {
        return mDate;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A JSON null is skipped and the field keeps its current value, such as the empty list
            // or the unset EtsyId.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "reviews":
                    mReviews = parseArray(jp, Review.class);
                    break;
                case "user_id":
                    mUserId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "user_login_name":
                    mUserLoginName = parseString(jp);
                    break;
                case "user_display_name":
                    mUserDisplayName = parseString(jp);
                    break;
                case "user_avatar_url":
                    mUserAvatarUrl = parseStringURL(jp);
                    break;
                case "create_date":
                    // Seconds since the epoch.
                    mDate = new Date(jp.getValueAsLong() * 1000L);
                    break;
                default:
                    // skipChildren passes over a whole nested object or array, so the loop resumes
                    // at this object's next key.
                    jp.skipChildren();
            }
        }
    }
}
