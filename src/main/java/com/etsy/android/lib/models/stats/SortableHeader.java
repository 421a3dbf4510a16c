package com.etsy.android.lib.models.stats;

/**
 * The header row of a stats nested list whose columns can be sorted.
 */
public class SortableHeader implements StatsNestedListItem {
    public static final int LIST_VIEW_TYPE = 8;

    public final String title;

    public SortableHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getListViewType() {
        return LIST_VIEW_TYPE;
    }
}
