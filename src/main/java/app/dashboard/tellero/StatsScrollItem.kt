/*
 * Sealed hierarchy of the rows a stats dashboard scroll list can hold, each carrying what one row
 * displays, mostly preformatted strings, plus a scrollKey tag. Most subclasses fix scrollKey to a
 * constant, a few keep the default, and TrafficSource takes it as a constructor argument. Because
 * the classes are sealed, a when over StatsScrollItem or HeaderItem must name every case.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsTabUI
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroScrollKey
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction

sealed class StatsScrollItem {

    /**
     * Defaults to NONE. Spacer, TrafficHelpGizmo, NormeTroBanner, ChartCompareToggle,
     * TrafficPercentage and EtsyAdsLink do not override it, so they all report NONE.
     */
    open val scrollKey: TelleroScrollKey = TelleroScrollKey.NONE

    /**
     * Visits, orders and revenue arrive as display strings, not numbers. imageUrl, soeLink and
     * listingTypeBadge are nullable, so consumers must handle their absence.
     */
    data class Listing(
        val id: Long,
        val title: String,
        val visits: String,
        val orders: String,
        val revenueString: String,
        val imageUrl: String?,
        val soeLink: MissionControlStatsAction?,
        val listingTypeBadge: TelleroListingTypeBadge?
    ) : StatsScrollItem() {
        override val scrollKey = TelleroScrollKey.LISTING
    }

    /**
     * customDateRange is nullable and travels alongside selectedDateRangeKey.
     */
    data class ListingViewMore(
        val selectedDateRangeKey: String,
        val customDateRange: TelleroDateRange?
    ) : StatsScrollItem() {
        override val scrollKey = TelleroScrollKey.VIEW_MORE_LISTINGS
    }

    data class MetricsSummary(
        val visits: MetricsTabUI,
        val orders: MetricsTabUI,
        val conversionRate: MetricsTabUI,
        val revenue: MetricsTabUI
    ) : StatsScrollItem() {
        override val scrollKey = TelleroScrollKey.METRICS_SUMMARY
    }

    /**
     * Holds a list of ChartData sets, which may contain several series.
     */
    data class MetricsChartData(
        val dataSets: List<ChartData>,
    ) : StatsScrollItem() {
        override val scrollKey = TelleroScrollKey.METRICS_CHART_DATA
    }

    /**
     * A singleton object with no data: every Spacer is the same instance and reports NONE.
     */
    object Spacer : StatsScrollItem()

    /**
     * Nested sealed class, so a when can match all headers at once through HeaderItem.
     */
    sealed class HeaderItem : StatsScrollItem() {
        object ListingsHeader : HeaderItem() {
            override val scrollKey = TelleroScrollKey.LISTINGS_HEADER
        }

        data class TrafficSourcesV1(
            val title: String?
        ) : HeaderItem() {
            override val scrollKey = TelleroScrollKey.TRAFFIC_SOURCES_HEADER
        }

        /**
         * Shares TRAFFIC_SOURCES_HEADER with TrafficSourcesV1, so the key alone cannot tell the
         * two header versions apart.
         */
        data class TrafficSourcesV2(
            val title: String?,
            val subtitle: String?
        ) : HeaderItem() {
            override val scrollKey = TelleroScrollKey.TRAFFIC_SOURCES_HEADER
        }
    }

    data class TrafficSourceGroupHeader(
        val title: String
    ) : StatsScrollItem() {
        override val scrollKey = TelleroScrollKey.TRAFFIC_SOURCES_GROUP_HEADER
    }

    /**
     * scrollKey is a constructor parameter overriding the open property, so whoever builds the
     * item chooses its key.
     */
    data class TrafficSource(
        val label: String,
        val visits: String,
        val imgLink: String?,
        val link: LinkTarget?,
        val trackingKey: String,
        val yoyComparison: TrafficSourceYoyComparisonUI?,
        val underline: Boolean,
        val yoyGroupVisible: Boolean,
        val chartColor: String?,
        override val scrollKey: TelleroScrollKey
    ) : StatsScrollItem() {

        /**
         * Closed set of two link destinations. A null link means the row has no LinkTarget.
         */
        sealed class LinkTarget {

            data class TrafficDetail(val action: MissionControlStatsAction) : LinkTarget()

            data class Advertising(val path: String) : LinkTarget()
        }
    }

    data class TrafficHelpGizmo(val helpUrl: String) : StatsScrollItem()

    data class HelpSurveyGizmo(
        val helpUrl: String,
        val surveyUrl: String
    ) : StatsScrollItem() {
        override val scrollKey = TelleroScrollKey.HELP_SURVEY_GIZMO
    }

    /**
     * Both actions are required and non-null.
     */
    data class NormeTroBanner(
        val title: String,
        val description: String,
        val primaryAction: TelleroActionUI,
        val secondaryAction: TelleroActionUI
    ) : StatsScrollItem()

    /**
     * The data class compares the lambda by reference, so two toggles wrapping different lambda
     * instances are never equal.
     */
    data class ChartCompareToggle(
        val comparisonChartToggleCallback: (Boolean) -> Unit
    ) : StatsScrollItem()

    data class MetricsYoyComparison(
        val string: TemplatedString,
        val iconUrl: String?
    ) : StatsScrollItem() {
        override val scrollKey = TelleroScrollKey.METRICS_YOY_COMPARISON
    }

    data class TrafficPercentage(
        val segments: List<TelleroTrafficPercentageSegment>
    ) : StatsScrollItem()

    /**
     * The link is a plain String, unlike TrafficSource, which uses a typed LinkTarget.
     */
    data class EtsyAdsLink(
        val title: String,
        val description: String,
        val cta: String,
        val link: String,
        val pageTitle: String
    ) : StatsScrollItem()
}
