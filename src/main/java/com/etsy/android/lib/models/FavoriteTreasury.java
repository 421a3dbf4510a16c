/*
 * Reads a treasury that arrives wrapped in an outer object, with the treasury's own fields under a
 * "Treasury" key.
 */
package com.etsy.android.lib.models;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Representation of a treasury read from a nested "Treasury" object.
 *
 */
public class FavoriteTreasury extends Treasury {

    private static final long serialVersionUID = 4146158149850402898L;

    @Override
    public void parseData(final JsonParser parser) throws IOException {
        while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("Treasury".equals(fieldName)) {
                // The inherited parser consumes the nested object through its END_OBJECT, so the
                // outer loop continues with the next outer field. All other outer fields are
                // skipped.
                super.parseData(parser);
            }  else {
                parser.skipChildren();
            }
        }
    }

}
