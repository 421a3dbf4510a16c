package com.etsy.android.lib.models.stats;

/**
 * The row a stats nested list shows when the shop has no listings to list.
 */
public class StatsEmptyItem implements StatsNestedListItem {
    public static final int LIST_VIEW_TYPE = 5;

    @Override
    public int getListViewType() {
        return LIST_VIEW_TYPE;
    }
}
