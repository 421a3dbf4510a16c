/*
 * Turns the traffic sources into one scroll item each, in input order, through the factory's
 * trafficSourceBuilder with per-source key, link and comparison mappers.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.StatsItemFactory
import app.dashboard.tellero.StatsScrollItem

class TrafficUiItemsFunction(
    private val trafficBuilder: StatsItemFactory
) : Function2<List<TelleroTrafficSource>, String?, List<StatsScrollItem.TrafficSource>> {

    override fun invoke(
        sources: List<TelleroTrafficSource>,
        visitsButtonLabel: String?
    ): List<StatsScrollItem.TrafficSource> {
        // Computed once for the whole list, so every row gets the same flag; it is true if any
        // single source has a YoyComparison.
        val hasYoyComparison = sources.isNotEmpty() && sources.any { it.yoyComparison != null }
        return sources.map { source ->
            val key = if (source.key == "traffic_src_etsysearch") {
                // Only the one key compared above maps to this distinct scroll key, and every
                // other source shares TRAFFIC_SOURCE.
                TelleroScrollKey.TRAFFIC_SOURCE_ETSY_SEARCH
            } else {
                TelleroScrollKey.TRAFFIC_SOURCE
            }
            trafficBuilder.trafficSourceBuilder.buildTrafficSource(
                source,
                visitsButtonLabel,
                key,
                TrafficSourceLinkFunction(trafficBuilder),
                TrafficSourceYoyComparisonFunction(trafficBuilder),
                hasYoyComparison
            )
        }
    }
}
