/*
 * Turns one JSON object into a MissionControlStatsAction. It walks the object's fields with a
 * streaming JsonParser, fills a Builder, and returns what the Builder builds. String fields are
 * HTML-unescaped, the two flags are read as booleans, and params is bound as a list of
 * MissionControlStatsParams through the parser's codec. Unknown keys are skipped, and JSON nulls
 * leave the matching Builder field unset. The constructor only forwards its eight values, in the
 * same order, to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsAction extends $$AutoValue_MissionControlStatsAction {

    public $AutoValue_MissionControlStatsAction(String link_title, String path, String detail_title, Boolean is_pagination, Boolean pagination_limit_reached, String event_name, List<MissionControlStatsParams> params, String dismiss_slug) {
        super(link_title, path, detail_title, is_pagination, pagination_limit_reached, event_name, params, dismiss_slug);
    }

    /**
     * The caller must already have the parser on the object's START_OBJECT. On return the parser
     * sits on the matching END_OBJECT, so an enclosing loop can go on to its own next field.
     */
    public static MissionControlStatsAction read(JsonParser jp) throws IOException {
        Builder builder = new Builder();

        // Any other starting token, such as an array or a scalar, yields null without the parser
        // being moved.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "link_title":
                        // Decodes HTML entities, so "Tea &amp; Cakes" becomes "Tea & Cakes".
                        builder.linkTitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "path":
                        builder.path = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "detail_title":
                        builder.detailTitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "is_pagination":
                        // getValueAsBoolean does not fail on odd input: true, a non-zero int or
                        // the string "true" give true, and anything else, such as "yes", gives
                        // false.
                        builder.isPagination = jp.getValueAsBoolean();
                        break;
                    case "pagination_limit_reached":
                        builder.paginationLimitReached = jp.getValueAsBoolean();
                        break;
                    case "event_name":
                        builder.eventName = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "params":
                        // readValueAs needs an ObjectCodec attached to the parser; it consumes the
                        // whole array and leaves the parser on its closing bracket.
                        builder.params = jp.readValueAs(new TypeReference<List<MissionControlStatsParams>>() {});
                        break;
                    case "dismiss_slug":
                        builder.dismissSlug = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    default:
                        jp.skipChildren();
                }
            }
        }

        return builder.build();
    }

}
