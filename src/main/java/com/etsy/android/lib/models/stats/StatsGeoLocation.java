/*
 * Pairs two stats entries for one place, its orders and its visits, into a single row of the stats
 * nested list; view type 7 picks the holder that shows both.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;

/**
 * A place row of a stats nested list: its orders and its visits.
 */
public class StatsGeoLocation implements StatsNestedListItem {
    public static final int LIST_VIEW_TYPE = 7;

    public final MissionControlStatsEntry orders;
    public final MissionControlStatsEntry visits;

    /**
     * Both entries are stored as given, null included; neither is checked.
     */
    public StatsGeoLocation(MissionControlStatsEntry orders, MissionControlStatsEntry visits) {
        this.orders = orders;
        this.visits = visits;
    }

    public MissionControlStatsEntry getOrders() {
        return orders;
    }

    public MissionControlStatsEntry getVisits() {
        return visits;
    }

    @Override
    public int getListViewType() {
        return LIST_VIEW_TYPE;
    }
}
