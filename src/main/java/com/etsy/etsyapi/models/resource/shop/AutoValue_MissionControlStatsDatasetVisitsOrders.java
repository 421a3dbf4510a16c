/*
 * Holds one dataset of the visits and orders module: label, entries, subtitle, color, a Float
 * total and range, a type, a historical flag, legend title, filter value and update fields,
 * thirteen values forwarded in order.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsDatasetVisitsOrders extends $AutoValue_MissionControlStatsDatasetVisitsOrders {

    public AutoValue_MissionControlStatsDatasetVisitsOrders(String label, List<MissionControlStatsEntry> entries, String subtitle, MissionControlStatsColor color, Float total, String type, Float max_value, Float min_value, Boolean is_historical, String legend_title, String filter_value, Integer last_updated_date, String update_time_ago) {
        super(label, entries, subtitle, color, total, type, max_value, min_value, is_historical, legend_title, filter_value, last_updated_date, update_time_ago);
    }
}
