/*
 * Holds one line of a time-series chart, reached through
 * MissionControlStatsModuleTimeSeries.datasets(). It has a label and subtitle, its entries as data
 * points, a total in numeric and string forms, a color, year-over-year metadata and min/max
 * bounds. Only read creates one, since the Builder declares no methods.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsDatasetTimeSeries {

    public abstract String label();

    public abstract List<MissionControlStatsEntry> entries();

    public abstract Float total();

    public abstract String subtitle();

    public abstract String total_string();

    public abstract String long_total_string();

    public abstract String short_total_string();

    public abstract MissionControlStatsColor color();

    public abstract MissionControlStatsYearOverYear yoy_metadata();

    public abstract String total_with_metric();

    /**
     * max_value and min_value are taken as given. Nothing here checks that they bound the entry
     * values or that min is not above max.
     */
    public abstract Float max_value();

    public abstract Float min_value();

    public abstract Integer last_updated_date();

    public abstract String update_time_ago();

    public static MissionControlStatsDatasetTimeSeries read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsDatasetTimeSeries.read(parser);
    }

    public abstract static class Builder {
    }
}
