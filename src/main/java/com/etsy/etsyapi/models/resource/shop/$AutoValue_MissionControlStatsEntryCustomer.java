/*
 * Turns a customer JSON object into a MissionControlStatsEntryCustomer from a user id, a name and
 * an image. The id and the image are parsed by ModelParser and the name is HTML-unescaped. All
 * three must be present before the value is constructed; the constructor just forwards them.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsEntryCustomer extends $$AutoValue_MissionControlStatsEntryCustomer {

    public $AutoValue_MissionControlStatsEntryCustomer(EtsyId user_id, String name, Image image) {
        super(user_id, name, image);
    }

    /**
     * Expects the parser on START_OBJECT and leaves it on END_OBJECT; any other start returns
     * null.
     */
    public static MissionControlStatsEntryCustomer read(JsonParser jp) throws IOException {
        EtsyId user_id = null;
        String name = null;
        Image image = null;

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "user_id":
                        // The parser is handed over on the id's value token, which may be a scalar
                        // rather than an object. A null result makes user_id count as missing.
                        user_id = ModelParser.parse(jp, EtsyId.class);
                        break;
                    case "name":
                        name = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "image":
                        image = ModelParser.parse(jp, Image.class);
                        break;
                    default:
                        jp.skipChildren();
                }
            }
        }

        // Missing fields are reported together. For example, a customer with only a name fails
        // with "Missing required properties: user_id image".
        String missing = "";

        if (user_id == null) {
            missing = missing + " user_id";
        }
        if (name == null) {
            missing = missing + " name";
        }
        if (image == null) {
            missing = missing + " image";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new AutoValue_MissionControlStatsEntryCustomer(user_id, name, image);
    }

}
