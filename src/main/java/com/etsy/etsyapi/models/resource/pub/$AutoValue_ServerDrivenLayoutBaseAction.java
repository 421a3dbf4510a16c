/*
 * Parses a server-driven layout action from one JSON object. It reads the type, path and method
 * strings, the auth_needed and refresh_needed flags, and an optional list of body parameters bound
 * as plain objects. All five scalar fields are required. After the loop, any that are absent or
 * null are named together in one IllegalStateException; otherwise the concrete subclass is built
 * with the six values in declaration order.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ServerDrivenLayoutBaseAction extends $$AutoValue_ServerDrivenLayoutBaseAction {

    public static ServerDrivenLayoutBaseAction read(JsonParser parser) throws IOException {

        // Yields null when the parser is not on an opening brace.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        String type = null;
        String path = null;
        String method = null;
        Boolean auth_needed = null;
        Boolean refresh_needed = null;
        List<Object> body_params = null;


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            // Advances to the value, so the switch below always sees a value token and never a
            // field name.
            parser.nextToken();
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "type":
                        type = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "path":
                        path = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "method":
                        method = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "auth_needed":
                        // getValueAsBoolean accepts true and false tokens, the strings "true" and
                        // "false", and integers, where nonzero means true; anything else gives
                        // false, which then counts as present.
                        auth_needed = parser.getValueAsBoolean();
                        break;
            
                    case "refresh_needed":
                        refresh_needed = parser.getValueAsBoolean();
                        break;
            
                    case "body_params":
                        // This needs an ObjectCodec on the parser; with no declared element type,
                        // an ObjectMapper codec binds nested objects to maps and arrays to lists.
                        body_params = parser.readValueAs(new TypeReference<List<Object>>(){});
                        break;
            
                    default:
                        parser.skipChildren();
                }
            }
        }
        String missing = "";

        if (type == null) {
            missing += " type";
        }

        if (path == null) {
            missing += " path";
        }

        if (method == null) {
            missing += " method";
        }

        // A flag sent as JSON null is rejected here, even though false would be a valid value.
        if (auth_needed == null) {
            missing += " auth_needed";
        }

        if (refresh_needed == null) {
            missing += " refresh_needed";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // body_params is not checked, so it is null when the key is absent or null.
        return new AutoValue_ServerDrivenLayoutBaseAction(type, path, method, auth_needed, refresh_needed, body_params);
    }

    public $AutoValue_ServerDrivenLayoutBaseAction(
        String type,
        String path,
        String method,
        Boolean auth_needed,
        Boolean refresh_needed,
        List<Object> body_params) {
        super(type, path, method, auth_needed, refresh_needed, body_params);
    }

}
