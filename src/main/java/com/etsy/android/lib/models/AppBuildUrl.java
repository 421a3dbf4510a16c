package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Representation of an Android build url.
 */
public class AppBuildUrl extends BaseModel {

    private static final long serialVersionUID = 131593033835122635L;

    private String mUrl;

    /**
     * Get the Android build url of this app version.
     *
     * @return The Android build url of this app version.
     */
    public String getUrl() {
        return mUrl;
    }

    @Override
    public void parseData(final JsonParser parser) throws IOException {
        // Reads fields until this object's END_OBJECT. A null value leaves mUrl null, and unknown
        // fields are skipped whole, including nested ones.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("url".equals(fieldName)) {
                mUrl = parser.getValueAsString();
            } else {
                parser.skipChildren();
            }
        }
    }

}
