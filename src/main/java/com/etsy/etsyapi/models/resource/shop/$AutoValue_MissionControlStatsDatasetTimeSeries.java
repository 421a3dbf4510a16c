/*
 * Converts one time-series dataset object into MissionControlStatsDatasetTimeSeries. The field
 * loop stores fourteen values in locals. Strings are HTML-unescaped, entries is bound as a list of
 * MissionControlStatsEntry, numbers are read as floats or an int, and the nested color and
 * yoy_metadata objects are handed to ModelParser with their model classes. After the closing brace
 * eight of the values are checked for presence, and the instance is created only when none is
 * absent. The constructor forwards all fourteen values to the superclass in the same order.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsDatasetTimeSeries extends $$AutoValue_MissionControlStatsDatasetTimeSeries {

    public $AutoValue_MissionControlStatsDatasetTimeSeries(String label, List<MissionControlStatsEntry> entries, Float total, String subtitle, String total_string, String long_total_string, String short_total_string, MissionControlStatsColor color, MissionControlStatsYearOverYear yoy_metadata, String total_with_metric, Float max_value, Float min_value, Integer last_updated_date, String update_time_ago) {
        super(label, entries, total, subtitle, total_string, long_total_string, short_total_string, color, yoy_metadata, total_with_metric, max_value, min_value, last_updated_date, update_time_ago);
    }

    /**
     * Must be called with the parser on START_OBJECT; any other starting token returns null and
     * leaves the parser where it was. Exceptions from a nested parse or from the required-field
     * check propagate to the caller.
     */
    public static MissionControlStatsDatasetTimeSeries read(JsonParser jp) throws IOException {
        String label = null;
        List<MissionControlStatsEntry> entries = null;
        Float total = null;
        String subtitle = null;
        String total_string = null;
        String long_total_string = null;
        String short_total_string = null;
        MissionControlStatsColor color = null;
        MissionControlStatsYearOverYear yoy_metadata = null;
        String total_with_metric = null;
        Float max_value = null;
        Float min_value = null;
        Integer last_updated_date = null;
        String update_time_ago = null;

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        // The loop ends at this object's own END_OBJECT. Nested objects and arrays must not end it
        // early, so each case is expected to consume its whole value before the next nextToken.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "label":
                        label = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "entries":
                        entries = jp.readValueAs(new TypeReference<List<MissionControlStatsEntry>>() {});
                        break;
                    case "total":
                        total = jp.getFloatValue();
                        break;
                    case "subtitle":
                        subtitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "total_string":
                        total_string = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "long_total_string":
                        long_total_string = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "short_total_string":
                        short_total_string = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "color":
                        // The nested color object is handed to ModelParser with the parser on its
                        // START_OBJECT. If that returns null, color is reported missing below.
                        color = ModelParser.parse(jp, MissionControlStatsColor.class);
                        break;
                    case "yoy_metadata":
                        // yoy_metadata is read the same way and is also required below.
                        yoy_metadata = ModelParser.parse(jp, MissionControlStatsYearOverYear.class);
                        break;
                    case "total_with_metric":
                        total_with_metric = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    case "max_value":
                        max_value = jp.getFloatValue();
                        break;
                    case "min_value":
                        min_value = jp.getFloatValue();
                        break;
                    case "last_updated_date":
                        // A non-numeric string here becomes 0 rather than an error.
                        last_updated_date = jp.getValueAsInt();
                        break;
                    case "update_time_ago":
                        update_time_ago = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                        break;
                    default:
                        jp.skipChildren();
                }
            }
        }

        // Required fields are listed in declaration order. For example, an object lacking subtitle
        // and color fails with "Missing required properties: subtitle color". Entries, the three
        // total strings, total_with_metric and update_time_ago may stay null.
        String missing = "";

        if (label == null) {
            missing = missing + " label";
        }
        if (total == null) {
            missing = missing + " total";
        }
        if (subtitle == null) {
            missing = missing + " subtitle";
        }
        if (color == null) {
            missing = missing + " color";
        }
        if (yoy_metadata == null) {
            missing = missing + " yoy_metadata";
        }
        if (max_value == null) {
            missing = missing + " max_value";
        }
        if (min_value == null) {
            missing = missing + " min_value";
        }
        if (last_updated_date == null) {
            missing = missing + " last_updated_date";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new AutoValue_MissionControlStatsDatasetTimeSeries(label, entries, total, subtitle, total_string, long_total_string, short_total_string, color, yoy_metadata, total_with_metric, max_value, min_value, last_updated_date, update_time_ago);
    }

}
