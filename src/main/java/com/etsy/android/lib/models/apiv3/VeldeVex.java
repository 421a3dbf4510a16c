/*
 * Parses a small server object with a name, a display string and a vintage flag from a streaming
 * JSON parser, skipping nulls and unknown keys.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * One choice of when an item was made, as the server names and shows it.
 */
public class VeldeVex extends BaseModel {
    private static final long serialVersionUID = 1L;

    /**
     * Both strings start empty, so a field that is missing or sent as null leaves the empty string
     * in place.
     */
    private String mName = "";
    private String mFormattedValue = "";
    private boolean mVintage;

    public String getName() {
        return mName;
    }

    public String getFormattedValue() {
        return mFormattedValue;
    }

    public boolean isVintage() {
        return mVintage;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A JSON null is passed over, so the defaults above, including a false vintage flag,
            // stay in place.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "name":
                    mName = parseString(jp);
                    break;
                case "formatted_value":
                    mFormattedValue = parseString(jp);
                    break;
                case "is_vintage":
                    mVintage = jp.getValueAsBoolean();
                    break;
                default:
                    // Consumes the whole nested value of an unknown key.
                    jp.skipChildren();
            }
        }
    }
}
