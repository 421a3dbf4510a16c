/*
 * Holds the visits and orders module: title, a MissionControlStatsDatasetVisitsOrders list,
 * empty-state and total strings, a Float total and a list of MissionControlStatsEvent, forwarded
 * in order.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsModuleVisitsOrders extends $AutoValue_MissionControlStatsModuleVisitsOrders {

    public AutoValue_MissionControlStatsModuleVisitsOrders(String title, List<MissionControlStatsDatasetVisitsOrders> datasets, String emptyStateString, String totalString, String longTotalString, String shortTotalString, Float total, List<MissionControlStatsEvent> events) {
        super(title, datasets, emptyStateString, totalString, longTotalString, shortTotalString, total, events);
    }
}
