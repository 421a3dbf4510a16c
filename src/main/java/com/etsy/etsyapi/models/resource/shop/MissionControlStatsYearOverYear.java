/*
 * Exposes a Float percentage, a Boolean is_positive, a formatted_string and an explanation through
 * abstract accessors, and read delegates JSON parsing to the generated $AutoValue_ class.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsYearOverYear {

    /**
     * Boxed Float, so it may be null, and unboxing it unchecked throws NullPointerException.
     */
    public abstract Float percentage();

    public abstract Boolean is_positive();

    public abstract String formatted_string();

    public abstract String explanation();

    public static MissionControlStatsYearOverYear read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsYearOverYear.read(parser);
    }

    public abstract static class Builder {
    }
}
