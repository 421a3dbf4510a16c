package com.etsy.android.lib.models.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;

/**
 * The listing shown at the head of a stacked graph's rows.
 */
public class ListingHeader implements StatsNestedListItem {
    public static final int LIST_VIEW_TYPE = 6;

    public final MissionControlStatsEntry entry;

    public ListingHeader(MissionControlStatsEntry entry) {
        this.entry = entry;
    }

    public MissionControlStatsEntry getEntry() {
        return entry;
    }

    @Override
    public int getListViewType() {
        return LIST_VIEW_TYPE;
    }
}
