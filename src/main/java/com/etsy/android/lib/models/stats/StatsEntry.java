package com.etsy.android.lib.models.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;

/**
 * A listing row of a stats nested list, with the sales channel the stats were filtered by.
 */
public class StatsEntry implements StatsNestedListItem {
    public static final int LIST_VIEW_TYPE = 3;

    public final MissionControlStatsEntry entry;
    public final String channelFilter;

    public StatsEntry(MissionControlStatsEntry entry, String channelFilter) {
        this.entry = entry;
        this.channelFilter = channelFilter;
    }

    public MissionControlStatsEntry getEntry() {
        return entry;
    }

    public String getChannelFilter() {
        return channelFilter;
    }

    @Override
    public int getListViewType() {
        return LIST_VIEW_TYPE;
    }
}
