package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.TelleroResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties must be present and non-null in the JSON, or parsing throws
 * JsonDataException. Nullable ones become null when their key is absent. Property names differ
 * from the JSON keys; for example, incompleteError is read from "error".
 */
@JsonClass(generateAdapter = true)
internal data class TelleroResponseV2(
    @Json(name = "selected_dates_string") override val currentlySelectedDates: String,
    @Json(name = "metrics_summary") override val metricsSummary: MetricsSummaryResponse,
    @Json(name = "selected_date_range") override val selectedDateRange: TelleroSelectionResponse,
    @Json(name = "date_ranges") override val dateRanges: List<TelleroSelectionResponse>,
    @Json(name = "traffic_breakdown") override val trafficBreakdown: TrafficBreakdownResponseV2?,
    @Json(name = "listings") override val listings: ListingResponse,
    @Json(name = "selected_sales_channel") override val selectedSalesChannel: SalesChannelResponse,
    @Json(name = "sales_channels") override val salesChannels: List<SalesChannelResponse>?,
    @Json(name = "currency_filter") override val currencyFilter: String?,
    @Json(name = "currency_filter_options") override val currencyOptions: List<String>,
    @Json(name = "error") override val incompleteError: TelleroErrorResponse?,
    @Json(name = "product_tour") override val normeTro: TelleroTourResponse?,
    @Json(name = "external_ads_link") override val externalAdsLink: EtsyExternalAdsLink?,
) : TelleroResponseData()
