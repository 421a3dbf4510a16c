/*
 * Reads one JSON object from a Jackson stream into a MissionControlStatsFilterOption. read stores
 * field_value, label and subtitle as HTML-unescaped strings and is_selected as a boolean, and
 * skips other keys. It then checks the required fields and builds the
 * AutoValue_MissionControlStatsFilterOption.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsFilterOption extends $$AutoValue_MissionControlStatsFilterOption {

    public $AutoValue_MissionControlStatsFilterOption(String fieldValue, String label, String subtitle, Boolean isSelected) {
        super(fieldValue, label, subtitle, isSelected);
    }

    /**
     * Returns null unless the parser is on START_OBJECT; otherwise it reads up to the matching
     * END_OBJECT and stops there.
     */
    public static MissionControlStatsFilterOption read(JsonParser jp) throws IOException {
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) return null;
        
        String fieldValue = null;
        String label = null;
        String subtitle = null;
        Boolean isSelected = null;
        
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
        
            // A null value leaves the slot untouched, so a required field sent as null is reported
            // as missing.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
              continue;
            }
            
            switch(key) {
              case "field_value": {
                    fieldValue = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "label": {
                    label = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "subtitle": {
                    subtitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "is_selected": {
                    // getValueAsBoolean returns false for a value it cannot read as a boolean, so
                    // such a value passes the required check.
                    isSelected = jp.getValueAsBoolean();
                    break;
                }
              default: {
                    jp.skipChildren();
                }
            }
        }
        
        // field_value is the one field left out of these checks, so an option can be built with a
        // null fieldValue. A missing label alone yields "Missing required properties: label".
        String missing = "";
        if (label == null) {
            missing += " label";
        }
        if (subtitle == null) {
            missing = missing + " subtitle";
        }
        if (isSelected == null) {
            missing = missing + " is_selected";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsFilterOption(
            fieldValue,
            label,
            subtitle,
            isSelected);
    }
}
