/*
 * Holds a time-series module: titles, its MissionControlStatsDatasetTimeSeries list, empty-state
 * and total strings, a Float total, a line graph type, a currency code and year-over-year
 * metadata.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsModuleTimeSeries extends $AutoValue_MissionControlStatsModuleTimeSeries {

    /**
     * subsetString comes between totalString and longTotalString here, unlike in the default
     * module, so positional calls must follow this order.
     */
    public AutoValue_MissionControlStatsModuleTimeSeries(String title, String subtitle, List<MissionControlStatsDatasetTimeSeries> datasets, String emptyStateString, String totalString, String subsetString, String longTotalString, String shortTotalString, Float total, String lineGraphType, String currencyCode, MissionControlStatsYearOverYear yoyMetadata) {
        super(title, subtitle, datasets, emptyStateString, totalString, subsetString, longTotalString, shortTotalString, total, lineGraphType, currencyCode, yoyMetadata);
    }
}
