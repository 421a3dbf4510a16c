/*
 * Holds a reported issue's summary, creation value and key as strings, filled either through
 * setters or by reading one JSON object field by field with Jackson's streaming parser.
 */
package com.etsy.android.lib.models.bughunt;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class Issue extends BaseModel {

    private String mSummary;
    private String mCreated;
    private String mKey;

    public Issue() {
    }

    public String getSummary() {
        return mSummary;
    }

    public String getCreated() {
        return mCreated;
    }

    public String getKey() {
        return mKey;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public void setCreated(String created) {
        mCreated = created;
    }

    public void setKey(String key) {
        mKey = key;
    }

    @Override
    public void parseData(JsonParser jsonParser) throws IOException {
        // Reads tokens until the END_OBJECT that closes this object. This assumes the parser sits
        // on, or just before, the object's first field, so the first nextToken lands on a field
        // name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {

            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken(); // move to value, or START_OBJECT/START_ARRAY

            // JSON nulls are skipped, so a field sent as null keeps whatever value it already had,
            // which is null on a fresh Issue.
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {

                if ("summary".equals(fieldName)) {
                    mSummary = jsonParser.getValueAsString();
                } else if ("key".equals(fieldName)) {
                    mKey = jsonParser.getValueAsString();
                } else if ("created".equals(fieldName)) {
                    mCreated = jsonParser.getValueAsString();
                } else {
                    // unknown, ignore
                    jsonParser.skipChildren();
                }
            }
        }
    }
}
