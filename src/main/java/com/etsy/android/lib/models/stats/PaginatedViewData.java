/*
 * Groups a section's module containers into the pages of one paginated view and tracks a scale
 * maximum for them. The constructor sums each module's total into mMaxValue, while setItems takes
 * the first dataset's max_value instead. Setting a sort event through setEventSortChange pools the
 * default datasets of every module and sorts them by the chosen entry. It then hands them back to
 * the modules in chunks of five. The tracking members keep nothing and return empty, zero or null
 * values.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.android.lib.eventbus.events.EventMapSort;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.StatsDateRange;
import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.android.lib.models.interfaces.ShopStatsData;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.card.ViewElement;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;
import app.resources.ViewIds;

public class PaginatedViewData implements ShopStatsData, ViewElement {

    public List<ModuleContainer> mItems = new ArrayList<ModuleContainer>();
    public MissionControlStatsAction mAction;
    /**
     * Null until the constructor sees at least one module or setItems finds a dataset. Once set,
     * it is never below 1.
     */
    public Float mMaxValue;
    public StatsListSection.Identifier mIdentifier = StatsListSection.Identifier.UNKNOWN;
    public EventMapSort mEventSortChange;

    public PaginatedViewData(List<ModuleContainer> modules) {
        // On null or empty input the item list stays empty and mMaxValue stays null.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        mItems.addAll(modules);

        mMaxValue = 0f;
        for (ModuleContainer container : mItems) {
            // Example: totals 0.2 and 0.3 sum to 0.5, which the clamp below raises to 1. Totals 40
            // and 60 give 100.
            mMaxValue += container.getModules().getTotal();
        }

        if (mMaxValue < 1f) {
            mMaxValue = 1f;
        }
    }

    /**
     * Drops tabs with an undefined view type, such as tabs carrying no module at all.
     */
    public static PaginatedViewData fromMissionControlStatsTabs(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section,
            final List<MissionControlStatsModuleContainer> tabs) {
        List<ModuleContainer> moduleContainer = new ArrayList<ModuleContainer>();
        for (MissionControlStatsModuleContainer tab : tabs) {
            ModuleContainer container = new ModuleContainer(pages, section, tab);
            // Every tab with a defined view type has one of the ten modules that getModules
            // checks, so getModules() does not return null for any kept container.
            if (container.getViewType() != ViewIds.view_type_undefined) {
                moduleContainer.add(container);
            }
        }
        return new PaginatedViewData(moduleContainer);
    }

    public EventMapSort getEventSortChange() {
        return mEventSortChange;
    }

    public void setEventSortChange(EventMapSort sortChange) {
        mEventSortChange = sortChange;
        // The sort reads mEventSortChange, so the field must be assigned before this call.
        sortPaginatedData();
    }

    // Taking all the data, sorting them and separate them into chunks base on number of modules
    // Each module receives the next chunk of at most five datasets.
    private void sortPaginatedData() {
        List<MissionControlStatsDatasetDefault> sortedList = new ArrayList<MissionControlStatsDatasetDefault>();
        for (final ModuleContainer container : mItems ) {
            sortedList.addAll(container.getModules().getDefaultDataset());
        }
        Collections.sort(sortedList, new Comparator<MissionControlStatsDatasetDefault>() {
            @Override
            public int compare(MissionControlStatsDatasetDefault o1, MissionControlStatsDatasetDefault o2) {
                // An empty dataset compares equal to any other dataset, so its place among the
                // rest is left to how the sort orders equal elements.
                if (isEmpty(o1) || isEmpty(o2)) {
                    return 0;
                }

                // sortType.position must be a valid index into every non-empty entries list.
                float firstPosition = o1.entries().get(mEventSortChange.sortType.position).value();
                float secondPosition = o2.entries().get(mEventSortChange.sortType.position).value();
                // Ascending order puts the smaller value first: values 3 and 7 compare as -1, so 3
                // sorts ahead. Descending order flips the sign, so 7 comes first.
                if (firstPosition > secondPosition) {
                    if (mEventSortChange.sortOrder.isAscending()) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else if (firstPosition == secondPosition) {
                    return 0;
                } else {
                    if (mEventSortChange.sortOrder.isAscending()) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            }

        });
        int startIndex = 0;
        int size = sortedList.size();

        // Module k receives sorted positions 5k to 5k+4. Example: 3 modules and 12 datasets get
        // positions 0-4, 5-9 and 10-11. With 17 datasets, the last two are dropped.
        for (ModuleContainer container : mItems) {
            int endIndex = startIndex + 5;
            container.getModules().setDefaultDataset(sortedList.subList(startIndex, Math.min(size, endIndex)));
            startIndex = endIndex;
        }
    }

    private boolean isEmpty(MissionControlStatsDatasetDefault dataSet) {
        return dataSet.entries() == null || dataSet.entries().size() == 0;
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
        return null;
    }

    @Override
    public void setTrackingParameters(final HashMap<AnalyticsLogAttribute, Object> trackingParameters) {}

    public Float getMaxValue() {
        return mMaxValue;
    }

    public List<ModuleContainer> getItems() {
        return mItems;
    }

    public void setItems(List<ModuleContainer> mModuleContainers) {
        // Stores the given list itself, not a copy. mMaxValue is recomputed from max_value only
        // when the first container has a non-empty default dataset, and is otherwise left as it
        // was.
        mItems = mModuleContainers;
        if (!mModuleContainers.isEmpty()) {
            ModuleContainer container = mItems.get(0);
            if (container.getModules() != null
                    && container.getModules().getDefaultDataset() != null
                    && !container.getModules().getDefaultDataset().isEmpty()) {
                mMaxValue = container.getModules().getDefaultDataset().get(0).max_value();
                if (mMaxValue < 1f) {
                    mMaxValue = 1f;
                }
            }
        }
    }

    public StatsDateRange getDate() {
        // Always null, because no date range is kept here.
        return null;
    }

    @Override
    public MissionControlStatsAction getAction() {
        return mAction;
    }

    @Override
    public void setAction(MissionControlStatsAction action) {
        mAction = action;
    }

    @Override
    public int getViewType() {
        // A single module with a zero total and an empty state is shown as the empty view. Any
        // other item count, including zero, gets the paginated view.
        if (getItems().size() == 1) {
            Modules modules = getItems().get(0).getModules();
            if (modules.getTotal() == 0 && modules.getEmptyState() != null) {
                return ViewIds.view_type_module_empty;
            }
        }
        return ViewIds.view_type_paginated_view;
    }

    @Override
    public StatsListSection.Identifier getIdentifier() {
        return mIdentifier;
    }

    @Override
    public void setIdentifier(final StatsListSection.Identifier identifier) {
        mIdentifier = identifier;
    }

}
