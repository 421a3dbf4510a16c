package com.etsy.android.lib.models.cardviewelement;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;

/**
 * The stats date range a card shows, held as its key ("today", "last_7", ...).
 */
public class StatsDateRange {

    private final String dateRange;

    /** The range's start, in seconds since the epoch; null when not known. */
    private Float startTs;

    public StatsDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    /** The range the stats pages were loaded for (their date_range key and start time). */
    public StatsDateRange(MissionControlStatsPageList pages) {
        this(pages.date_range());
        this.startTs = pages.start_ts();
    }

    public Float getStartTs() {
        return startTs;
    }

    public String getDateRange() {
        return dateRange;
    }
}
