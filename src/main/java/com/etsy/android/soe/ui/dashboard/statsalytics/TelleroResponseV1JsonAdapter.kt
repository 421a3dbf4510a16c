/*
 * Converts between a JSON object and TelleroResponseV1 using Moshi's streaming reader and writer.
 * Construction builds the key table and one delegate adapter per property type from the given
 * Moshi instance. fromJson walks the object key by key, hands each known value to its delegate,
 * and builds the data class only after the whole object has been read. toJson writes every
 * property back under the same keys in table order. Seven properties are required and raise
 * JsonDataException when absent or null, while the other six may be null or absent.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TelleroResponseV1JsonAdapter(moshi: Moshi) : JsonAdapter<TelleroResponseV1>() {
    /**
     * The index of each key here is the branch number in fromJson's when, so reordering or
     * inserting a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected_dates_string", "metrics_summary", "selected_date_range", "date_ranges", "traffic_breakdown", "listings", "selected_sales_channel", "sales_channels", "currency_filter", "currency_filter_options", "error", "product_tour", "external_ads_link")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currentlySelectedDates")
    private val metricsSummaryResponseAdapter: JsonAdapter<MetricsSummaryResponse> = moshi.adapter(MetricsSummaryResponse::class.java, emptySet(), "metricsSummary")
    private val telleroSelectionResponseAdapter: JsonAdapter<TelleroSelectionResponse> = moshi.adapter(TelleroSelectionResponse::class.java, emptySet(), "selectedDateRange")
    private val listOfTelleroSelectionResponseAdapter: JsonAdapter<List<TelleroSelectionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, TelleroSelectionResponse::class.java), emptySet(),
        "dateRanges")
    /**
     * The nullable adapters come from the same moshi.adapter calls as the non-null ones, and
     * nullability is decided only by whether fromJson accepts a null result.
     */
    private val nullableTrafficBreakdownResponseV1Adapter: JsonAdapter<TrafficBreakdownResponseV1?> = moshi.adapter(TrafficBreakdownResponseV1::class.java, emptySet(), "trafficBreakdown")
    private val listingResponseAdapter: JsonAdapter<ListingResponse> = moshi.adapter(ListingResponse::class.java, emptySet(), "listings")
    private val salesChannelResponseAdapter: JsonAdapter<SalesChannelResponse> = moshi.adapter(SalesChannelResponse::class.java, emptySet(), "selectedSalesChannel")
    private val nullableListOfSalesChannelResponseAdapter: JsonAdapter<List<SalesChannelResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SalesChannelResponse::class.java), emptySet(),
        "salesChannels")
    /**
     * This adapter and stringAdapter resolve the same String type, kept apart so currency_filter
     * may be null while selected_dates_string may not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyFilter")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "currencyOptions")
    private val nullableTelleroErrorResponseAdapter: JsonAdapter<TelleroErrorResponse?> = moshi.adapter(TelleroErrorResponse::class.java, emptySet(), "incompleteError")
    private val nullableTelleroTourResponseAdapter: JsonAdapter<TelleroTourResponse?> = moshi.adapter(TelleroTourResponse::class.java, emptySet(), "normeTro")
    private val nullableEtsyExternalAdsLinkAdapter: JsonAdapter<EtsyExternalAdsLink?> = moshi.adapter(EtsyExternalAdsLink::class.java, emptySet(), "externalAdsLink")

    override fun toString(): String = "GeneratedJsonAdapter(TelleroResponseV1)"

    /**
     * Every local starts as null so that, after the loop, a still-null required local means its
     * key never appeared in the object.
     */
    override fun fromJson(reader: JsonReader): TelleroResponseV1? {
        var currentlySelectedDates: String? = null
        var metricsSummary: MetricsSummaryResponse? = null
        var selectedDateRange: TelleroSelectionResponse? = null
        var dateRanges: List<TelleroSelectionResponse>? = null
        var trafficBreakdown: TrafficBreakdownResponseV1? = null
        var listings: ListingResponse? = null
        var selectedSalesChannel: SalesChannelResponse? = null
        var salesChannels: List<SalesChannelResponse>? = null
        var currencyFilter: String? = null
        var currencyOptions: List<String>? = null
        var incompleteError: TelleroErrorResponse? = null
        var normeTro: TelleroTourResponse? = null
        var externalAdsLink: EtsyExternalAdsLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options without allocating a string,
            // returning its index or -1 for any key not in the table.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once. For example,
                // {"selected_dates_string": null} throws "Non-null value 'currentlySelectedDates'
                // was null" with the reader's path.
                0 -> currentlySelectedDates = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'currentlySelectedDates' was null at ${reader.path}")
                1 -> metricsSummary = metricsSummaryResponseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'metricsSummary' was null at ${reader.path}")
                2 -> selectedDateRange = telleroSelectionResponseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'selectedDateRange' was null at ${reader.path}")
                3 -> dateRanges = listOfTelleroSelectionResponseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'dateRanges' was null at ${reader.path}")
                // For optional keys a JSON null is stored as null, and a repeated key simply
                // overwrites the earlier value, as in every branch.
                4 -> trafficBreakdown = nullableTrafficBreakdownResponseV1Adapter.fromJson(reader)
                5 -> listings = listingResponseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'listings' was null at ${reader.path}")
                6 -> selectedSalesChannel = salesChannelResponseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'selectedSalesChannel' was null at ${reader.path}")
                7 -> salesChannels = nullableListOfSalesChannelResponseAdapter.fromJson(reader)
                8 -> currencyFilter = nullableStringAdapter.fromJson(reader)
                9 -> currencyOptions = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'currencyOptions' was null at ${reader.path}")
                10 -> incompleteError = nullableTelleroErrorResponseAdapter.fromJson(reader)
                11 -> normeTro = nullableTelleroTourResponseAdapter.fromJson(reader)
                12 -> externalAdsLink = nullableEtsyExternalAdsLinkAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name must
                    // be skipped before its value, and the value skip also drops nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-property messages built below use the reader's path as it stands after this
        // object has been closed.
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several required keys are absent the
        // exception names the first in this list. With both metrics_summary and listings missing,
        // only metricsSummary is reported.
        return TelleroResponseV1(
                currentlySelectedDates = currentlySelectedDates ?: throw JsonDataException("Required property 'currentlySelectedDates' missing at ${reader.path}"),
                metricsSummary = metricsSummary ?: throw JsonDataException("Required property 'metricsSummary' missing at ${reader.path}"),
                selectedDateRange = selectedDateRange ?: throw JsonDataException("Required property 'selectedDateRange' missing at ${reader.path}"),
                dateRanges = dateRanges ?: throw JsonDataException("Required property 'dateRanges' missing at ${reader.path}"),
                trafficBreakdown = trafficBreakdown,
                listings = listings ?: throw JsonDataException("Required property 'listings' missing at ${reader.path}"),
                selectedSalesChannel = selectedSalesChannel ?: throw JsonDataException("Required property 'selectedSalesChannel' missing at ${reader.path}"),
                salesChannels = salesChannels,
                currencyFilter = currencyFilter,
                currencyOptions = currencyOptions ?: throw JsonDataException("Required property 'currencyOptions' missing at ${reader.path}"),
                incompleteError = incompleteError,
                normeTro = normeTro,
                externalAdsLink = externalAdsLink
        )
    }

    /**
     * A null value throws rather than writing JSON null, so callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TelleroResponseV1?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key name written here matches an entry in options, so output from toJson reads
        // back through fromJson into an equal object.
        writer.beginObject()
        writer.name("selected_dates_string")
        stringAdapter.toJson(writer, value.currentlySelectedDates)
        writer.name("metrics_summary")
        metricsSummaryResponseAdapter.toJson(writer, value.metricsSummary)
        writer.name("selected_date_range")
        telleroSelectionResponseAdapter.toJson(writer, value.selectedDateRange)
        writer.name("date_ranges")
        listOfTelleroSelectionResponseAdapter.toJson(writer, value.dateRanges)
        writer.name("traffic_breakdown")
        // Null optional properties are passed on to their adapters. Whether the key then appears
        // with a null value depends on the writer's serializeNulls setting.
        nullableTrafficBreakdownResponseV1Adapter.toJson(writer, value.trafficBreakdown)
        writer.name("listings")
        listingResponseAdapter.toJson(writer, value.listings)
        writer.name("selected_sales_channel")
        salesChannelResponseAdapter.toJson(writer, value.selectedSalesChannel)
        writer.name("sales_channels")
        nullableListOfSalesChannelResponseAdapter.toJson(writer, value.salesChannels)
        writer.name("currency_filter")
        nullableStringAdapter.toJson(writer, value.currencyFilter)
        writer.name("currency_filter_options")
        listOfStringAdapter.toJson(writer, value.currencyOptions)
        writer.name("error")
        nullableTelleroErrorResponseAdapter.toJson(writer, value.incompleteError)
        writer.name("product_tour")
        nullableTelleroTourResponseAdapter.toJson(writer, value.normeTro)
        writer.name("external_ads_link")
        nullableEtsyExternalAdsLinkAdapter.toJson(writer, value.externalAdsLink)
        writer.endObject()
    }
}
