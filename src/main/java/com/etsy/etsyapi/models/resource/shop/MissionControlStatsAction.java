/*
 * Action attached to a stats section, holding link and detail titles, a path, two pagination
 * flags, an event name, a MissionControlStatsParams list and a dismiss slug. Instances come from
 * create, from JSON through read, or from a Builder started from an existing action.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsAction {

    public abstract String link_title();

    public abstract String path();

    public abstract String detail_title();

    public abstract Boolean is_pagination();

    public abstract Boolean pagination_limit_reached();

    public abstract String event_name();

    public abstract List<MissionControlStatsParams> params();

    public abstract String dismiss_slug();

    /**
     * Five of the eight parameters are Strings, so the order here and in the
     * AutoValue_MissionControlStatsAction call must match position for position.
     */
    public static MissionControlStatsAction create(String link_title, String path, String detail_title, Boolean is_pagination, Boolean pagination_limit_reached, String event_name, List<MissionControlStatsParams> params, String dismiss_slug) {
        return new AutoValue_MissionControlStatsAction(link_title, path, detail_title, is_pagination, pagination_limit_reached, event_name, params, dismiss_slug);
    }

    /**
     * Parsing is handed to $AutoValue_MissionControlStatsAction.read, and any IOException
     * propagates.
     */
    public static MissionControlStatsAction read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsAction.read(parser);
    }

    /** A builder holding a copy of the source's values. */
    public static Builder builder(MissionControlStatsAction source) {
        return new $$AutoValue_MissionControlStatsAction.Builder(source);
    }

    public abstract static class Builder {
        public abstract MissionControlStatsAction build();
    }
}
