/*
 * Reads one JSON object from a Jackson stream into a MissionControlStatsEvent. read loops over the
 * object's fields, keeps the six known ones in locals and skips anything else. It refuses to build
 * the AutoValue_MissionControlStatsEvent unless all six arrived non-null. The constructor only
 * hands its arguments to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsEvent extends $$AutoValue_MissionControlStatsEvent {

    public $AutoValue_MissionControlStatsEvent(Integer entryIndex, Integer count, String formattedDescription, String type, String formattedEvent, Boolean isHistorical) {
        super(entryIndex, count, formattedDescription, type, formattedEvent, isHistorical);
    }

    /**
     * Returns null if the parser is not on START_OBJECT; otherwise it consumes the object and
     * stops on its END_OBJECT.
     */
    public static MissionControlStatsEvent read(JsonParser jp) throws IOException {
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) return null;
        
        Integer entryIndex = null;
        Integer count = null;
        String formattedDescription = null;
        String type = null;
        String formattedEvent = null;
        Boolean isHistorical = null;
        
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
        
            // A null value leaves the slot as it was, so a field sent only as null counts as
            // missing.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
              continue;
            }
            
            switch(key) {
              case "entry_index": {
                    // entry_index and count use getValueAsInt, which gives 0 for a value it cannot
                    // convert instead of leaving the slot null.
                    entryIndex = jp.getValueAsInt();
                    break;
                }
              case "count": {
                    count = jp.getValueAsInt();
                    break;
                }
              case "formatted_description": {
                    formattedDescription = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "type": {
                    type = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "formatted_event": {
                    formattedEvent = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "is_historical": {
                    // getValueAsBoolean gives false for an unconvertible value, so is_historical
                    // then still passes the required check.
                    isHistorical = jp.getValueAsBoolean();
                    break;
                }
              default: {
                    jp.skipChildren();
                }
            }
        }
        
        // Every field of this model is required. If, say, type and is_historical are absent, the
        // message is "Missing required properties: type is_historical".
        String missing = "";
        if (entryIndex == null) {
            missing += " entry_index";
        }
        if (count == null) {
            missing = missing + " count";
        }
        if (formattedDescription == null) {
            missing = missing + " formatted_description";
        }
        if (type == null) {
            missing = missing + " type";
        }
        if (formattedEvent == null) {
            missing = missing + " formatted_event";
        }
        if (isHistorical == null) {
            missing = missing + " is_historical";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsEvent(
            entryIndex,
            count,
            formattedDescription,
            type,
            formattedEvent,
            isHistorical);
    }
}
