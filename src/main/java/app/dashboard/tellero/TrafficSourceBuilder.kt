/*
 * Builds the traffic source section of the stats list from TelleroTrafficSourcesV2 data, and also
 * builds single traffic source rows. For V2 data, buildItems emits, in order, a header, a help
 * link item, a percentage bar when any source has a nonzero share, the rows from the supplied
 * mapper, then the ads link if given. For any other item, including null, it returns only the ads
 * link, or an empty list.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroScrollKey
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroTrafficSource

internal class TrafficSourceBuilder : TelleroItemFactory {
    override fun buildItems(
        telleroItem: TelleroItem?,
        dateRangeSelection: TelleroSelection,
        trafficHelpLink: String,
        toTrafficSources: (List<TelleroTrafficSource>, String) -> List<StatsScrollItem.TrafficSource>,
        adsItem: StatsScrollItem.EtsyAdsLink?,
    ): List<StatsScrollItem> = when (telleroItem) {
        is TelleroTrafficSourcesV2 -> buildList<StatsScrollItem> {
            add(
                StatsScrollItem.HeaderItem.TrafficSourcesV2(
                    telleroItem.sectionHeader,
                    telleroItem.sectionSubheader,
                )
            )

            add(StatsScrollItem.TrafficHelpGizmo(trafficHelpLink))

            val sources = telleroItem.sources
            // The bar is skipped when every share is zero, and zero-share sources are left out of
            // it.
            if (sources.any { it.visitsPercentage != 0F }) {
                // Percentages become fractions, e.g. a visitsPercentage of 25 gives a segment of
                // 0.25.
                add(
                    StatsScrollItem.TrafficPercentage(
                        sources
                            .filter { it.visitsPercentage != 0F } // Filter to no 0 percentage segments
                            .map { source ->
                                TelleroTrafficPercentageSegment(
                                    percentage = (source.visitsPercentage / 100),
                                    hexColor = source.chartColor,
                                )
                            }
                    )
                )
            }

            // The caller's mapper builds the rows from all sources and the key of the currently
            // selected date range.
            addAll(toTrafficSources(sources, dateRangeSelection.currentlySelected.key))
            if (adsItem != null) {
                add(adsItem)
            }
        }
        else -> listOfNotNull(adsItem)
    }

    /**
     * Underline is always on. The link and year-over-year comparison are built only when the
     * source has them, and shouldShowSeparator sets yoyGroupVisible.
     */
    override fun buildTrafficSource(
        source: TelleroTrafficSource,
        targetDurationKey: String?,
        scrollKey: TelleroScrollKey,
        toTrafficSourceLink: (TelleroTrafficSource.Url, String?) -> StatsScrollItem.TrafficSource.LinkTarget?,
        toTrafficSourceYoyComparisonUI: (YoyComparison) -> TrafficSourceYoyComparisonUI?,
        shouldShowSeparator: Boolean,
    ) =
        StatsScrollItem.TrafficSource(
            label = source.label,
            visits = source.formattedVisits,
            imgLink = source.imgLink,
            link = source.urlLink?.let { toTrafficSourceLink(it, targetDurationKey) },
            trackingKey = source.key,
            yoyComparison = source.yoyComparison?.let(toTrafficSourceYoyComparisonUI),
            underline = true,
            yoyGroupVisible = shouldShowSeparator,
            chartColor = source.chartColor,
            scrollKey = scrollKey,
        )
}
