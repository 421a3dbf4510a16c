/*
 * Builds a MissionControlStatsDatasetVisitsOrders from a JSON object by streaming its fields into
 * a Builder whose fields are assigned directly, then returning what the Builder builds. Strings
 * are HTML-unescaped, entries is bound as a list of MissionControlStatsEntry through the parser's
 * codec, and color goes through ModelParser. The numbers and the flag use Jackson's float, int and
 * boolean accessors. This method makes no presence checks of its own. The constructor only
 * forwards its thirteen arguments.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsDatasetVisitsOrders extends $$AutoValue_MissionControlStatsDatasetVisitsOrders {

    public $AutoValue_MissionControlStatsDatasetVisitsOrders(String label, List<MissionControlStatsEntry> entries, String subtitle, MissionControlStatsColor color, Float total, String type, Float max_value, Float min_value, Boolean is_historical, String legend_title, String filter_value, Integer last_updated_date, String update_time_ago) {
        super(label, entries, subtitle, color, total, type, max_value, min_value, is_historical, legend_title, filter_value, last_updated_date, update_time_ago);
    }

    /**
     * Starts from a new Builder, so fields absent from the JSON, or sent as null, keep whatever
     * the Builder holds initially. A non-object start returns null before any field is read.
     */
    public static MissionControlStatsDatasetVisitsOrders read(JsonParser jp) throws IOException {
        Builder builder = new Builder();

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            // JSON nulls are skipped entirely, so "color": null and a missing color reach build()
            // in the same state.
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "label":
                        builder.label = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "entries":
                        builder.entries = jp.readValueAs(new TypeReference<List<MissionControlStatsEntry>>() {});
                        break;
                    case "subtitle":
                        builder.subtitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "color":
                        builder.color = ModelParser.parse(jp, MissionControlStatsColor.class);
                        break;
                    case "total":
                        // total, max_value and min_value need numeric tokens; getFloatValue throws
                        // on strings or booleans.
                        builder.total = jp.getFloatValue();
                        break;
                    case "type":
                        builder.type = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "max_value":
                        builder.max_value = jp.getFloatValue();
                        break;
                    case "min_value":
                        builder.min_value = jp.getFloatValue();
                        break;
                    case "is_historical":
                        // This read is lenient: a non-zero int or the string "true" gives true,
                        // and anything unrecognised gives false.
                        builder.is_historical = jp.getValueAsBoolean();
                        break;
                    case "legend_title":
                        builder.legend_title = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "filter_value":
                        builder.filter_value = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "last_updated_date":
                        builder.last_updated_date = jp.getValueAsInt();
                        break;
                    case "update_time_ago":
                        builder.update_time_ago = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    default:
                        // For unknown keys, nested structures are skipped whole, so the loop stays
                        // aligned on field names.
                        jp.skipChildren();
                }
            }
        }

        return builder.build();
    }

}
