/*
 * Holds the request details a section carries: a stats url, the chosen channel and date range, and
 * the list of channel options, read from JSON.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsRequestMetadata {

    public abstract String stats_url();

    public abstract String channel();

    public abstract String date_range();

    /**
     * The chosen channel is not checked against these options here, so it may be a value missing
     * from the list.
     */
    public abstract List<String> channel_options();

    public static MissionControlStatsRequestMetadata read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsRequestMetadata.read(parser);
    }

    public abstract static class Builder {
    }
}
