/*
 * Holds one decoded statistics response, with each property bound to a snake_case JSON key by its
 * @Json name, and exposes it through the TelleroResponseData supertype. Four constructor
 * properties override supertype members directly. The getters below each return one constructor
 * property under a supertype name, so code written against the supertype reads this data without
 * knowing the JSON keys.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.TelleroResponse
import app.dashboard.tellero.TelleroResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up TelleroResponseV1JsonAdapter for this class, and the
 * non-null properties here are the keys that adapter rejects when missing or null.
 */
@JsonClass(generateAdapter = true)
data class TelleroResponseV1(
    @Json(name = "selected_dates_string")
    val currentlySelectedDates: String,
    @Json(name = "metrics_summary")
    override val metricsSummary: MetricsSummaryResponse,
    @Json(name = "selected_date_range")
    override val selectedDateRange: TelleroSelectionResponse,
    @Json(name = "date_ranges")
    val dateRanges: List<TelleroSelectionResponse>,
    @Json(name = "traffic_breakdown")
    val trafficBreakdown: TrafficBreakdownResponseV1?,
    @Json(name = "listings")
    val listings: ListingResponse,
    @Json(name = "selected_sales_channel")
    val selectedSalesChannel: SalesChannelResponse,
    @Json(name = "sales_channels")
    override val salesChannels: List<SalesChannelResponse>?,
    @Json(name = "currency_filter")
    val currencyFilter: String?,
    @Json(name = "currency_filter_options")
    val currencyOptions: List<String>,
    @Json(name = "error")
    val incompleteError: TelleroErrorResponse?,
    @Json(name = "product_tour")
    val normeTro: TelleroTourResponse?,
    @Json(name = "external_ads_link")
    override val externalAdsLink: EtsyExternalAdsLink?
) : TelleroResponseData() {
    /**
     * shopName returns the selected_dates_string value as it stands, with no conversion.
     */
    override val shopName: String
        get() = currentlySelectedDates
    override val salesChannel: SalesChannelResponse
        get() = selectedSalesChannel
    override val dateRangeOptions: List<TelleroSelectionResponse>
        get() = dateRanges
    /**
     * promotionStatus returns the traffic_breakdown object typed as TelleroResponse, and is null
     * when that key was null or absent.
     */
    override val promotionStatus: TelleroResponse?
        get() = trafficBreakdown
    override val errorResponse: TelleroErrorResponse?
        get() = incompleteError
    /**
     * surveyTags returns currency_filter_options, which the adapter never leaves null, while the
     * surveyUrl getter below returns currency_filter, which may be null.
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
