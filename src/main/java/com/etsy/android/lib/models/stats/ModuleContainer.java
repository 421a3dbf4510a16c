/*
 * Wraps one stats tab from the API together with its page list and section, so a list can pick a
 * view for the tab and build its data. getViewType and getModules each inspect the tab's module
 * fields in a fixed order and act on the first non-null one. The two orders differ, so a tab with
 * several modules can get its view type from one module and its data from another. The tracking
 * members keep nothing: the getters return an empty list, zero, an empty string or null, and the
 * setters ignore their input.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.card.ViewElement;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;
import app.resources.ViewIds;

public class ModuleContainer implements ViewElement {
    /**
     * Module kind keys. Each value matches the name of a tab accessor that getModules and
     * getViewType check below.
     */
    public static final String DONUT_CHART = "donut_chart";
    public static final String PIE_CHART = "pie_chart";
    public static final String LINE_CHART = "line_chart";
    public static final String INVENTORY = "inventory";
    public static final String INVENTORY_DETIAL = "inventory_detail";
    public static final String MAP_VIEW = "map_view";
    public static final String HORIZONTAL_LINE_CHART = "horizontal_line_chart";
    public static final String LINE_BAR_CHART = "line_bar_combined_chart";
    public static final String SEARCH_GRID = "search_grid";
    public final MissionControlStatsPageList mPages;
    public final MissionControlStatsItem mSection;
    /**
     * Unlike the other two fields, mTab is not final. Nothing here caches, so replacing it changes
     * what getFieldName, getModules and getViewType report on their next call.
     */
    public MissionControlStatsModuleContainer mTab;

    public ModuleContainer(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section,
            final MissionControlStatsModuleContainer modulesContainer) {
        mTab = modulesContainer;
        mPages = pages;
        mSection = section;
    }

    /**
     * Builds one container per tab, all sharing the same pages and section. Every tab is kept,
     * including one with no module, whose getViewType is view_type_undefined and whose getModules
     * is null. tabs must not be null.
     */
    public static List<ModuleContainer> fromMissionControlStatsTabs(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section,
            final List<MissionControlStatsModuleContainer> tabs) {
        List<ModuleContainer> moduleContainers = new ArrayList<ModuleContainer>();
        for (MissionControlStatsModuleContainer tab : tabs) {
            moduleContainers.add(new ModuleContainer(pages, section, tab));
        }
        return moduleContainers;
    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        return Collections.emptyList();
    }

    @Override
    public void setOnSeenTrackingEvents(final List<Pair<String, Map<AnalyticsLogAttribute, Object>>> onSeenTrackingEvents) {

    }

    public void setTrackedPosition(int position) {

    }

    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    public String getTrackingName() {
        return "";
    }

    @Override
    public void setTrackingName(final String trackingName) { }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        // Returns null rather than an empty map, so callers must check before reading parameters.
        return null;
    }

    @Override
    public void setTrackingParameters(final HashMap<AnalyticsLogAttribute, Object> trackingParameters) {}

    public String getFieldName() {
        // item_type is read straight from the tab, with no fallback when it is null.
        return mTab.item_type();
    }

    /**
     * Each call builds a new Modules, so two calls give two distinct objects. The priority is
     * line, pie, donut, horizontal line, map, line/bar combined, inventory, inventory detail,
     * banner, then search grid. The result is null when the tab carries none of these ten modules.
     */
    public Modules getModules() {
        if (mTab.line_chart() != null) {
            return new Modules(mPages, mSection, mTab.line_chart());
        } else if (mTab.pie_chart() != null) {
            return new Modules(mPages, mSection, mTab.pie_chart());
        } else if (mTab.donut_chart() != null) {
            return new Modules(mPages, mSection, mTab.donut_chart());
        } else if (mTab.horizontal_line_chart() != null) {
            return new Modules(mPages, mSection, mTab.horizontal_line_chart());
        } else if (mTab.map_view() != null) {
            return new Modules(mPages, mSection, mTab.map_view());
        } else if (mTab.line_bar_combined_chart() != null) {
            return new Modules(mPages, mSection, mTab.line_bar_combined_chart());
        } else if (mTab.inventory() != null) {
            return new Modules(mPages, mSection, mTab.inventory());
        } else if (mTab.inventory_detail() != null) {
            return new Modules(mPages, mSection, mTab.inventory_detail());
        } else if (mTab.banner() != null) {
            return new Modules(mPages, mSection, mTab.banner());
        } else if (mTab.search_grid() != null) {
            return new Modules(mPages, mSection, mTab.search_grid());
        }
        return null;
    }

    /**
     * The check order here differs from getModules. Donut and pie share one view type, as do
     * inventory and inventory_detail. A tab whose only module is line_bar_combined_chart gets the
     * line chart's view type, as the chart factory draws it as a line chart.
     */
    @Override
    public int getViewType() {
        // Example: a tab with both pie_chart and horizontal_line_chart set gets
        // view_type_module_chart_horizontal_line here, while getModules builds its data from
        // pie_chart.
        if (mTab.line_chart() != null) {
            return ViewIds.view_type_module_chart_line;
        } else if (mTab.horizontal_line_chart() != null) {
            return ViewIds.view_type_module_chart_horizontal_line;
        } else if (mTab.donut_chart() != null) {
            return ViewIds.view_type_module_chart_pie;
        } else if (mTab.pie_chart() != null) {
            return ViewIds.view_type_module_chart_pie;
        } else if (mTab.inventory() != null) {
            return ViewIds.view_type_module_inventory;
        } else if (mTab.inventory_detail() != null) {
            return ViewIds.view_type_module_inventory;
        } else if (mTab.banner() != null) {
            return ViewIds.view_type_module_banner_change_filter;
        } else if (mTab.map_view() != null) {
            return ViewIds.view_type_module_map_view;
        } else if (mTab.search_grid() != null) {
            return ViewIds.view_type_module_search_grid;
        } else if (mTab.line_bar_combined_chart() != null) {
            return ViewIds.view_type_module_chart_line;
        } else {
            return ViewIds.view_type_undefined;
        }
    }
}
