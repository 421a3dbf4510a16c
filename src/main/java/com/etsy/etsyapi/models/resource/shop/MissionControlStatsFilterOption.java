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

    /** A builder holding a copy of the source's values. */
    public static Builder builder(MissionControlStatsFilterOption source) {
        return new $$AutoValue_MissionControlStatsFilterOption.Builder(source);
    }

    public abstract static class Builder {
        public abstract Builder is_selected(Boolean isSelected);

        public abstract MissionControlStatsFilterOption build();
    }
}
