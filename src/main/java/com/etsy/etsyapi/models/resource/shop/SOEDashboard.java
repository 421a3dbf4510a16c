/*
 * Groups dashboard data behind abstract accessors: listings and order counts, a
 * MissionControlStatsSectionTrafficHero as mission_control_stats, shop_advisor suggestions with
 * nested shop_advisor_data, stats and total_unread_convos. The static read delegates parsing to
 * the generated class.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class SOEDashboard {

    public abstract ListingsCount listings_count();

    public abstract MissionControlStatsSectionTrafficHero mission_control_stats();

    public abstract MissionControlCommonOrderCounts orders_counts();

    public abstract List<SuggestionItem> shop_advisor();

    /**
     * Two-level map in which each outer String key selects an inner map from String to Integer.
     */
    public abstract Map<String, Map<String, Integer>> shop_advisor_data();

    public abstract StatsOverview stats();

    public abstract Integer total_unread_convos();

    public static SOEDashboard read(final JsonParser parser) throws IOException {
        return $AutoValue_SOEDashboard.read(parser);
    }

    public abstract static class Builder {
    }
}
