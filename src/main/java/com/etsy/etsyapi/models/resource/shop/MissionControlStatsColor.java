/*
 * Holds one color as four Float components parsed from JSON. It is the shared color type that
 * entries, time-series and visits/orders datasets, and module banners all point to.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsColor {

    public abstract Float red();

    public abstract Float green();

    public abstract Float blue();

    public abstract Float alpha();

    /**
     * Delegates wholly to the generated reader, so every parsing rule for colors lives there.
     */
    public static MissionControlStatsColor read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsColor.read(parser);
    }

    public abstract static class Builder {
    }
}
