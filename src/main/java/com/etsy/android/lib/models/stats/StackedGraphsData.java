/*
 * Holds the data for a stacked graphs view: module containers, date range, filters, page list,
 * title and a sortable flag. Each is set through its own setter and read back unchanged. No
 * constructor logic runs, so every field other than the item list and the identifier is null until
 * set. The view type is fixed, the channel filter is derived from the page list on each call, and
 * the tracking members keep nothing.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.StatsDateRange;
import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.android.lib.models.cardviewelement.stats.StatsPage;
import com.etsy.android.lib.models.interfaces.ShopStatsData;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.card.ViewElement;
import app.resources.ViewIds;

public class StackedGraphsData implements ShopStatsData, ViewElement {

    /**
     * Starts as an empty list, but setItems replaces it with the caller's list, which may be null.
     */
    public List<ModuleContainer> mItems = new ArrayList<ModuleContainer>();
    public MissionControlStatsAction mAction;
    public StatsDateRange mDateRange;
    public StatsListSection.Identifier mIdentifier = StatsListSection.Identifier.UNKNOWN;

    public List<MissionControlStatsFilter> mFilters;
    public MissionControlStatsPageList mPages;
    public String mTitle;
    /**
     * A boxed Boolean, so isSortableByUser returns null until setIsSortableByUser is called.
     */
    public Boolean mIsSortableByUser;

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
        // Returns null rather than an empty map, so callers must check before use.
        return null;
    }

    @Override
    public void setTrackingParameters(final HashMap<AnalyticsLogAttribute, Object> trackingParameters) {}

    public List<ModuleContainer> getItems() {
        return mItems;
    }

    public void setItems(List<ModuleContainer> mModuleContainers) {
        // The caller's list is stored itself, so later changes to it show through getItems.
        mItems = mModuleContainers;
    }

    public StatsDateRange getDate() {
        return mDateRange;
    }

    public void setDateObject(StatsDateRange dateObject) {
        mDateRange = dateObject;
    }

    @Override
    public MissionControlStatsAction getAction() {
        return mAction;
    }

    @Override
    public void setAction(MissionControlStatsAction action) {
        mAction = action;
    }

    public String getChannelFilter() {
        // Reads mPages on each call, so setPages must come first for the result to reflect the
        // current pages.
        return StatsPage.getChannelFilter(mPages);
    }

    @Override
    public int getViewType() {
        // Every instance gets the same view type, whatever its items hold.
        return ViewIds.view_type_stacked_graphs_view;
    }

    @Override
    public StatsListSection.Identifier getIdentifier() {
        return mIdentifier;
    }

    @Override
    public void setIdentifier(final StatsListSection.Identifier identifier) {
        mIdentifier = identifier;
    }

    public List<MissionControlStatsFilter> getFilters() {
        return mFilters;
    }

    public void setFilters(List<MissionControlStatsFilter> filters) {
        mFilters = filters;
    }

    public MissionControlStatsPageList getPages() {
        return mPages;
    }

    public void setPages(MissionControlStatsPageList pages) {
        mPages = pages;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Boolean isSortableByUser() {
        return mIsSortableByUser;
    }

    public void setIsSortableByUser(Boolean isSortableByUser) {
        mIsSortableByUser = isSortableByUser;
    }
}
