/*
 * Parses a JSON object holding a year-over-year comparison into an immutable
 * MissionControlStatsYearOverYear. read consumes fields one by one into locals and builds
 * AutoValue_MissionControlStatsYearOverYear only when all four properties are present.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsYearOverYear extends $$AutoValue_MissionControlStatsYearOverYear {

    public $AutoValue_MissionControlStatsYearOverYear(
            final Float percentage,
            final Boolean is_positive,
            final String formatted_string,
            final String explanation
    ) {
        super(
                percentage,
                is_positive,
                formatted_string,
                explanation);
    }

    /**
     * Returns null unless the parser is on START_OBJECT; otherwise it reads through to the
     * matching END_OBJECT.
     */
    public static MissionControlStatsYearOverYear read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        Float percentage = null;
        Boolean is_positive = null;
        String formatted_string = null;
        String explanation = null;
        // Each case must stop on its value's last token so the next nextToken reaches the
        // following field name.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (currentName) {
                case "percentage": {
                    // Requires a numeric token; a percentage sent as a string such as "4.2" makes
                    // Jackson throw.
                    percentage = parser.getFloatValue();
                    break;
                }

                case "is_positive": {
                    // Non-boolean scalars are converted, not rejected: a non-zero integer gives
                    // true, and most other values give false.
                    is_positive = parser.getValueAsBoolean();
                    break;
                }

                case "formatted_string": {
                    // HTML entities are decoded, so "&lt;5%" is stored as "<5%".
                    formatted_string = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "explanation": {
                    explanation = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                default: {
                    parser.skipChildren();
                    break;
                }
            }
        }
        // All four properties are required, so an explicit null fails too. If only explanation is
        // absent, the message is "Missing required properties: explanation".
        String missing = "";
        if (percentage == null) {
            missing += " percentage";
        }
        if (is_positive == null) {
            missing = missing + " is_positive";
        }
        if (formatted_string == null) {
            missing = missing + " formatted_string";
        }
        if (explanation == null) {
            missing = missing + " explanation";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsYearOverYear(
                percentage,
                is_positive,
                formatted_string,
                explanation);
    }

}
