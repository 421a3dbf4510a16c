/*
 * Holds one event marker that MissionControlStatsModuleVisitsOrders.events() lists beside its
 * datasets: a count, a type, formatted texts and a historical flag, read from JSON.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsEvent {

    /**
     * Nothing here checks this index against any entries list, so code using it to index entries
     * must check bounds itself.
     */
    public abstract Integer entry_index();

    public abstract Integer count();

    public abstract String formatted_description();

    public abstract String type();

    public abstract String formatted_event();

    public abstract Boolean is_historical();

    public static MissionControlStatsEvent read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsEvent.read(parser);
    }

    public abstract static class Builder {
    }
}
