/*
 * Holds the status, error and message strings from a forgot-password response, read by parseData
 * from a flat JSON object. parseData skips unknown keys and null values.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * 
 * Model for the forgot password API
 * 
 */
public class ForgotPassword extends BaseModel {
    private String mStatus;
    /**
     * The default "none" keeps hasError false when the response has no error key or sends the
     * error as null.
     */
    private String mError = "none";
    private String mMessage;

    public boolean hasError() {
        // Any other error text, including an empty string, counts as an error.
        if (!"none".equals(mError)) {
            return true;
        }

        return false;
    }

    public String getError() {
        return mError;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("status".equals(key)) {
                // getValueAsString also turns a number or boolean into text, so a non-string
                // status is kept rather than lost.
                mStatus = jp.getValueAsString();

            } else if ("error".equals(key)) {
                mError = jp.getValueAsString();

            } else if ("message".equals(key)) {
                mMessage = jp.getValueAsString();

            } else {
                jp.skipChildren();
            }
        }
    }

}
