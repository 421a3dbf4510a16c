/*
 * Turns network response models into view models. At construction it picks a traffic-breakdown
 * mapper by eligibility and passes it buildUrl and toYoyComparison as references, so the mapper
 * calls back into this instance to build links and YoY text. toMetricChart, toListingModel,
 * toSelectionGroup and toTemplatedString are stateless mappings. formatDateRange goes through the
 * one shared apiDateFormatter.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.config.ConfigKeys
import app.config.ConfigMap
import app.dashboard.tellero.MetricsDataSet
import app.dashboard.tellero.MetricsEntry
import app.dashboard.tellero.ParamsProvider
import app.dashboard.tellero.TelleroAxisLabel
import app.dashboard.tellero.TelleroDateRange
import app.dashboard.tellero.TelleroDateRangeRequest
import app.dashboard.tellero.TelleroEligibility
import app.dashboard.tellero.TelleroListing
import app.dashboard.tellero.TelleroListingTypeBadge
import app.dashboard.tellero.TelleroMetric
import app.dashboard.tellero.TelleroOption
import app.dashboard.tellero.TelleroSelection
import app.dashboard.tellero.TemplatedString
import app.dashboard.tellero.TrafficBreakdownMapperV1
import app.dashboard.tellero.TrafficBreakdownMapperV2
import app.dashboard.tellero.YoyComparison
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Converts network data models into their view layer counterparts.
 */
class TelleroNetworkModelConverter(
        val etsyConfigMap: ConfigMap,
        eligibility: TelleroEligibility) {
    /**
     * The underlying mapper depends on the user's eligibility. Eligible users get the v2
     * mapping; everyone else falls back to the v1 mapping, which also builds YoY comparisons.
     */
    internal val conversionStrategy: ParamsProvider = if (eligibility.isEnabled) {
        // Both references are bound to this converter, so etsyConfigMap is read each time the
        // mapper builds a link, not once here.
        TrafficBreakdownMapperV2(::buildUrl)
    } else {
        // If the user isn't eligible for the new strategy, fall back to the Traffic Breakdown v1
        TrafficBreakdownMapperV1(
                buildUrl = ::buildUrl,
                toYoyComparison = ::toYoyComparison)
    }

    /**
     * One formatter instance serves every formatDateRange call. Locale.ROOT keeps digits fixed
     * regardless of device locale, giving a two-digit month and day and a four-digit year joined
     * by slashes.
     */
    val apiDateFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.ROOT)

    // Etsy Ads traffic links under the configured ads URL; other sources open their traffic detail
    private fun buildUrl(trafficSource: TelleroOption): TelleroTrafficSource.Url? =
            trafficSource.link?.let { key ->
                when (trafficSource.title) {
                    "traffic_src_etsyads" -> TelleroTrafficSource.Url(
                            "${etsyConfigMap.getString(ConfigKeys.ADS_BASE_URL)}/$key",
                            TelleroTrafficSource.Url.Type.ADVERTISING)
                    else -> TelleroTrafficSource.Url(
                            key, TelleroTrafficSource.Url.Type.STATS_TRAFFIC_DETAIL)
                }
            }

    /**
     * Builds one data set per series present: the primary, plus the secondary only when it is
     * non-null, so the result holds one or two sets.
     */
    fun toMetricChart(response: MetricItemSummaryResponse): TelleroMetric {
        val summaryTotal = response.total

        val dataSet = listOfNotNull(
                response.seriesGroup.primarySeries,
                response.seriesGroup.secondarySeries).map { dataSeriesResponse ->
            MetricsDataSet(
                    xAxisLabels = dataSeriesResponse.entries
                            .mapIndexedNotNull { index, metricItemDataSeriesEntryResponse ->
                                when (metricItemDataSeriesEntryResponse.showOnAxis) {
                                    // Entries hidden from the axis get no label, but indexes come
                                    // from the full list. For example, entries that are showing,
                                    // hidden and showing yield labels at x 0 and 2, matching the
                                    // MetricsEntry positions.
                                    false -> null
                                    else -> TelleroAxisLabel(
                                            index.toLong(),
                                            metricItemDataSeriesEntryResponse.label)
                                }
                            },
                    yAxisLabels = dataSeriesResponse.yAxisLabels
                            .map { TelleroAxisLabel(it.value, it.label) },
                    entries = dataSeriesResponse.entries.mapIndexed { index2, entryResponse ->
                        MetricsEntry(
                                entryResponse.tooltipLabel,
                                entryResponse.value,
                                entryResponse.label,
                                index2)
                    },
                    seriesLabel = dataSeriesResponse.seriesLabel
            )
        }
        // The summary's YoY has no traffic-source data, so rawValue is always null here.
        return TelleroMetric(
                summaryTotal = summaryTotal, dataSets = dataSet,
                lastUpdated = response.lastUpdated,
                yoyComparison = toYoyComparison(response.yoyComparison, null))
    }

    fun formatDateRange(dateRange: TelleroDateRange): TelleroDateRangeRequest =
            TelleroDateRangeRequest(
                    apiDateFormatter.format(dateRange.startDate),
                    apiDateFormatter.format(dateRange.endDate))

    /**
     * Copies fields one to one. soeLink becomes its uri or null, and a badge exists only when
     * badgeText is set, with badgeColor passed as is.
     */
    fun toListingModel(item: ListingResponse.ListingItem): TelleroListing {
        return TelleroListing(
                id = item.id,
                title = item.title,
                formattedVisits = item.formattedVisits,
                formattedOrders = item.formattedOrders,
                revenueString = item.revenueString,
                imageUrl = item.imageUrl,
                soeLink = item.soeLink?.uri,
                listingTypeBadge = item.badgeText?.let {
                    TelleroListingTypeBadge(it, item.badgeColor)
                })
    }

    /**
     * currentlySelected is built independently and is not checked against availableOptions; an
     * empty list still yields a selection.
     */
    fun toSelectionGroup(
            availableOptions: List<TelleroSelectionResponse>,
            selectedOption: TelleroSelectionResponse,
            specialSelectedDisplayName: String? = null) = TelleroSelection(
            options = availableOptions.map { option ->
                TelleroSelection.Option(option.key, option.displayName)
            },
            currentlySelected = TelleroSelection.Option(
                    selectedOption.key,
                    selectedOption.displayName),
            specialSelectedDisplayName = specialSelectedDisplayName)

    /**
     * A null response maps to null. A missing template defaults to "%s", so a single argument
     * renders as itself, and null templateArgs stay null.
     */
    fun toTemplatedString(response: TemplatedStringResponse?): TemplatedString? {
        if (response == null) return null
        return TemplatedString(
                templateString = response.templateString ?: "%s",
                templateArgs = response.templateArgs
                        ?.map { TemplatedString.TemplateArg(it.text, it.url, it.color) }
        )
    }

    fun toYoyComparison(
            response: TemplatedStringResponse?,
            yoyResponse: TrafficSourceYoyResponse?): YoyComparison? {
        // Returns null whenever the templated string cannot be built, meaning response was null.
        // Otherwise iconUrl comes from bitmap4x and rawValue from yoyResponse, and either may be
        // null.
        val templated = toTemplatedString(response) ?: return null
        return when (response) {
            null -> null
            else -> YoyComparison(
                    iconUrl = response.iconUrls?.bitmap4x,
                    string = templated,
                    rawValue = yoyResponse?.rawYoyValue)
        }
    }
}
