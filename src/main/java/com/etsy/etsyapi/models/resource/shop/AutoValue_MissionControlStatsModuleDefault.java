/*
 * Holds a module title, its MissionControlStatsDatasetDefault list, an empty-state object beside a
 * plain empty-state string, four total or subset strings and a Float total, forwarded in parameter
 * order.
 */
package com.etsy.etsyapi.models.resource.shop;

import java.util.List;

public final class AutoValue_MissionControlStatsModuleDefault extends $AutoValue_MissionControlStatsModuleDefault {

    public AutoValue_MissionControlStatsModuleDefault(String title, List<MissionControlStatsDatasetDefault> datasets, MissionControlStatsEmptyState emptyState, String emptyStateString, String totalString, String longTotalString, String shortTotalString, String subsetString, Float total) {
        super(title, datasets, emptyState, emptyStateString, totalString, longTotalString, shortTotalString, subsetString, total);
    }
}
