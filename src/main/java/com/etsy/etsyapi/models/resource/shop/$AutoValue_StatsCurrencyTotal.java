/*
 * Turns a JSON object describing a currency amount into an immutable StatsCurrencyTotal, keeping
 * both the numeric count and its display form with symbol and code. read collects all five
 * properties from the token stream. It throws IllegalStateException naming each absent one before
 * constructing AutoValue_StatsCurrencyTotal.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_StatsCurrencyTotal extends $$AutoValue_StatsCurrencyTotal {

    public $AutoValue_StatsCurrencyTotal(
            final Float count,
            final String formatted_count,
            final Boolean is_large_count,
            final String symbol,
            final String code
    ) {
        super(
                count,
                formatted_count,
                is_large_count,
                symbol,
                code);
    }

    /**
     * Returns null unless the parser is on START_OBJECT; otherwise it reads through the matching
     * END_OBJECT.
     */
    public static StatsCurrencyTotal read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        Float count = null;
        String formatted_count = null;
        Boolean is_large_count = null;
        String symbol = null;
        String code = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (currentName) {
                case "count": {
                    // Stored as a 32-bit float, so large amounts lose precision: 16777217 reads
                    // back as 16777216. A quoted number makes Jackson throw.
                    count = parser.getFloatValue();
                    break;
                }

                case "formatted_count": {
                    // The display string is entity-decoded, so "1&nbsp;000" keeps a non-breaking
                    // space instead of the entity text.
                    formatted_count = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "is_large_count": {
                    // Converted rather than validated: a non-zero integer gives true, and most
                    // other scalars give false.
                    is_large_count = parser.getValueAsBoolean();
                    break;
                }

                case "symbol": {
                    // Entities are decoded, so "&euro;" becomes "€".
                    symbol = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "code": {
                    code = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                default: {
                    // Unknown keys are skipped, and skipChildren passes over any nested structure.
                    parser.skipChildren();
                    break;
                }
            }
        }
        // Absent names accumulate in field order. With count and code absent, the message is
        // "Missing required properties: count code".
        String missing = "";
        if (count == null) {
            missing += " count";
        }
        if (formatted_count == null) {
            missing = missing + " formatted_count";
        }
        if (is_large_count == null) {
            missing = missing + " is_large_count";
        }
        if (symbol == null) {
            missing = missing + " symbol";
        }
        if (code == null) {
            missing = missing + " code";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_StatsCurrencyTotal(
                count,
                formatted_count,
                is_large_count,
                symbol,
                code);
    }

}
