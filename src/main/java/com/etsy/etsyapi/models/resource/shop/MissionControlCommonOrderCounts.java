/*
 * Order tallies for the dashboard: all, open, unpaid and overdue. Each is a boxed Integer and may
 * therefore be null. AutoValue_SOEDashboard receives one as orders_counts.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlCommonOrderCounts {

    public abstract Integer all();

    public abstract Integer open();

    public abstract Integer unpaid();

    public abstract Integer overdue();

    /**
     * Delegates parsing to $AutoValue_MissionControlCommonOrderCounts.read; any IOException from
     * the parser propagates to the caller.
     */
    public static MissionControlCommonOrderCounts read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlCommonOrderCounts.read(parser);
    }

    public abstract static class Builder {
    }
}
