/*
 * Holds one traffic source's visits, optional link and image, nested sub-sources and
 * YoyComparison; TrafficUiItemsFunction and TrafficSourceLinkFunction turn it into scroll items.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.YoyComparison

data class TelleroTrafficSource(
    val key: String,
    val label: String,
    val visits: Long,
    val formattedVisits: String,
    val visitsPercentage: Float = 0f,
    val imgLink: String?,
    val urlLink: Url?,
    val subTrafficSource: List<TelleroTrafficSource> = emptyList(),
    val yoyComparison: YoyComparison? = null,
    val chartColor: String? = null
) {

    data class Url(
        val path: String,
        val type: Type
    ) {
        /**
         * Decides which LinkTarget TrafficSourceLinkFunction builds from path.
         */
        enum class Type {
            STATS_TRAFFIC_DETAIL,
            ADVERTISING
        }
    }
}
