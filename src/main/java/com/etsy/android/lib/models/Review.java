package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A buyer's review of one purchased item.
 */
public class Review extends BaseFieldModel {
    protected int rating;
    protected String review = "";

    /** Stars given, 1 to 5. */
    public int getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "rating":
                rating = jp.getValueAsInt();
                return true;
            case "review":
                review = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
