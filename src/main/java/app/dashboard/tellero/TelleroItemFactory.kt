/*
 * Defines how stats models become scroll items, as DefaultTelleroItemFactory implements it.
 * Callers pass the mapping lambdas for per-source rows, links and YoY comparisons, so an
 * implementation does not need to know how those are built.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroScrollKey
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTrafficSource

interface TelleroItemFactory {
    fun buildItems(
        statsItem: TelleroItem?,
        dateRangeSelection: TelleroSelection,
        trafficHelpLink: String,
        toTrafficSources: (List<TelleroTrafficSource>, String) -> List<StatsScrollItem.TrafficSource>,
        adsLink: StatsScrollItem.EtsyAdsLink?
    ): List<StatsScrollItem>

    fun buildTrafficSource(
        source: TelleroTrafficSource,
        selectedDateRangeKey: String?,
        scrollKey: TelleroScrollKey,
        toTrafficSourceLink: (TelleroTrafficSource.Url, String?) -> StatsScrollItem.TrafficSource.LinkTarget?,
        toTrafficSourceYoyComparisonUI: (YoyComparison) -> TrafficSourceYoyComparisonUI?,
        shouldAnimateMutations: Boolean
    ): StatsScrollItem.TrafficSource
}
