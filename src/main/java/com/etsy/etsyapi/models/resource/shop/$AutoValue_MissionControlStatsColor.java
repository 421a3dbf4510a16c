/*
 * Reads a JSON object of four float channels into a MissionControlStatsColor. It collects red,
 * green, blue and alpha into locals and constructs the value only once all four have been seen.
 * The constructor passes the channels unchanged to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public abstract class $AutoValue_MissionControlStatsColor extends $$AutoValue_MissionControlStatsColor {

    public $AutoValue_MissionControlStatsColor(Float red, Float green, Float blue, Float alpha) {
        super(red, green, blue, alpha);
    }

    /**
     * Expects the parser on START_OBJECT and leaves it on the matching END_OBJECT; a non-object
     * start returns null.
     */
    public static MissionControlStatsColor read(JsonParser jp) throws IOException {
        Float red = null;
        Float green = null;
        Float blue = null;
        Float alpha = null;

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();

            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (fieldName) {
                    case "red":
                        // getFloatValue requires a numeric token, so a quoted "0.5" makes the
                        // parse fail rather than being coerced.
                        red = jp.getFloatValue();
                        break;
                    case "green":
                        green = jp.getFloatValue();
                        break;
                    case "blue":
                        blue = jp.getFloatValue();
                        break;
                    case "alpha":
                        alpha = jp.getFloatValue();
                        break;
                    default:
                        jp.skipChildren();
                }
            }
        }

        // Names of absent channels are appended with a leading space. For example, an object
        // holding only red and green ends with "Missing required properties: blue alpha". An
        // explicit JSON null counts as absent.
        String missing = "";

        if (red == null) {
            missing = missing + " red";
        }
        if (green == null) {
            missing = missing + " green";
        }
        if (blue == null) {
            missing = missing + " blue";
        }
        if (alpha == null) {
            missing = missing + " alpha";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        return new AutoValue_MissionControlStatsColor(red, green, blue, alpha);
    }

}
