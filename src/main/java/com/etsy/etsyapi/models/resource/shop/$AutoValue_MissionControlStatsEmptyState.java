/*
 * Reads an object holding a message and an item count into a MissionControlStatsEmptyState, and
 * requires both before constructing it.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsEmptyState extends $$AutoValue_MissionControlStatsEmptyState {

    public $AutoValue_MissionControlStatsEmptyState(String message, Integer items) {
        super(message, items);
    }

    /**
     * Expects START_OBJECT; any other token gives null. The parser ends on this object's
     * END_OBJECT.
     */
    public static MissionControlStatsEmptyState read(JsonParser jp) throws IOException {
        String message = null;
        Integer items = null;

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "message":
                        message = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "items":
                        // getValueAsInt turns unparseable text into 0, so such an items value
                        // still counts as present.
                        items = jp.getValueAsInt();
                        break;
                    default:
                        jp.skipChildren();
                }
            }
        }

        // An object with only items fails with "Missing required properties: message"; with
        // neither field, both names appear, message first. A null message counts as absent.
        String missing = "";

        if (message == null) {
            missing = missing + " message";
        }
        if (items == null) {
            missing = missing + " items";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new AutoValue_MissionControlStatsEmptyState(message, items);
    }

}
