/*
 * Holds the customer attached to a MissionControlStatsEntry: an id, a display name and an image
 * from the shared pub models, read from JSON by the generated reader.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsEntryCustomer {

    /**
     * Typed as a wrapper id object rather than a raw number or string.
     */
    public abstract EtsyId user_id();

    public abstract String name();

    public abstract Image image();

    public static MissionControlStatsEntryCustomer read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsEntryCustomer.read(parser);
    }

    public abstract static class Builder {
    }
}
