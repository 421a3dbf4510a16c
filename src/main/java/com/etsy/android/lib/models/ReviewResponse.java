/*
 * Reads a shop's reply to a review from a JSON object, one field at a time, and exposes the
 * message and the date through getters. A missing or null key keeps its default: an empty message,
 * or a date at the epoch start.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * A shop's public reply to a review: its text and when it was written.
 */
public class ReviewResponse extends BaseModel {
    private static final long serialVersionUID = 1L;

    public String mMessage = "";
    public Date mCreateDate = new Date(0);

    public String getMessage() {
        return mMessage;
    }

    public Date getCreateDate() {
        return mCreateDate;
    }

    /**
     * "create_date" is in seconds since the epoch.
     */
    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Each pass reads one field name and then steps onto its value. The loop stops at the
        // closing brace of the object.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "message":
                    mMessage = parseString(jp);
                    break;
                case "create_date":
                    // Scales seconds up to the milliseconds that Date expects. The product is a
                    // long, so 1500000000 becomes 1500000000000 without int overflow.
                    mCreateDate = new Date(jp.getValueAsLong() * 1000L);
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }
}
