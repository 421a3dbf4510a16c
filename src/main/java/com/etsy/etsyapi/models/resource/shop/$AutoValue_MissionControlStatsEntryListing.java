/*
 * Turns one JSON object from a Jackson stream into a MissionControlStatsEntryListing. The static
 * read walks the object's fields one by one and stores each recognized value in a local. It then
 * checks that the required values arrived and builds an AutoValue_MissionControlStatsEntryListing
 * from them. The constructor only forwards its eighteen arguments, in the same order, to the
 * superclass. The listing_id and image values are nested values handed to ModelParser.parse; the
 * text fields are HTML-unescaped, and numbers and flags are read with Jackson's coercing getters.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.ListingImage;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsEntryListing extends $$AutoValue_MissionControlStatsEntryListing {

    public $AutoValue_MissionControlStatsEntryListing(EtsyId id, String title, String visits, String orders, String revenue, String favorites, Integer quantity, String priceString, String url, Boolean isActive, Boolean isSoldOut, Integer imageCount, Integer descLength, Integer descWordcount, Integer tagCount, ListingImage image, String formattedExpiryDate, String state) {
        super(id, title, visits, orders, revenue, favorites, quantity, priceString, url, isActive, isSoldOut, imageCount, descLength, descWordcount, tagCount, image, formattedExpiryDate, state);
    }

    /**
     * The parser must already sit on the object's START_OBJECT; on any other token the method
     * returns null without consuming anything. On success it leaves the parser on the matching
     * END_OBJECT, so the caller must advance past it itself.
     */
    public static MissionControlStatsEntryListing read(JsonParser jp) throws IOException {
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) return null;
        
        // Every slot starts as null, which is how the checks after the loop tell an absent field
        // from a present one.
        EtsyId id = null;
        String title = null;
        String visits = null;
        String orders = null;
        String revenue = null;
        String favorites = null;
        Integer quantity = null;
        String priceString = null;
        String url = null;
        Boolean isActive = null;
        Boolean isSoldOut = null;
        Integer imageCount = null;
        Integer descLength = null;
        Integer descWordcount = null;
        Integer tagCount = null;
        ListingImage image = null;
        String formattedExpiryDate = null;
        String state = null;
        
        // Each pass handles one field: the current token is the field name, and the extra
        // nextToken moves onto its value. If a key appears twice with non-null values, the later
        // value overwrites the earlier one.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
        
            // A JSON null is treated like an absent field: the slot keeps whatever it already
            // held, so a required field sent only as null ends in the missing-properties error
            // below.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
              continue;
            }
            
            switch(key) {
              // The JSON key listing_id fills the id slot, and the EtsyId is read by
              // ModelParser.parse for that class.
              case "listing_id": {
                    id = ModelParser.parse(jp, EtsyId.class);
                    break;
                }
              case "title": {
                    // String values are HTML-unescaped, so "Mugs &amp; Cups" is stored as "Mugs &
                    // Cups".
                    title = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "visits": {
                    visits = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "orders": {
                    orders = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "revenue": {
                    revenue = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "favorites": {
                    favorites = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              // getValueAsInt coerces rather than fails: a numeric string such as "5" gives 5, and
              // a value it cannot convert gives 0. So a malformed quantity is stored as 0 and
              // never reported as missing; the same holds for the other Integer fields below.
              case "quantity": {
                    quantity = jp.getValueAsInt();
                    break;
                }
              case "price_string": {
                    priceString = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "url": {
                    url = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              // getValueAsBoolean likewise coerces, returning false for a value it cannot read as
              // a boolean, so such a value still passes the required check.
              case "is_active": {
                    isActive = jp.getValueAsBoolean();
                    break;
                }
              case "is_sold_out": {
                    isSoldOut = jp.getValueAsBoolean();
                    break;
                }
              case "image_count": {
                    imageCount = jp.getValueAsInt();
                    break;
                }
              case "desc_length": {
                    descLength = jp.getValueAsInt();
                    break;
                }
              case "desc_wordcount": {
                    descWordcount = jp.getValueAsInt();
                    break;
                }
              case "tag_count": {
                    tagCount = jp.getValueAsInt();
                    break;
                }
              // The image is a nested object, read by ModelParser.parse as a ListingImage.
              case "image": {
                    image = ModelParser.parse(jp, ListingImage.class);
                    break;
                }
              case "formatted_expiry_date": {
                    formattedExpiryDate = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "state": {
                    state = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              // For an unknown key, skipChildren jumps over a nested object or array so the next
              // pass starts at a field name again; for a scalar value it does nothing.
              default: {
                    jp.skipChildren();
                }
            }
        }
        
        // Absent names are gathered into one message, each with a leading space. For example, if
        // only url and state are absent, the exception reads "Missing required properties: url
        // state".
        String missing = "";
        if (id == null) {
            missing += " listing_id";
        }
        if (title == null) {
            missing = missing + " title";
        }
        if (visits == null) {
            missing = missing + " visits";
        }
        if (orders == null) {
            missing = missing + " orders";
        }
        // revenue has no check in this list, so it is the one field that may be absent or null and
        // still reach the constructor.
        if (favorites == null) {
            missing = missing + " favorites";
        }
        if (quantity == null) {
            missing = missing + " quantity";
        }
        if (priceString == null) {
            missing = missing + " price_string";
        }
        if (url == null) {
            missing = missing + " url";
        }
        if (isActive == null) {
            missing = missing + " is_active";
        }
        if (isSoldOut == null) {
            missing = missing + " is_sold_out";
        }
        if (imageCount == null) {
            missing = missing + " image_count";
        }
        if (descLength == null) {
            missing = missing + " desc_length";
        }
        if (descWordcount == null) {
            missing = missing + " desc_wordcount";
        }
        if (tagCount == null) {
            missing = missing + " tag_count";
        }
        if (image == null) {
            missing = missing + " image";
        }
        if (formattedExpiryDate == null) {
            missing = missing + " formatted_expiry_date";
        }
        if (state == null) {
            missing = missing + " state";
        }
        // Every required field is checked before anything is thrown, so a single exception names
        // all the absent ones at once.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Arguments must follow the constructor's declared order. Swapping two of the same type,
        // such as visits and orders, would still compile but would mix up the values.
        return new AutoValue_MissionControlStatsEntryListing(
            id,
            title,
            visits,
            orders,
            revenue,
            favorites,
            quantity,
            priceString,
            url,
            isActive,
            isSoldOut,
            imageCount,
            descLength,
            descWordcount,
            tagCount,
            image,
            formattedExpiryDate,
            state);
    }
}
