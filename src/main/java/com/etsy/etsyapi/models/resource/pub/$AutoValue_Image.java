/*
 * Reads one JSON object from a Jackson stream into an Image with two HTML-decoded strings, key and
 * url, and a list of ImageSize values. The parser must sit on the object's opening brace. read
 * walks the fields until the matching close, then checks that key and url were set before building
 * the concrete subclass.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_Image extends $$AutoValue_Image {

    public static Image read(JsonParser parser) throws IOException {

        // Any other starting token, including a JSON null, yields null rather than an error, so
        // callers must handle a null result.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        String key = null;
        String url = null;
        List<ImageSize> sources = null;


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            // Moves from the field name onto its value; a JSON null leaves the variable null, so a
            // required field sent as null is reported as missing.
            parser.nextToken();
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "key":
                        key = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url":
                        url = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "sources":
                        // This delegates to the parser's ObjectCodec, so the parser must have one
                        // attached; the JSON elements are bound as ImageSize objects.
                        sources = parser.readValueAs(new TypeReference<List<ImageSize>>(){});
                        break;
            
                    default:
                        // Unknown fields are skipped whole, including nested objects or arrays,
                        // which keeps the loop aligned on field names.
                        parser.skipChildren();
                }
            }
        }
        // Absent names are appended with a leading space, so with no key and no url the message is
        // "Missing required properties: key url".
        String missing = "";

        if (key == null) {
            missing += " key";
        }

        if (url == null) {
            missing += " url";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // sources is never checked and may still be null here.
        return new AutoValue_Image(key, url, sources);
    }

    public $AutoValue_Image(
        String key,
        String url,
        List<ImageSize> sources) {
        super(key, url, sources);
    }

}
