/*
 * Fills a Rating from a JSON object by walking its fields one by one until the closing brace,
 * storing four numbers and skipping everything else.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * A shop's rating: the average (rating), the same in stars, and how many reviews and how much
 * seller feedback it rests on.
 */
public class Rating extends BaseModel {
    private static final long serialVersionUID = 1L;

    int mCount;
    int mSellerFeedbackCount;
    double mRating;
    double mStars;

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Expects the parser at the object's start token; each pass reads a field name, then
        // advances to its value.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A null value leaves the field at its default of 0.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "count":
                    mCount = jp.getValueAsInt();
                    break;
                case "seller_feedback_count":
                    mSellerFeedbackCount = jp.getValueAsInt();
                    break;
                case "rating":
                    mRating = jp.getValueAsDouble();
                    break;
                case "stars":
                    mStars = jp.getValueAsDouble();
                    break;
                default:
                    // Skips a nested object or array whole, so the next pass starts at the
                    // following field name; for a plain value it does nothing.
                    jp.skipChildren();
            }
        }
    }
}
