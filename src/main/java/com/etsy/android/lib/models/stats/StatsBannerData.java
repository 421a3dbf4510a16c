/*
 * Holds a banner view element made of ModuleContainer items, one for each stats module container,
 * all built from the same page list and section. It reports the banner view type. Its tracking
 * methods give fixed answers: an empty name, null parameters, no on-seen events and position zero,
 * and the tracking setters store nothing.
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

import app.resources.ViewIds;
import app.card.ViewElement;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

public class StatsBannerData implements ViewElement {
    public List<ModuleContainer> mItems = new ArrayList<>();

    public StatsBannerData(List<ModuleContainer> items) {
        // The constructor copies the given items into the element's own list, while setItems later
        // swaps in the caller's list itself.
        mItems.addAll(items);
    }

    /**
     * Keeps the order of moduleContainers, and an empty list yields a banner with no items.
     */
    public static StatsBannerData fromMissionControlStats(MissionControlStatsPageList stats, MissionControlStatsItem section, List<MissionControlStatsModuleContainer> moduleContainers) {
        List<ModuleContainer> items = new ArrayList<>();
        for (MissionControlStatsModuleContainer moduleContainer : moduleContainers) {
            items.add(new ModuleContainer(stats, section, moduleContainer));
        }
        return new StatsBannerData(items);
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_banner_view;
    }

    @Override
    public void setTrackingName(String mTrackingName) {

    }

    public String getTrackingName() {
        return "";
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return null;
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParams) {

    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> eventList) {

    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        // Collections.emptyList is immutable, so callers can't add events to it.
        return Collections.emptyList();
    }

    /**
     * JsonIgnore keeps this fixed position out of Jackson serialization.
     */
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    public void setTrackedPosition(int lastTrackedPosition) {

    }

    public List<ModuleContainer> getItems() {
        return mItems;
    }

    public void setItems(List<ModuleContainer> items) {
        mItems = items;
    }
}
