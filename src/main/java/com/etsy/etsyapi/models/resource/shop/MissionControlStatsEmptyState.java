package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsEmptyState {

    public abstract String message();

    public abstract Integer items();

    public static MissionControlStatsEmptyState read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsEmptyState.read(parser);
    }

    public abstract static class Builder {
    }
}
