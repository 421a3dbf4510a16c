/*
 * Reads one JSON object from a Jackson stream into a MissionControlStatsFilter: four text fields
 * plus a list of options. read collects the text fields HTML-unescaped and binds the options array
 * as a whole. It then checks the text fields and builds the AutoValue_MissionControlStatsFilter.
 * The constructor passes its arguments straight to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsFilter extends $$AutoValue_MissionControlStatsFilter {

    public $AutoValue_MissionControlStatsFilter(String fieldName, String label, String subtitle, String explanation, List<MissionControlStatsFilterOption> options) {
        super(fieldName, label, subtitle, explanation, options);
    }

    /**
     * The parser must be on the object's START_OBJECT, or null is returned; on return it rests on
     * that object's END_OBJECT.
     */
    public static MissionControlStatsFilter read(JsonParser jp) throws IOException {
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) return null;
        
        String fieldName = null;
        String label = null;
        String subtitle = null;
        String explanation = null;
        List<MissionControlStatsFilterOption> options = null;
        
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
        
            // A null value is skipped, so the slot keeps any earlier value or stays null.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
              continue;
            }
            
            switch(key) {
              case "field_name": {
                    fieldName = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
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
              case "explanation": {
                    explanation = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "options": {
                    // The whole options array is bound through Jackson data binding, which needs
                    // an ObjectCodec attached to the parser. Each element becomes a
                    // MissionControlStatsFilterOption.
                    options = jp.readValueAs(new TypeReference<List<MissionControlStatsFilterOption>>(){});
                    break;
                }
              default: {
                    jp.skipChildren();
                }
            }
        }
        
        // options is not checked, so a filter whose options are absent or null is built with a
        // null list. A filter lacking only its subtitle fails with "Missing required properties:
        // subtitle".
        String missing = "";
        if (fieldName == null) {
            missing += " field_name";
        }
        if (label == null) {
            missing = missing + " label";
        }
        if (subtitle == null) {
            missing = missing + " subtitle";
        }
        if (explanation == null) {
            missing = missing + " explanation";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsFilter(
            fieldName,
            label,
            subtitle,
            explanation,
            options);
    }
}
