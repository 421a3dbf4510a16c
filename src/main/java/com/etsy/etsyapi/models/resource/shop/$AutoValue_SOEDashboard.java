/*
 * Reads a dashboard JSON object into an immutable SOEDashboard that combines the
 * total_unread_convos count, a nested map of numbers, and several nested stats models. read
 * delegates nested objects to ModelParser and generic collections to the parser's codec through
 * type references. Only shop_advisor_data is checked before AutoValue_SOEDashboard is built.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class $AutoValue_SOEDashboard extends $$AutoValue_SOEDashboard {

    public $AutoValue_SOEDashboard(
            final Integer total_unread_convos,
            final Map<String, Map<String, Integer>> shop_advisor_data,
            final StatsOverview stats,
            final ListingsCount listings_count,
            final MissionControlCommonOrderCounts orders_counts,
            final MissionControlStatsSectionTrafficHero mission_control_stats,
            final List<SuggestionItem> shop_advisor
    ) {
        super(
                total_unread_convos,
                shop_advisor_data,
                stats,
                listings_count,
                orders_counts,
                mission_control_stats,
                shop_advisor);
    }

    /**
     * Returns null unless the parser is on START_OBJECT; otherwise it consumes the object through
     * its END_OBJECT.
     */
    public static SOEDashboard read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT ) {
            return null;
        }
        Integer total_unread_convos = null;
        Map<String, Map<String, Integer>> shop_advisor_data = null;
        StatsOverview stats = null;
        ListingsCount listings_count = null;
        MissionControlCommonOrderCounts orders_counts = null;
        MissionControlStatsSectionTrafficHero mission_control_stats = null;
        List<SuggestionItem> shop_advisor = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            // An explicit null leaves the local unset, so a null shop_advisor_data fails the check
            // below.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                 continue;
            }
            switch (currentName) {
                case "total_unread_convos": {
                    // getValueAsInt converts instead of failing. 3.9 gives 3, the string "7" gives
                    // 7, and text that is not a number gives 0, so a bad value reads as zero
                    // rather than missing.
                    total_unread_convos = parser.getValueAsInt();
                    break;
                }

                case "shop_advisor_data": {
                    // The two-level map is bound in one codec call, so {"a":{"b":2}} becomes a map
                    // from "a" to a map from "b" to 2.
                    shop_advisor_data = parser.readValueAs(new TypeReference<Map<String, Map<String, Integer>>>() {});
                    break;
                }

                case "stats": {
                    stats = ModelParser.parse(parser, StatsOverview.class);
                    break;
                }

                case "listings_count": {
                    listings_count = ModelParser.parse(parser, ListingsCount.class);
                    break;
                }

                case "orders_counts": {
                    orders_counts = ModelParser.parse(parser, MissionControlCommonOrderCounts.class);
                    break;
                }

                case "mission_control_stats": {
                    // The nested stats section is parsed in place; the loop relies on it ending on
                    // that object's closing token.
                    mission_control_stats = ModelParser.parse(parser, MissionControlStatsSectionTrafficHero.class);
                    break;
                }

                case "shop_advisor": {
                    // Each array element is bound as a SuggestionItem by the parser's codec.
                    shop_advisor = parser.readValueAs(new TypeReference<List<SuggestionItem>>() {});
                    break;
                }

                default: {
                    // Unrecognised keys are skipped whole, including nested objects and arrays.
                    parser.skipChildren();
                    break;
                }
            }
        }
        // Only shop_advisor_data is required. An empty object {} passes because it is non-null,
        // while absence or null gives "Missing required properties: shop_advisor_data".
        String missing = "";
        if (shop_advisor_data == null) {
            missing += " shop_advisor_data";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
          return new AutoValue_SOEDashboard(
            total_unread_convos,
            shop_advisor_data,
            stats,
            listings_count,
            orders_counts,
            mission_control_stats,
            shop_advisor);
    }

}
