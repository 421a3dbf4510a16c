/*
 * Holds a line-chart module: a title and subtitle, a list of MissionControlStatsDatasetTimeSeries
 * lines, totals with formatted strings, a graph type, a currency code and year-over-year metadata.
 * It is read from JSON and reached through MissionControlStatsModuleContainer.line_chart().
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsModuleTimeSeries {

    public abstract String title();

    public abstract String subtitle();

    public abstract List<MissionControlStatsDatasetTimeSeries> datasets();

    public abstract String empty_state_string();

    public abstract String total_string();

    public abstract String subset_string();

    public abstract String long_total_string();

    public abstract String short_total_string();

    public abstract Float total();

    public abstract String line_graph_type();

    /**
     * A String code kept beside the totals; the formatted total strings are already rendered and
     * are not re-derived from it here.
     */
    public abstract String currency_code();

    /**
     * Module-level year-over-year data; each time-series dataset also carries its own, so the two
     * levels can differ.
     */
    public abstract MissionControlStatsYearOverYear yoy_metadata();

    public static MissionControlStatsModuleTimeSeries read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsModuleTimeSeries.read(parser);
    }

    public abstract static class Builder {
    }
}
