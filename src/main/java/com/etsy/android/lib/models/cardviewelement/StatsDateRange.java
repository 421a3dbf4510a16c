package com.etsy.android.lib.models.cardviewelement;

/**
 * The stats date range a card shows, held as its key ("today", "last_7", ...).
 */
public class StatsDateRange {

    private final String dateRange;

    public StatsDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public String getDateRange() {
        return dateRange;
    }
}
