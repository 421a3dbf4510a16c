/*
 * Reads a deep link from one JSON object: a link title, an optional event name and a url, each of
 * them HTML-decoded. link_title and url are required, and event_name may stay null. The result is
 * the concrete subclass built with the three values in order.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ServerDrivenLayoutDeepLink extends $$AutoValue_ServerDrivenLayoutDeepLink {

    public static ServerDrivenLayoutDeepLink read(JsonParser parser) throws IOException {

        // Any start token other than an opening brace, JSON null included, produces null instead
        // of an exception.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        String link_title = null;
        String event_name = null;
        String url = null;


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "link_title":
                        // Every string here is decoded, so a title containing "&quot;" arrives
                        // with a plain quote character.
                        link_title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "event_name":
                        event_name = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url":
                        url = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    default:
                        // Unknown keys are skipped together with any nested objects or arrays.
                        parser.skipChildren();
                }
            }
        }
        // Only link_title and url are checked; with both absent the message is "Missing required
        // properties: link_title url".
        String missing = "";

        if (link_title == null) {
            missing += " link_title";
        }

        if (url == null) {
            missing += " url";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new AutoValue_ServerDrivenLayoutDeepLink(link_title, event_name, url);
    }

    /**
     * Passes the values straight to the superclass with no checks, so only read enforces the
     * required fields.
     */
    public $AutoValue_ServerDrivenLayoutDeepLink(
        String link_title,
        String event_name,
        String url) {
        super(link_title, event_name, url);
    }

}
