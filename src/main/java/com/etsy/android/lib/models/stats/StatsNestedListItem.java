package com.etsy.android.lib.models.stats;

/**
 * A row of the stats nested list; its list view type picks the holder the row is shown in.
 */
public interface StatsNestedListItem {
    int getListViewType();
}
