/*
 * Maps stats date-range keys to picker entries, each with a key string and a list position, and
 * builds the spinner adapter from a string array resource. DEFAULT has the same key and position
 * as LAST_30, so unknown input resolves to the last 30 days.
 */
package com.etsy.android.soe.ui.dashboard.stats;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.etsy.android.lib.models.cardviewelement.StatsDateRange;
import com.etsy.android.soe.R;

public enum StatsPickerDateRange {
    TODAY("today", 0),
    YESTERDAY("yesterday", 1),
    LAST_7("last_7", 2),
    LAST_30("last_30", 3),
    THIS_MONTH("this_month", 4),
    THIS_YEAR("this_year", 5),
    DEFAULT("last_30", 3);

    public static final int TIME_WINDOWS_COUNT = 5;

    public final String dateRange;
    public final int idx;

    StatsPickerDateRange(String dateRange, int idx) {
        this.dateRange = dateRange;
        this.idx = idx;
    }

    /**
     * Null input gives DEFAULT. Otherwise the wrapped key is looked up, and a null key throws
     * NullPointerException from the string switch.
     */
    public static StatsPickerDateRange from(StatsDateRange shopStatsDateRange) {
        if (shopStatsDateRange != null) {
            return getRangeForDateRange(shopStatsDateRange.getDateRange());
        } else {
            return DEFAULT;
        }
    }

    /**
     * Unknown keys fall back to DEFAULT; for example, "last_90" yields DEFAULT with idx 3.
     */
    public static StatsPickerDateRange getRangeForDateRange(String dateRange) {
        switch (dateRange) {
            case "yesterday":
                return YESTERDAY;
            case "today":
                return TODAY;
            case "last_7":
                return LAST_7;
            case "last_30":
                return LAST_30;
            case "this_month":
                return THIS_MONTH;
            case "this_year":
                return THIS_YEAR;
            default:
                return DEFAULT;
        }
    }

    /**
     * Positions 0 to 5 follow the idx values, and any other position, such as -1, gives DEFAULT.
     */
    public static StatsPickerDateRange getRangeForWidgetPosition(int position) {
        switch (position) {
            case 0:
                return TODAY;
            case 1:
                return YESTERDAY;
            case 2:
                return LAST_7;
            case 3:
                return LAST_30;
            case 4:
                return THIS_MONTH;
            case 5:
                return THIS_YEAR;
            default:
                return DEFAULT;
        }
    }

    /**
     * The adapter's entries come from the same string array as getTimePickerSelections, and its
     * dropdown rows use spinner_dropdown_item.
     */
    public static ArrayAdapter getTimePickerAdapter(Context context, int layout) {
        ArrayAdapter timeSelectionAdapter =
                new ArrayAdapter<String>(context, layout, getTimePickerSelections(context));
        timeSelectionAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return timeSelectionAdapter;
    }

    public static String[] getTimePickerSelections(Context context) {
        return context.getResources().getStringArray(R.array.stats_time_selections_nt);
    }

    /**
     * Returns the key, so DEFAULT and LAST_30 both print as last_30.
     */
    @Override
    public String toString() {
        return dateRange;
    }
}
