/*
 * Parses one stats entry object into MissionControlStatsEntry through a Builder, and the type
 * nests in itself: segmented_entries is bound as a list of the same type through the parser's
 * codec. Text fields are HTML-unescaped, value is a float, and segmented_values becomes a
 * string-keyed map of floats. Listing, customer, color, action and insight are each handed to
 * ModelParser with their model class. Nothing is checked for presence here; whatever the Builder
 * holds goes to build().
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsEntry extends $$AutoValue_MissionControlStatsEntry {

    public $AutoValue_MissionControlStatsEntry(String label, String subtitle, String description, String explanation, Float value, String formatted_value, String formatted_value_with_units, Map<String, Float> segmented_values, List<MissionControlStatsEntry> segmented_entries, String availability, MissionControlStatsEntryListing listing, MissionControlStatsEntryCustomer customer, MissionControlStatsColor color, MissionControlStatsAction action, StatsListingInsight insight) {
        super(label, subtitle, description, explanation, value, formatted_value, formatted_value_with_units, segmented_values, segmented_entries, availability, listing, customer, color, action, insight);
    }

    /**
     * Precondition: the parser is on the entry's START_OBJECT. For any other token the method
     * returns null without advancing; otherwise it stops on the entry's END_OBJECT.
     */
    public static MissionControlStatsEntry read(JsonParser jp) throws IOException {
        Builder builder = new Builder();

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            // Nulls are ignored, so a JSON null never overwrites a value set by an earlier
            // duplicate key.
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "label":
                        builder.label = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "subtitle":
                        builder.subtitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "description":
                        builder.description = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "explanation":
                        builder.explanation = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "value":
                        // This is a strict numeric read: "value": "3" throws instead of being
                        // coerced.
                        builder.value = jp.getFloatValue();
                        break;
                    case "formatted_value":
                        // Entities are decoded after reading, so "&lt;1%" becomes "<1%".
                        builder.formatted_value = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "formatted_value_with_units":
                        builder.formatted_value_with_units = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "segmented_values":
                        // Binding needs an ObjectCodec on the parser. For example, {"a": 1, "b":
                        // 2.5} becomes a map holding 1.0 and 2.5.
                        builder.segmented_values = jp.readValueAs(new TypeReference<Map<String, Float>>() {});
                        break;
                    case "segmented_entries":
                        // The array is consumed in full before this loop resumes, so entries
                        // nested at any depth do not disturb the field alignment here.
                        builder.segmented_entries = jp.readValueAs(new TypeReference<List<MissionControlStatsEntry>>() {});
                        break;
                    case "availability":
                        builder.availability = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "listing":
                        // Sub-objects are handed off with the parser on their START_OBJECT. This
                        // loop relies on each one returning with the parser on its END_OBJECT.
                        builder.listing = ModelParser.parse(jp, MissionControlStatsEntryListing.class);
                        break;
                    case "customer":
                        builder.customer = ModelParser.parse(jp, MissionControlStatsEntryCustomer.class);
                        break;
                    case "color":
                        builder.color = ModelParser.parse(jp, MissionControlStatsColor.class);
                        break;
                    case "action":
                        builder.action = ModelParser.parse(jp, MissionControlStatsAction.class);
                        break;
                    case "insight":
                        builder.insight = ModelParser.parse(jp, StatsListingInsight.class);
                        break;
                    default:
                        // Unrecognised keys, including whole nested objects or arrays, are skipped
                        // in one step.
                        jp.skipChildren();
                }
            }
        }

        return builder.build();
    }

}
