/*
 * Wraps a stats filter from the API as a list item. DateRange keeps the string key for each
 * date-range filter setting, and toString returns that key, so string conversion of
 * FILTER_START_DATE yields "start_date_str".
 */
package com.etsy.android.soe.ui.dashboard.menu.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;

import app.ui.item.Item;

public class ShopStatsFilterItem implements Item {
    public final MissionControlStatsFilter filter;

    public ShopStatsFilterItem(MissionControlStatsFilter filter) {
        this.filter = filter;
    }

    public enum DateRange {
        FILTER_DATE_RANGE("date_range"),
        FILTER_START_DATE("start_date_str"),
        FILTER_END_DATE("end_date_str_inclusive"),
        FILTER_OPTION_CUSTOM("custom");

        public final String mDateRange;

        DateRange(String s) {
            mDateRange = s;
        }

        @Override
        public String toString() {
            return mDateRange;
        }
    }
}
