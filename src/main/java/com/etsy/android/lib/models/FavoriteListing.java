package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * A listing a member has favourited: the favourite record carries the listing id and the listing
 * itself under "Listing", whose fields this reads into itself.
 */
public class FavoriteListing extends Listing {
    private static final long serialVersionUID = 1L;

    public FavoriteListing() {
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            if ("Listing".equals(key)) {
                super.parseData(jp);
            } else if (!parseListingField(jp, key)) {
                jp.skipChildren();
            }
        }
    }
}
