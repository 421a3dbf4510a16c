/*
 * Holds a list of receipt reviews with a count, filled either by manual JSON parsing or directly
 * by its Parcelable wrapper through the public fields. parseData walks the fields of one JSON
 * object until its closing brace. It sets mCount from "count" and mReviews from "reviews" through
 * BaseModel.parseArray, and skips null values and unknown keys, which leaves those fields at their
 * current values.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.ReceiptReview;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

public class ShopReviewsResult extends BaseModel {

    public List<ReceiptReview> mReviews;

    public int mCount;

    public int getCount() {
        return mCount;
    }

    public List<ReceiptReview> getReviews() {
        return mReviews;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        // The position is always 0, and the setter ignores its argument, so no position is ever
        // stored.
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
    }

    /**
     * Manual json parsing.
     *
     * @param jsParser
     * @throws IOException
     */
    @Override
    public void parseData(JsonParser jsParser) throws IOException {
        // Each pass reads a field name and then moves to its value, so the parser must start
        // positioned on this object's opening brace.
        while (jsParser.nextToken() != JsonToken.END_OBJECT) {
            String field = jsParser.getCurrentName();
            jsParser.nextToken();
            // A JSON null leaves the field as it was: mCount stays 0 and mReviews stays null
            // unless they were already set.
            if (jsParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                // no value
            } else {
                switch (field) {
                    case "count":
                        mCount = jsParser.getValueAsInt();
                        break;
                    case "reviews":
                        mReviews = BaseModel.parseArray(jsParser, ReceiptReview.class);
                        break;
                    default:
                        // skipChildren jumps over a nested object or array under an unknown key,
                        // so its inner tokens are not read as fields of this object.
                        jsParser.skipChildren();
                        break;
                }
            }
        }
    }
}
