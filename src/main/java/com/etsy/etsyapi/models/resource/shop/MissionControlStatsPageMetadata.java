package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsPageMetadata {

    public abstract String page_id();

    public static MissionControlStatsPageMetadata read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsPageMetadata.read(parser);
    }

    public abstract static class Builder {
    }
}
