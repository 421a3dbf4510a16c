/*
 * Holds one chosen variation of a purchased item as display-ready name and value text read from
 * the API's JSON by parseData; both start as "", so a missing or null field shows as empty text
 * rather than null.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * One variation the buyer chose for a purchased item, as name and value ready to show
 * ("Colour": "Blue").
 */
public class TransactionVariation extends BaseModel {
    private static final long serialVersionUID = 1L;

    private String mFormattedName = "";
    private String mFormattedValue = "";

    public String getFormattedName() {
        return mFormattedName;
    }

    public String getFormattedValue() {
        return mFormattedValue;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "formatted_name":
                    mFormattedName = parseString(jp);
                    break;
                case "formatted_value":
                    mFormattedValue = parseString(jp);
                    break;
                default:
                    // Any other key, including a nested object or array, is skipped whole so the
                    // loop stays on field names.
                    jp.skipChildren();
            }
        }
    }
}
