package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsParams {

    public abstract String field_value();

    public abstract String field_name();

    public static MissionControlStatsParams create(String field_value, String field_name) {
        return new AutoValue_MissionControlStatsParams(field_value, field_name);
    }

    public static MissionControlStatsParams read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsParams.read(parser);
    }

    /** A new, empty builder; its fields are set one by one before build(). */
    public static Builder builder() {
        return new $$AutoValue_MissionControlStatsParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder fieldName(String fieldName);

        public abstract Builder fieldValue(String fieldValue);

        public abstract MissionControlStatsParams build();
    }
}
