/*
 * Holds one dataset of a combined line-and-bar chart, reached through
 * MissionControlStatsModuleVisitsOrders.datasets(). It has a label, subtitle, color and legend
 * title, its entries, a total, a type string, min/max bounds, a historical flag, a filter value
 * and update info. read parses it from JSON, and builder(source) can only rebuild it with the same
 * values, because its Builder declares just build().
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsDatasetVisitsOrders {

    public abstract String label();

    public abstract List<MissionControlStatsEntry> entries();

    public abstract String subtitle();

    public abstract MissionControlStatsColor color();

    public abstract Float total();

    /**
     * A free-form String. This type does not limit it to any set of values, so a caller switching
     * on it needs a default branch.
     */
    public abstract String type();

    public abstract Float max_value();

    public abstract Float min_value();

    /**
     * A boxed Boolean, so testing it directly in a condition throws NullPointerException when the
     * JSON left it null.
     */
    public abstract Boolean is_historical();

    public abstract String legend_title();

    public abstract String filter_value();

    public abstract Integer last_updated_date();

    public abstract String update_time_ago();

    public static MissionControlStatsDatasetVisitsOrders read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsDatasetVisitsOrders.read(parser);
    }

    /** A builder holding a copy of the source's values. */
    public static Builder builder(MissionControlStatsDatasetVisitsOrders source) {
        return new $$AutoValue_MissionControlStatsDatasetVisitsOrders.Builder(source);
    }

    public abstract static class Builder {
        public abstract MissionControlStatsDatasetVisitsOrders build();
    }
}
