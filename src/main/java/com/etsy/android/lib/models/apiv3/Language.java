/*
 * Holds a language's code and name, filled from a JSON object by parseData; both start as empty
 * strings, and a JSON null value leaves the current value unchanged.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class Language extends BaseModel {

    public String mCode;
    public String mName;

    public Language() {
        mCode = "";
        mName = "";
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Each pass takes a field name and then advances to its value, stopping at the object's
        // closing brace.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String field = jp.getCurrentName();
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            switch (field) {
                case "code":
                    mCode = parseString(jp);
                    break;
                case "name":
                    mName = parseString(jp);
                    break;
                default:
                    // For an unknown field holding an object or array, skipChildren moves past its
                    // nested content so the next pass lands on the following field name.
                    jp.skipChildren();
            }
        }
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        // The tracked position is always 0, and the setter discards what it is given.
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {

    }

}
