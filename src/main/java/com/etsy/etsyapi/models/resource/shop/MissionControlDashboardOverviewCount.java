/*
 * Overview tile made of four Strings: title, count, action and info. count is text rather than a
 * number, so no numeric parsing happens in this type.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlDashboardOverviewCount {

    public abstract String title();

    public abstract String count();

    public abstract String action();

    public abstract String info();

    /**
     * Parsing is done by $AutoValue_MissionControlDashboardOverviewCount.read.
     */
    public static MissionControlDashboardOverviewCount read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlDashboardOverviewCount.read(parser);
    }

    public abstract static class Builder {
    }
}
