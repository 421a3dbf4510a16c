/*
 * Models a JSON response whose properties are each bound to the snake_case key in their @Json
 * annotation and parsed by the generated TelleroResponseV2JsonAdapter. It extends
 * TelleroResponseData, partly by overriding constructor properties and partly through getters that
 * return another property unchanged.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.TelleroResponse
import app.dashboard.tellero.TelleroResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties are required: the generated adapter throws JsonDataException when such a key
 * is missing or null, while the nullable ones may be absent.
 */
@JsonClass(generateAdapter = true)
data class TelleroResponseV2(
    @Json(name = "selected_dates_string") val currentlySelectedDates: String,
    @Json(name = "metrics_summary") override val metricsSummary: MetricsSummaryResponse,
    @Json(name = "selected_date_range") override val selectedDateRange: TelleroSelectionResponse,
    @Json(name = "date_ranges") val dateRanges: List<TelleroSelectionResponse>,
    @Json(name = "traffic_breakdown") val trafficBreakdown: TrafficBreakdownResponseV2?,
    @Json(name = "listings") val listings: ListingResponse,
    @Json(name = "selected_sales_channel") val selectedSalesChannel: SalesChannelResponse,
    @Json(name = "sales_channels") override val salesChannels: List<SalesChannelResponse>?,
    @Json(name = "currency_filter") val currencyFilter: String?,
    @Json(name = "currency_filter_options") val currencyOptions: List<String>,
    @Json(name = "error") val incompleteError: TelleroErrorResponse?,
    @Json(name = "product_tour") val normeTro: TelleroTourResponse?,
    @Json(name = "external_ads_link") override val externalAdsLink: EtsyExternalAdsLink?,
) : TelleroResponseData() {
    /**
     * shopName returns the value read from selected_dates_string, not a separately parsed field.
     */
    override val shopName: String
        get() = currentlySelectedDates
    override val salesChannel: SalesChannelResponse
        get() = selectedSalesChannel
    override val dateRangeOptions: List<TelleroSelectionResponse>
        get() = dateRanges
    /**
     * Returning trafficBreakdown here only compiles if TrafficBreakdownResponseV2 is a
     * TelleroResponse subtype; it is null whenever traffic_breakdown was absent or null.
     */
    override val promotionStatus: TelleroResponse?
        get() = trafficBreakdown
    override val errorResponse: TelleroErrorResponse?
        get() = incompleteError
    /**
     * surveyTags returns currencyOptions, so it is never null despite its nullable type.
     */
    override val surveyTags: List<String>?
        get() = currencyOptions
    override val surveyUrl: String?
        get() = currencyFilter
    override val tourResponse: TelleroTourResponse?
        get() = normeTro
    override val listingResponse: ListingResponse
        get() = listings
}
