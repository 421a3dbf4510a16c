/*
 * Holds a chart dataset: its MissionControlStatsEntry list, a Float total with three formatted
 * total strings, Float max and min values, an Integer last-updated value and an update string,
 * forwarded in order.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsDatasetDefault extends $AutoValue_MissionControlStatsDatasetDefault {

    public AutoValue_MissionControlStatsDatasetDefault(List<MissionControlStatsEntry> entries, Float total, String total_string, String long_total_string, String short_total_string, Float max_value, Float min_value, Integer last_updated_date, String update_time_ago) {
        super(entries, total, total_string, long_total_string, short_total_string, max_value, min_value, last_updated_date, update_time_ago);
    }
}
