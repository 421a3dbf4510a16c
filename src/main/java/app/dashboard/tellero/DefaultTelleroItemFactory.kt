/*
 * Turns a stats section model into the ordered list of scroll items the list shows, and maps one
 * traffic source into its row. buildItems expands only the V1 traffic-sources model; any other
 * item, or null, yields at most the ads link. Link building, YoY formatting and per-source
 * conversion come in as caller-supplied lambdas, so this class only decides item order and fixed
 * flags.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroScrollKey
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTrafficSource

class DefaultTelleroItemFactory : TelleroItemFactory {
    override fun buildItems(
        statsItem: TelleroItem?,
        dateRangeSelection: TelleroSelection,
        trafficHelpLink: String,
        toTrafficSources: (List<TelleroTrafficSource>, String) -> List<StatsScrollItem.TrafficSource>,
        adsLink: StatsScrollItem.EtsyAdsLink?
    ): List<StatsScrollItem> {
        return when (statsItem) {
            is TelleroTrafficSourcesV1 -> {
                // Items are added in display order: header, help gizmo, then each group's title
                // followed by its rows, with the ads link last; two sources per group plus an ads
                // link give 9 items.
                buildList {
                    add(StatsScrollItem.HeaderItem.TrafficSourcesV1(statsItem.sectionHeader))
                    add(StatsScrollItem.TrafficHelpGizmo(trafficHelpLink))
                    add(StatsScrollItem.TrafficSourceGroupHeader(statsItem.etsyTraffic.title))
                    addAll(toTrafficSources(statsItem.etsyTraffic.sources, dateRangeSelection.currentlySelected.key))
                    add(StatsScrollItem.TrafficSourceGroupHeader(statsItem.userTraffic.title))
                    addAll(toTrafficSources(statsItem.userTraffic.sources, dateRangeSelection.currentlySelected.key))
                    if (adsLink != null) add(adsLink)
                }
            }
            else -> {
                if (adsLink != null) listOf(adsLink) else emptyList()
            }
        }
    }

    override fun buildTrafficSource(
        source: TelleroTrafficSource,
        selectedDateRangeKey: String?,
        scrollKey: TelleroScrollKey,
        toTrafficSourceLink: (TelleroTrafficSource.Url, String?) -> StatsScrollItem.TrafficSource.LinkTarget?,
        toTrafficSourceYoyComparisonUI: (YoyComparison) -> TrafficSourceYoyComparisonUI?,
        shouldAnimateMutations: Boolean
    ): StatsScrollItem.TrafficSource {
        // The YoY mapper runs only when the source has a comparison; a null from either step also
        // hides the YoY group through yoyGroupVisible.
        val yoyWidgetUI = source.yoyComparison?.let(toTrafficSourceYoyComparisonUI)
        return StatsScrollItem.TrafficSource(
            label = source.label,
            visits = source.formattedVisits,
            imgLink = source.imgLink,
            link = source.urlLink?.let { toTrafficSourceLink(it, selectedDateRangeKey) },
            trackingKey = source.key,
            yoyComparison = yoyWidgetUI,
            underline = false,
            yoyGroupVisible = yoyWidgetUI != null,
            chartColor = null,
            scrollKey = scrollKey
        )
    }
}
