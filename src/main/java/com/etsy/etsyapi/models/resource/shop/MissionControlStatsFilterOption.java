package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsFilterOption {

    public abstract String field_value();

    public abstract String label();

    public abstract String subtitle();

    public abstract Boolean is_selected();

    public static MissionControlStatsFilterOption read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsFilterOption.read(parser);
    }

    public abstract static class Builder {
        public abstract MissionControlStatsFilterOption build();
    }
}
