/*
 * Carries the entries, totals, range and update fields of a dataset plus a label, subtitle,
 * MissionControlStatsColor, year-over-year metadata and a total-with-metric string, fourteen
 * values in all.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsDatasetTimeSeries extends $AutoValue_MissionControlStatsDatasetTimeSeries {

    /**
     * Order differs from the default dataset's: subtitle sits between total and total_string, so
     * arguments cannot be copied across positionally.
     */
    public AutoValue_MissionControlStatsDatasetTimeSeries(String label, List<MissionControlStatsEntry> entries, Float total, String subtitle, String total_string, String long_total_string, String short_total_string, MissionControlStatsColor color, MissionControlStatsYearOverYear yoy_metadata, String total_with_metric, Float max_value, Float min_value, Integer last_updated_date, String update_time_ago) {
        super(label, entries, total, subtitle, total_string, long_total_string, short_total_string, color, yoy_metadata, total_with_metric, max_value, min_value, last_updated_date, update_time_ago);
    }
}
