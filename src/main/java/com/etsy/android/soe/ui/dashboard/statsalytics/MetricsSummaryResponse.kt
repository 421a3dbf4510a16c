/*
 * Holds the four parsed metric summaries, visits, orders, revenue and conversion rate, each
 * required and non-null; MetricsSummaryResponseJsonAdapter does its JSON reading and writing.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MetricsSummaryResponse(
    @Json(name = "visits") val visits: MetricItemSummaryResponse,
    @Json(name = "orders") val orders: MetricItemSummaryResponse,
    @Json(name = "revenue") val revenue: MetricItemSummaryResponse,
    @Json(name = "conversion_rate") val conversionRate: MetricItemSummaryResponse
)
