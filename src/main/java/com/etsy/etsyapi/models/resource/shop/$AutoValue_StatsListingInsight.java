/*
 * Parses one insight JSON object into an immutable StatsListingInsight. Text and link fields are
 * entity-decoded, shop_suggestion_id goes through ModelParser, and payload is bound as a list of
 * strings. read fills locals as fields arrive and ignores unknown keys. It then requires seven of
 * the thirteen properties before building AutoValue_StatsListingInsight, so description, the
 * action and image fields, and payload may stay null.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_StatsListingInsight extends $$AutoValue_StatsListingInsight {

    /**
     * Nine of the thirteen parameters are Strings, so reordering here or in read compiles and
     * silently swaps values; keep it aligned with the parent constructor.
     */
    public $AutoValue_StatsListingInsight(
            final EtsyId shop_suggestion_id,
            final String title,
            final String description,
            final String action_text,
            final String action_url,
            final String image_url,
            final String image_url_2,
            final String category,
            final String type,
            final String priority,
            final Boolean was_seen,
            final Boolean was_clicked,
            final List<String> payload
    ) {
        super(
                shop_suggestion_id,
                title,
                description,
                action_text,
                action_url,
                image_url,
                image_url_2,
                category,
                type,
                priority,
                was_seen,
                was_clicked,
                payload);
    }

    /**
     * Returns null unless the parser is on START_OBJECT; otherwise it consumes through the
     * matching END_OBJECT.
     */
    public static StatsListingInsight read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        EtsyId shop_suggestion_id = null;
        String title = null;
        String description = null;
        String action_text = null;
        String action_url = null;
        String image_url = null;
        String image_url_2 = null;
        String category = null;
        String type = null;
        String priority = null;
        Boolean was_seen = null;
        Boolean was_clicked = null;
        List<String> payload = null;
        // Each pass reads a field name, steps onto its value, and must end on that value's last
        // token so the loop stays on field names.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            // A JSON null is treated like an absent key, so "was_seen": null fails the required
            // check.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (currentName) {
                case "shop_suggestion_id": {
                    // ModelParser receives the parser already positioned on the value, and must
                    // consume exactly that value for the loop to stay aligned.
                    shop_suggestion_id = ModelParser.parse(parser, EtsyId.class);
                    break;
                }

                case "title": {
                    title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "description": {
                    description = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "action_text": {
                    action_text = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "action_url": {
                    // URLs are entity-decoded too, so "?a=1&amp;b=2" becomes "?a=1&b=2".
                    action_url = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "image_url": {
                    // Image links are entity-decoded like action_url.
                    image_url = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "image_url_2": {
                    image_url_2 = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "category": {
                    category = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "type": {
                    type = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "priority": {
                    priority = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "was_seen": {
                    // false, 0 or the string "false" still count as present and pass the check;
                    // only absence or null fails.
                    was_seen = parser.getValueAsBoolean();
                    break;
                }

                case "was_clicked": {
                    was_clicked = parser.getValueAsBoolean();
                    break;
                }

                case "payload": {
                    // Bound by the parser's codec as a list of strings; unlike the single text
                    // fields, its entries are not HTML-unescaped.
                    payload = parser.readValueAs(new TypeReference<List<String>>() {});
                    break;
                }

                default: {
                    // Unrecognised keys are skipped whole, nested content included.
                    parser.skipChildren();
                    break;
                }
            }
        }
        // Required names are appended in this fixed order. If title and was_clicked are absent,
        // the message is "Missing required properties: title was_clicked".
        String missing = "";
        if (shop_suggestion_id == null) {
            missing += " shop_suggestion_id";
        }
        if (title == null) {
            missing = missing + " title";
        }
        if (category == null) {
            missing = missing + " category";
        }
        if (type == null) {
            missing = missing + " type";
        }
        if (priority == null) {
            missing = missing + " priority";
        }
        if (was_seen == null) {
            missing = missing + " was_seen";
        }
        if (was_clicked == null) {
            missing = missing + " was_clicked";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Argument order must match the constructor's parameter order exactly.
        return new AutoValue_StatsListingInsight(
                shop_suggestion_id,
                title,
                description,
                action_text,
                action_url,
                image_url,
                image_url_2,
                category,
                type,
                priority,
                was_seen,
                was_clicked,
                payload);
    }

}
