/*
 * Represents a tabs element for one stats section, holding one ModuleContainer for each entry of
 * the section's tabs_view list, all built with the same page list and section. It keeps the
 * section so that getCurrency can turn the section's currency filter and its selected option into
 * a label. Its tracking methods return fixed values, and their setters store nothing.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.resources.ViewIds;
import app.card.ViewElement;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

/** Represents a Tabs view for Mission Control */
@SuppressWarnings("PMD.AccessorClassGeneration")
public class TabsViewData implements ViewElement {

    /**
     * Because the field is final, getCurrencyFilter always reads the filters of the section the
     * tabs were built from.
     */
    public final MissionControlStatsItem mSection;
    public List<ModuleContainer> mItems = new ArrayList<>();

    public TabsViewData(
        final MissionControlStatsPageList stats,
        final MissionControlStatsItem section) {
        mSection = section;
        // Tab order follows section.tabs_view(). The loop reads that list directly, so the section
        // must supply a non-null list.
        for (MissionControlStatsModuleContainer moduleContainer : section.tabs_view()) {
            mItems.add(new ModuleContainer(stats, section, moduleContainer));
        }
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_tabs_view;
    }

    @Override
    public void setTrackingName(final String trackingName) {

    }

    public String getTrackingName() {
        return "";
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        // Returns null rather than an empty map, so callers that read tracking parameters must
        // handle null.
        return null;
    }

    @Override
    public void setTrackingParameters(final HashMap<AnalyticsLogAttribute, Object> trackingParams) {

    }

    @Override
    public void setOnSeenTrackingEvents(final List<Pair<String, Map<AnalyticsLogAttribute,
                                                                    Object>>> eventList)
    {

    }

    public MissionControlStatsItem getSection() {
        return mSection;
    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        return Collections.emptyList();
    }

    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    public void setTrackedPosition(final int lastTrackedPosition) {

    }

    public List<ModuleContainer> getItems() {
        return mItems;
    }

    public void setItems(final List<ModuleContainer> items) {
        mItems = items;
    }

    public MissionControlStatsFilter getCurrencyFilter() {
        // Passes the section's filters and the string currency_filter to Filter.getFilter, and
        // returns its result, possibly null, unchanged.
        final MissionControlStatsFilter filter = Filter.getFilter(
                mSection.filters(), "currency_filter");
        return filter;
    }

    public String getCurrency() {
        final MissionControlStatsFilter filter = getCurrencyFilter();
        // Returns null when the section has no currency filter or when the filter has no selected
        // option.
        if (filter == null) {
            return null;
        }
        final MissionControlStatsFilterOption option =
                Filter.getSelected(filter.options());
        if (option == null) {
            return null;
        }
        // Joins the filter label and the chosen option's value; for example, label Currency and
        // value USD give Currency: USD.
        return filter.label() + ": " + option.field_value();
    }
}
