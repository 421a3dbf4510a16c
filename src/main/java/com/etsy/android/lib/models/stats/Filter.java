package com.etsy.android.lib.models.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;

import java.util.List;

/**
 * A stats filter (such as a date range or a currency) shown as a row of the stats nested list,
 * with helpers to find a filter by field name and the option selected in it.
 */
public class Filter implements StatsNestedListItem {

    /** The list view type of a filter row. */
    public static final int LIST_VIEW_TYPE = 9;

    public final MissionControlStatsFilter filter;

    public Filter(MissionControlStatsFilter filter) {
        this.filter = filter;
    }

    public String getFieldName() {
        return filter.field_name();
    }

    public List<MissionControlStatsFilterOption> getOptions() {
        return filter.options();
    }

    @Override
    public int getListViewType() {
        return LIST_VIEW_TYPE;
    }

    /** The first selected option, or null when none is selected (or there are no options). */
    public static MissionControlStatsFilterOption getSelected(List<MissionControlStatsFilterOption> options) {
        if (options == null) {
            return null;
        }
        for (MissionControlStatsFilterOption option : options) {
            if (Boolean.TRUE.equals(option.is_selected())) {
                return option;
            }
        }
        return null;
    }

    /** The index of the first selected option, or -1 when none is selected (or there are no options). */
    public static int getSelectedIdx(List<MissionControlStatsFilterOption> options) {
        if (options == null) {
            return -1;
        }
        for (int i = 0; i < options.size(); i++) {
            if (Boolean.TRUE.equals(options.get(i).is_selected())) {
                return i;
            }
        }
        return -1;
    }

    /** The selected option of the filter with the given field name, or null. */
    public static MissionControlStatsFilterOption getSelected(List<MissionControlStatsFilter> filters, String fieldName) {
        MissionControlStatsFilter filter = getFilter(filters, fieldName);
        return filter == null ? null : getSelected(filter.options());
    }

    /** The filter with the given field name, or null. */
    public static MissionControlStatsFilter getFilter(List<MissionControlStatsFilter> filters, String fieldName) {
        if (filters == null) {
            return null;
        }
        for (MissionControlStatsFilter filter : filters) {
            if (filter.field_name() != null && filter.field_name().equals(fieldName)) {
                return filter;
            }
        }
        return null;
    }
}
