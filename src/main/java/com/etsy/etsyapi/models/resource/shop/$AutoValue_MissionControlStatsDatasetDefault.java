/*
 * Parses a dataset JSON object into MissionControlStatsDatasetDefault. Entries are bound as a list
 * of MissionControlStatsEntry, totals and bounds are read as floats, the display strings are
 * HTML-unescaped, and last_updated_date is read as an int. Values collect in locals while the loop
 * runs. Afterwards total, max_value, min_value and last_updated_date must be present, while
 * entries and the four strings may stay null. The constructor passes all nine values straight to
 * the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsDatasetDefault extends $$AutoValue_MissionControlStatsDatasetDefault {

    public $AutoValue_MissionControlStatsDatasetDefault(List<MissionControlStatsEntry> entries, Float total, String total_string, String long_total_string, String short_total_string, Float max_value, Float min_value, Integer last_updated_date, String update_time_ago) {
        super(entries, total, total_string, long_total_string, short_total_string, max_value, min_value, last_updated_date, update_time_ago);
    }

    /**
     * Precondition: the parser is on START_OBJECT; otherwise null comes back and nothing is
     * consumed. On success the parser rests on this object's END_OBJECT.
     */
    public static MissionControlStatsDatasetDefault read(JsonParser jp) throws IOException {
        List<MissionControlStatsEntry> entries = null;
        Float total = null;
        String total_string = null;
        String long_total_string = null;
        String short_total_string = null;
        Float max_value = null;
        Float min_value = null;
        Integer last_updated_date = null;
        String update_time_ago = null;

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        // Each pass reads a field name, steps onto its value, and relies on the chosen case
        // leaving the parser on that value's last token. skipChildren does this for unknown
        // objects or arrays and does nothing for unknown scalars. A repeated key overwrites the
        // earlier value.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "entries":
                        // readValueAs goes through the parser's codec, so one must be configured;
                        // an empty array yields an empty list, not null.
                        entries = jp.readValueAs(new TypeReference<List<MissionControlStatsEntry>>() {});
                        break;
                    case "total":
                        total = jp.getFloatValue();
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
                    case "max_value":
                        max_value = jp.getFloatValue();
                        break;
                    case "min_value":
                        min_value = jp.getFloatValue();
                        break;
                    case "last_updated_date":
                        // getValueAsInt falls back to 0 for text it cannot convert. So
                        // "last_updated_date": "soon" passes the required check as 0 instead of
                        // being reported missing.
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

        // Only the four numeric fields are required. A body with entries but no total and no
        // min_value fails with "Missing required properties: total min_value".
        String missing = "";

        if (total == null) {
            missing = missing + " total";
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

        return new AutoValue_MissionControlStatsDatasetDefault(entries, total, total_string, long_total_string, short_total_string, max_value, min_value, last_updated_date, update_time_ago);
    }

}
