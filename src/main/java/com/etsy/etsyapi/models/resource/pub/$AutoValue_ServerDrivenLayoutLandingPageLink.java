/*
 * Parses a landing-page link from one JSON object into six HTML-decoded strings: api_path,
 * link_title, layout, event_name, page_type and title. api_path and link_title must be present and
 * non-null, while the other four may be null. The message-card reader asks ModelParser for this
 * type when it meets a nested landing_page object.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ServerDrivenLayoutLandingPageLink extends $$AutoValue_ServerDrivenLayoutLandingPageLink {

    public static ServerDrivenLayoutLandingPageLink read(JsonParser parser) throws IOException {

        // Returns null unless the parser is on an opening brace.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        String api_path = null;
        String link_title = null;
        String layout = null;
        String event_name = null;
        String page_type = null;
        String title = null;


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            // A JSON null for any key is ignored, so it behaves the same as a missing key.
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "api_path":
                        api_path = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "link_title":
                        link_title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "layout":
                        layout = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "event_name":
                        event_name = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "page_type":
                        page_type = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "title":
                        title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    default:
                        // Unknown keys are skipped, including whole nested objects or arrays, so
                        // the loop next sees a field name or the closing brace.
                        parser.skipChildren();
                }
            }
        }
        // An object with only api_path, for example, yields "Missing required properties:
        // link_title".
        String missing = "";

        if (api_path == null) {
            missing += " api_path";
        }

        if (link_title == null) {
            missing += " link_title";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // The argument order matches the constructor below; since all six are strings, swapping
        // two of them would compile and silently swap the fields.
        return new AutoValue_ServerDrivenLayoutLandingPageLink(api_path, link_title, layout, event_name, page_type, title);
    }

    /**
     * Forwards the six strings unchanged to the superclass.
     */
    public $AutoValue_ServerDrivenLayoutLandingPageLink(
        String api_path,
        String link_title,
        String layout,
        String event_name,
        String page_type,
        String title) {
        super(api_path, link_title, layout, event_name, page_type, title);
    }

}
