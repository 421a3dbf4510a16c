/*
 * Reads the "files" array of a JSON object into a list of ListingVideo items through parseArray
 * and skips any other field. The tracked-position getter returns 0 and the setter ignores its
 * argument.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

/**
 * Represents a collection of listing videos.
 */
public class ListingVideos extends BaseModel {

    public List<ListingVideo> mVideos;

    /**
     * Return a collection of listing videos.
     *
     * @return {@link java.util.List} of {@link com.etsy.android.lib.models.ListingVideo}
     */
    public List<ListingVideo> getVideos() {
        return mVideos;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // skipChildren passes over whole nested objects and arrays, so a nested END_OBJECT is
        // never taken for the end of this object.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                // No assignment happens on null, so if "files" is null or absent, mVideos stays
                // null and getVideos() returns null rather than an empty list.
                continue;
            }

            if ("files".equals(fieldName)) {
                mVideos = parseArray(jp, ListingVideo.class);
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
