/*
 * Reads a stats summary JSON object into an immutable StatsOverview. It holds range, channel and
 * stats_link text, a shop_id, three StatsOverviewElement blocks for views, favorites and orders,
 * and a StatsOverviewCurrencyElement for revenue. Nested blocks are parsed through ModelParser and
 * text is HTML-entity decoded. Every property except channel is required before
 * AutoValue_StatsOverview is built.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_StatsOverview extends $$AutoValue_StatsOverview {

    /**
     * views, favorites and orders share the type StatsOverviewElement, so swapping them here or in
     * read would compile and misplace data.
     */
    public $AutoValue_StatsOverview(
            final String range,
            final String channel,
            final EtsyId shop_id,
            final String stats_link,
            final StatsOverviewElement views,
            final StatsOverviewElement favorites,
            final StatsOverviewElement orders,
            final StatsOverviewCurrencyElement revenue
    ) {
        super(
                range,
                channel,
                shop_id,
                stats_link,
                views,
                favorites,
                orders,
                revenue);
    }

    /**
     * Returns null unless the parser is on START_OBJECT; otherwise it reads through the matching
     * END_OBJECT.
     */
    public static StatsOverview read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        String range = null;
        String channel = null;
        EtsyId shop_id = null;
        String stats_link = null;
        StatsOverviewElement views = null;
        StatsOverviewElement favorites = null;
        StatsOverviewElement orders = null;
        StatsOverviewCurrencyElement revenue = null;
        // Each case must leave the parser on its value's last token so the next nextToken reaches
        // the following field name.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            // Explicit nulls are skipped, so a null required block is reported as missing.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (currentName) {
                case "range": {
                    range = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "channel": {
                    // channel is the one optional property here; it is decoded but never checked.
                    channel = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "shop_id": {
                    shop_id = ModelParser.parse(parser, EtsyId.class);
                    break;
                }

                case "stats_link": {
                    // Entities are decoded, so a link with "&amp;" between query parameters is
                    // stored with a plain "&".
                    stats_link = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "views": {
                    // These three blocks share one element type, so only the key decides which
                    // slot a block fills.
                    views = ModelParser.parse(parser, StatsOverviewElement.class);
                    break;
                }

                case "favorites": {
                    favorites = ModelParser.parse(parser, StatsOverviewElement.class);
                    break;
                }

                case "orders": {
                    orders = ModelParser.parse(parser, StatsOverviewElement.class);
                    break;
                }

                case "revenue": {
                    // revenue uses the currency variant of the element, not StatsOverviewElement.
                    revenue = ModelParser.parse(parser, StatsOverviewCurrencyElement.class);
                    break;
                }

                default: {
                    // Unknown keys are skipped, including any nested objects or arrays.
                    parser.skipChildren();
                    break;
                }
            }
        }
        // All properties except channel are checked. A response lacking views and revenue fails
        // with "Missing required properties: views revenue".
        String missing = "";
        if (range == null) {
            missing += " range";
        }
        if (shop_id == null) {
            missing = missing + " shop_id";
        }
        if (stats_link == null) {
            missing = missing + " stats_link";
        }
        if (views == null) {
            missing = missing + " views";
        }
        if (favorites == null) {
            missing = missing + " favorites";
        }
        if (orders == null) {
            missing = missing + " orders";
        }
        if (revenue == null) {
            missing = missing + " revenue";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_StatsOverview(
                range,
                channel,
                shop_id,
                stats_link,
                views,
                favorites,
                orders,
                revenue);
    }

}
