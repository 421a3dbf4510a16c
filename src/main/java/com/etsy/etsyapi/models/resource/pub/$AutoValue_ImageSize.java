/*
 * Turns one JSON object from a Jackson stream into an ImageSize with an integer width and height
 * and a url string. Fields can come in any order, and unknown ones are skipped. All three must be
 * present and non-null, or an IllegalStateException lists the absent names.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ImageSize extends $$AutoValue_ImageSize {

    public static ImageSize read(JsonParser parser) throws IOException {

        // A parser that is not on an opening brace, including one on a JSON null, returns null
        // without consuming tokens.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        Integer width = null;
        Integer height = null;
        String url = null;


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            // Steps onto the value token; null values fall through untouched and later count as
            // missing.
            parser.nextToken();
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "width":
                        // getValueAsInt coerces the token, so the string "300" gives 300, while a
                        // value it cannot convert gives 0 rather than null and so counts as
                        // present.
                        width = parser.getValueAsInt();
                        break;
            
                    case "height":
                        height = parser.getValueAsInt();
                        break;
            
                    case "url":
                        // HTML entities are decoded, e.g. "a&amp;b" becomes "a&b".
                        url = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    default:
                        parser.skipChildren();
                }
            }
        }
        // With only width missing, the message reads "Missing required properties: width".
        String missing = "";

        if (width == null) {
            missing += " width";
        }

        if (height == null) {
            missing += " height";
        }

        if (url == null) {
            missing += " url";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // On return the parser is left on this object's closing brace.
        return new AutoValue_ImageSize(width, height, url);
    }

    public $AutoValue_ImageSize(
        Integer width,
        Integer height,
        String url) {
        super(width, height, url);
    }

}
