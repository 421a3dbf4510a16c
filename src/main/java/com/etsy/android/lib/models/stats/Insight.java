/*
 * Wraps a stats entry as an advice row: the getters read the entry's insight and listing, and the
 * fixed view type tells the stats nested list which holder shows it.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntryListing;
import com.etsy.etsyapi.models.resource.shop.StatsListingInsight;

/**
 * The advice row shown under a listing of a stats nested list.
 */
public class Insight implements StatsNestedListItem {
    /**
     * Kept apart from the other rows' types, which use 3 through 9, so each row kind gets its own
     * holder.
     */
    public static final int LIST_VIEW_TYPE = 4;

    public final MissionControlStatsEntry entry;

    public Insight(MissionControlStatsEntry entry) {
        this.entry = entry;
    }

    public StatsListingInsight getInsight() {
        return entry.insight();
    }

    public MissionControlStatsEntryListing getListing() {
        return entry.listing();
    }

    @Override
    public int getListViewType() {
        return LIST_VIEW_TYPE;
    }
}
