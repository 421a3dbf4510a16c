package com.etsy.android.soe.ui.dashboard.stats;

/**
 * Hears when the stats time period shared through StatsTimeManager changes.
 */
public interface StatsListener {
    void onTimeChanged();
}
