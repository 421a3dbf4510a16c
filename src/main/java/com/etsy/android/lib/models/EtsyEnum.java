/*
 * Parses an enum description from JSON into a list of raw values and an ordered map of formatted
 * labels. parseData reads the "values" array through parseStringArray and walks the nested
 * "formatted" object itself. Any other field is logged by name and skipped.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.logger.EtsyLogger;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Representation to get values for an enum.
 *
 */
public class EtsyEnum extends BaseModel {

    /**
     * Used for logging.
     */
    private static final String TAG = EtsyLogger.makeLogTag(EtsyEnum.class);

    private List<String> mValues = new ArrayList<String>();
    /**
     * LinkedHashMap keeps labels in the order they appear in the JSON. A repeated key overwrites
     * the value but keeps its first position.
     */
    private Map<String, String> mFormattedValues = new LinkedHashMap<String, String>();

    public List<String> getValues() {
        return mValues;
    }

    public Map<String, String> getFormattedMap() {
        return mFormattedValues;
    }

    @Override
    public void parseData(final JsonParser parser) throws IOException {
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("values".equals(fieldName)) {
                mValues = parseStringArray(parser);
            } else if ("formatted".equals(fieldName)) {
                // This inner loop consumes the "formatted" object through its own END_OBJECT, so
                // the outer loop resumes at the next top-level field.
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    fieldName = parser.getCurrentName();
                    parser.nextToken();

                    // Null labels are left out of the map entirely rather than stored as null.
                    if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                        continue;
                    }

                    mFormattedValues.put(fieldName, parser.getValueAsString());
                }
            } else {
                EtsyLogger.log(TAG, "Field %s not found on Listing Model", fieldName);
                parser.skipChildren();
            }
        }
    }
}
