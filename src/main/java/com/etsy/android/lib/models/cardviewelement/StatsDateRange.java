package com.etsy.android.lib.models.cardviewelement;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;

/**
 * The stats date range a card shows, held as its key ("today", "last_7", ...).
 */
public class StatsDateRange {

    private final String dateRange;

    public StatsDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    /** The range the stats pages were loaded for (their date_range key). */
    public StatsDateRange(MissionControlStatsPageList pages) {
        this(pages.date_range());
    }

    public String getDateRange() {
        return dateRange;
    }
}
