/*
 * Holds a list of receipt reviews and a count, filled from a JSON object by parseData and carried
 * between components by ReceiptReviewV3$$Parcelable.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReceiptReviewV3 extends BaseModel {
    public List<ReceiptReview> reviews;
    public int count = 0;

    public ReceiptReviewV3() {
        // Starting with an empty list means a response that omits "reviews" or sends null leaves
        // the field empty rather than null.
        reviews = new ArrayList<ReceiptReview>(0);
    }

        /**
     * Returns the a list of reviews
     *
     * @return list of reviews
     */
    public List<ReceiptReview> getReviews() {
		return reviews;
	}

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Expects the parser to be positioned inside an object; each pass reads one field name,
        // then advances to its value.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            // Null values are skipped, so count and reviews keep their current values.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("count".equals(fieldName)) {
                count = jp.getIntValue();
            } else if ("reviews".equals(fieldName)) {
                reviews = BaseModel.parseArray(jp, ReceiptReview.class);
            } else {
                // Skips any nested object or array of an unrecognised field so the loop resumes at
                // the next field name.
                jp.skipChildren();
            }

        }
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // no-op
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }
}
