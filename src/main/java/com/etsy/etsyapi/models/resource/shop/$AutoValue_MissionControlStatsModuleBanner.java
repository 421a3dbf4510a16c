/*
 * Reads one JSON object from a Jackson stream into a MissionControlStatsModuleBanner. read keeps
 * the title and button text as HTML-unescaped strings, hands the three nested objects to
 * ModelParser.parse and ignores other keys. It checks the required fields before building the
 * AutoValue_MissionControlStatsModuleBanner. The constructor only forwards its arguments to the
 * superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsModuleBanner extends $$AutoValue_MissionControlStatsModuleBanner {

    public $AutoValue_MissionControlStatsModuleBanner(String title, String buttonText, MissionControlStatsAction action, MissionControlStatsColor color, MissionControlStatsAction dismissAction) {
        super(title, buttonText, action, color, dismissAction);
    }

    /**
     * Null is returned when the parser is not on START_OBJECT; otherwise the object is consumed
     * and the parser stops on its END_OBJECT.
     */
    public static MissionControlStatsModuleBanner read(JsonParser jp) throws IOException {
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) return null;
        
        String title = null;
        String buttonText = null;
        MissionControlStatsAction action = null;
        MissionControlStatsColor color = null;
        MissionControlStatsAction dismissAction = null;
        
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            jp.nextToken();
        
            // A null value keeps the slot unchanged, so a required field sent as null is reported
            // as missing.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
              continue;
            }
            
            switch(key) {
              case "title": {
                    title = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "button_text": {
                    buttonText = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                }
              case "action": {
                    action = ModelParser.parse(jp, MissionControlStatsAction.class);
                    break;
                }
              // The JSON key background_color fills the color slot, and the required-property
              // message uses that JSON name too.
              case "background_color": {
                    color = ModelParser.parse(jp, MissionControlStatsColor.class);
                    break;
                }
              // dismiss_action is parsed with the same MissionControlStatsAction type as action,
              // but it is not required.
              case "dismiss_action": {
                    dismissAction = ModelParser.parse(jp, MissionControlStatsAction.class);
                    break;
                }
              default: {
                    jp.skipChildren();
                }
            }
        }
        
        // dismissAction is not checked, so a banner without one is built with null. A banner
        // lacking only its action fails with "Missing required properties: action".
        String missing = "";
        if (title == null) {
            missing += " title";
        }
        if (buttonText == null) {
            missing = missing + " button_text";
        }
        if (action == null) {
            missing = missing + " action";
        }
        if (color == null) {
            missing = missing + " background_color";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsModuleBanner(
            title,
            buttonText,
            action,
            color,
            dismissAction);
    }
}
