/*
 * Reads one ListingExpiring from a Jackson token stream and passes the resulting values to
 * AutoValue_ListingExpiring. read expects the parser to be positioned on the object's opening
 * brace. It walks the fields until the matching close, fills local variables by field name, and
 * skips unknown fields, including their nested content. The two lists are required, and the
 * remaining three fields may be absent.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ListingExpiring extends $$AutoValue_ListingExpiring {

    /**
     * Passes all five values unchanged to the superclass constructor.
     */
    public $AutoValue_ListingExpiring(
        List<EtsyId> expiring_listing_ids,
        List<String> expiring_listing_image_urls,
        String first_expiring_listing_title,
        String first_expiring_listing_formatted_ending_date,
        Integer total_expiring_listings) {
        super(
            expiring_listing_ids,
            expiring_listing_image_urls,
            first_expiring_listing_title,
            first_expiring_listing_formatted_ending_date,
            total_expiring_listings);
    }

    public static ListingExpiring read(JsonParser parser) throws IOException {
        // Any token other than START_OBJECT, such as a JSON null, makes read return null without
        // advancing the parser.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        List<EtsyId> localexpiring_listing_ids = null;
        List<String> localexpiring_listing_image_urls = null;
        String localfirst_expiring_listing_title = null;
        String localfirst_expiring_listing_formatted_ending_date = null;
        Integer localtotal_expiring_listings = null;
        // Each pass reads a field name and then moves to its value. The loop ends on the object's
        // own END_OBJECT, because nested values are consumed whole by readValueAs or skipChildren.
        // If a key repeats, the last value wins.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String name = parser.getCurrentName();
            parser.nextToken();
            // An explicit JSON null leaves the local variable null, exactly as if the field were
            // absent, so a null list still fails the required check below.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (name) {
                case "expiring_listing_ids":
                    localexpiring_listing_ids =
                        parser.readValueAs(new TypeReference<List<EtsyId>>() {
                        });
                    break;
                case "expiring_listing_image_urls":
                    localexpiring_listing_image_urls =
                        parser.readValueAs(new TypeReference<List<String>>() {
                        });
                    break;
                case "first_expiring_listing_title":
                    // Decodes HTML entities, e.g. "&amp;" becomes "&".
                    localfirst_expiring_listing_title =
                        StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                case "first_expiring_listing_formatted_ending_date":
                    localfirst_expiring_listing_formatted_ending_date =
                        StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                case "total_expiring_listings":
                    // getValueAsInt converts the current value to an int and falls back to 0 when
                    // the value cannot be converted.
                    localtotal_expiring_listings = parser.getValueAsInt();
                    break;
                default:
                    // Unrecognised fields are skipped. skipChildren passes over a whole nested
                    // object or array, so the next loop pass starts at the following field name.
                    parser.skipChildren();
            }
        }
        // Names of missing required fields are collected so that one exception lists all of them.
        // For example, an object with neither list gives "Missing required properties:
        // expiring_listing_ids expiring_listing_image_urls".
        String missing = "";
        if (localexpiring_listing_ids == null) {
            missing += " expiring_listing_ids";
        }
        if (localexpiring_listing_image_urls == null) {
            missing += " expiring_listing_image_urls";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_ListingExpiring(
            localexpiring_listing_ids,
            localexpiring_listing_image_urls,
            localfirst_expiring_listing_title,
            localfirst_expiring_listing_formatted_ending_date,
            localtotal_expiring_listings);
    }
}
