/*
 * Reads a ListingsCount from a Jackson token stream. The object's active, expired and sold_out
 * fields are read as ints, and the three values are passed to AutoValue_ListingsCount. read starts
 * on START_OBJECT and stops at the matching END_OBJECT, skipping unknown fields. All three counts
 * are required.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public abstract class $AutoValue_ListingsCount extends $$AutoValue_ListingsCount {

    public $AutoValue_ListingsCount(
        Integer active,
        Integer expired,
        Integer sold_out) {
        super(
            active,
            expired,
            sold_out);
    }

    public static ListingsCount read(JsonParser parser) throws IOException {
        // Returns null without consuming input unless the parser is on START_OBJECT.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        Integer localactive = null;
        Integer localexpired = null;
        Integer localsold_out = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String name = parser.getCurrentName();
            parser.nextToken();
            // A JSON null counts as missing and triggers the required-property error below.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (name) {
                case "active":
                    localactive = parser.getValueAsInt();
                    break;
                case "expired":
                    localexpired = parser.getValueAsInt();
                    break;
                case "sold_out":
                    localsold_out = parser.getValueAsInt();
                    break;
                default:
                    parser.skipChildren();
            }
        }
        // All three counts are required. For example, {"active":3,"expired":1} throws "Missing
        // required properties: sold_out", while an explicit 0 is accepted.
        String missing = "";
        if (localactive == null) {
            missing += " active";
        }
        if (localexpired == null) {
            missing += " expired";
        }
        if (localsold_out == null) {
            missing += " sold_out";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_ListingsCount(
            localactive,
            localexpired,
            localsold_out);
    }
}
