/*
 * Wraps one module of a section view list. An item_type string sits beside ten typed slots: a
 * time-series line chart, a visits/orders combined chart, a banner, and seven slots that all use
 * MissionControlStatsModuleDefault. Sections hold lists of these containers, so each container is
 * the step between a section and its modules.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsModuleContainer {

    /**
     * Nothing in this type ties item_type to which slot holds a value, so a caller cannot assume
     * that any given slot is non-null.
     */
    public abstract String item_type();

    public abstract MissionControlStatsModuleTimeSeries line_chart();

    /**
     * Pie, donut, horizontal line, map, inventory, inventory detail and search grid all share the
     * default module type.
     */
    public abstract MissionControlStatsModuleDefault pie_chart();

    public abstract MissionControlStatsModuleDefault donut_chart();

    public abstract MissionControlStatsModuleDefault horizontal_line_chart();

    public abstract MissionControlStatsModuleDefault map_view();

    public abstract MissionControlStatsModuleVisitsOrders line_bar_combined_chart();

    public abstract MissionControlStatsModuleDefault inventory();

    public abstract MissionControlStatsModuleDefault inventory_detail();

    public abstract MissionControlStatsModuleDefault search_grid();

    public abstract MissionControlStatsModuleBanner banner();

    public static MissionControlStatsModuleContainer read(final JsonParser parser) throws IOException {
        return $AutoValue_MissionControlStatsModuleContainer.read(parser);
    }

    public abstract static class Builder {
    }
}
