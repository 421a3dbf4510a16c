/*
 * Reads a video's url from a JSON object token by token, keeping only the "url" string and
 * skipping every other value, nested objects and arrays included. Null values leave mUrl
 * unchanged. It has no tracked position: the getter returns 0 and the setter ignores its argument.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Represents a listing video.
 */
public class ListingVideo extends BaseModel {
    public String mUrl;

    /**
     * Returns the video URL.
     */
    public String getUrl() {
        return mUrl;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // This moves from the field name onto its value, which parseString or skipChildren
            // then consumes.
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            if ("url".equals(fieldName)) {
                mUrl = parseString(jp);
            } else {
                // don't know, skip children
                jp.skipChildren();
            }
        }
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // no-op
    }

}
