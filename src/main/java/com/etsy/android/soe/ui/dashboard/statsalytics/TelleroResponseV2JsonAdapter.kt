/*
 * Converts TelleroResponseV2 to and from JSON by streaming. fromJson matches each key against a
 * fixed name table and hands the value to the delegate adapter that Moshi supplies for that
 * property's type. It collects the results in local variables before building the object. Required
 * properties are checked twice: once when a value reads as null, and again after the object ends
 * in case the key never appeared. toJson writes the same thirteen keys in a fixed order, so its
 * output uses exactly the names fromJson reads.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes TelleroResponseV2 field by field, handing each property to a delegate
 * adapter for its type.
 */
internal class TelleroResponseV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelleroResponseV2>() {
    /**
     * Order matters here. selectName returns the index of the matching name in this list, and that
     * index picks the branch in fromJson. Inserting or reordering names without renumbering the
     * when branches would send values to the wrong property. Names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected_dates_string",
            "metrics_summary", "selected_date_range", "date_ranges", "traffic_breakdown", "listings",
            "selected_sales_channel", "sales_channels", "currency_filter",
            "currency_filter_options", "error", "product_tour", "external_ads_link")

    /**
     * Delegate adapters are resolved once, in the constructor, and reused on every call. Nullable
     * and non-null variants request the same Java class, and only the Kotlin nullability decides
     * whether fromJson rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "currentlySelectedDates")

    private val metricsSummaryResponseAdapter: JsonAdapter<MetricsSummaryResponse> =
            moshi.adapter<MetricsSummaryResponse>(MetricsSummaryResponse::class.java, emptySet(),
            "metricsSummary")

    private val telleroSelectionResponseAdapter:
            JsonAdapter<TelleroSelectionResponse> =
            moshi.adapter<TelleroSelectionResponse>(TelleroSelectionResponse::class.java,
            emptySet(), "selectedDateRange")

    /**
     * Types.newParameterizedType builds List<TelleroSelectionResponse>, so Moshi supplies a list
     * adapter that decodes each element with the element type's adapter.
     */
    private val listOfTelleroSelectionResponseAdapter:
            JsonAdapter<List<TelleroSelectionResponse>> =
            moshi.adapter<List<TelleroSelectionResponse>>(Types.newParameterizedType(List::class.java,
            TelleroSelectionResponse::class.java), emptySet(), "dateRanges")

    private val nullableTrafficBreakdownResponseV2Adapter:
            JsonAdapter<TrafficBreakdownResponseV2?> =
            moshi.adapter<TrafficBreakdownResponseV2?>(TrafficBreakdownResponseV2::class.java,
            emptySet(), "trafficBreakdown")

    private val listingResponseAdapter: JsonAdapter<ListingResponse> =
            moshi.adapter<ListingResponse>(ListingResponse::class.java, emptySet(),
            "listings")

    private val salesChannelResponseAdapter: JsonAdapter<SalesChannelResponse> =
            moshi.adapter<SalesChannelResponse>(SalesChannelResponse::class.java, emptySet(),
            "selectedSalesChannel")

    private val nullableListOfSalesChannelResponseAdapter:
            JsonAdapter<List<SalesChannelResponse>?> =
            moshi.adapter<List<SalesChannelResponse>?>(Types.newParameterizedType(List::class.java,
            SalesChannelResponse::class.java), emptySet(), "salesChannels")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "currencyFilter")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "currencyOptions")

    private val nullableTelleroErrorResponseAdapter:
            JsonAdapter<TelleroErrorResponse?> =
            moshi.adapter<TelleroErrorResponse?>(TelleroErrorResponse::class.java, emptySet(),
            "incompleteError")

    private val nullableTelleroTourResponseAdapter:
            JsonAdapter<TelleroTourResponse?> =
            moshi.adapter<TelleroTourResponse?>(TelleroTourResponse::class.java, emptySet(),
            "normeTro")

    private val nullableEtsyExternalAdsLinkAdapter: JsonAdapter<EtsyExternalAdsLink?> =
            moshi.adapter<EtsyExternalAdsLink?>(EtsyExternalAdsLink::class.java, emptySet(),
            "externalAdsLink")

    public override fun fromJson(reader: JsonReader): TelleroResponseV2 {
        reader.beginObject()
        // Each slot starts as null, meaning not seen yet; for required properties, null after the
        // loop means the key never arrived.
        var currentlySelectedDates: String? = null
        var metricsSummary: MetricsSummaryResponse? = null
        var selectedDateRange: TelleroSelectionResponse? = null
        var dateRanges: List<TelleroSelectionResponse>? = null
        var trafficBreakdown: TrafficBreakdownResponseV2? = null
        var listings: ListingResponse? = null
        var selectedSalesChannel: SalesChannelResponse? = null
        var salesChannels: List<SalesChannelResponse>? = null
        var currencyFilter: String? = null
        var currencyOptions: List<String>? = null
        var error: TelleroErrorResponse? = null
        var normeTro: TelleroTourResponse? = null
        var externalAdsLink: EtsyExternalAdsLink? = null
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one, because each branch simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property fails right here, with the was-null
                    // message and reader.path, before any later keys are read.
                    currentlySelectedDates = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'currentlySelectedDates' was null at ${reader.path}")
                }
                1 -> {
                    metricsSummary = metricsSummaryResponseAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'metricsSummary' was null at ${reader.path}")
                }
                2 -> {
                    selectedDateRange = telleroSelectionResponseAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                            "Non-null value 'selectedDateRange' was null at ${reader.path}")
                }
                3 -> {
                    dateRanges = listOfTelleroSelectionResponseAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'dateRanges' was null at ${reader.path}")
                }
                // Optional properties accept null, so an explicit JSON null and an absent key both
                // leave the slot null.
                4 -> trafficBreakdown = nullableTrafficBreakdownResponseV2Adapter.fromJson(reader)
                5 -> listings = listingResponseAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'listings' was null at ${reader.path}")
                6 -> {
                    selectedSalesChannel = salesChannelResponseAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                            "Non-null value 'selectedSalesChannel' was null at ${reader.path}")
                }
                // salesChannels stays null when its key is missing, unlike selectedSalesChannel,
                // which is required.
                7 -> salesChannels = nullableListOfSalesChannelResponseAdapter.fromJson(reader)
                8 -> currencyFilter = nullableStringAdapter.fromJson(reader)
                9 -> {
                    currencyOptions = listOfStringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'currencyOptions' was null at ${reader.path}")
                }
                // The JSON key error is stored in a local named error and later passed to the
                // constructor as incompleteError.
                10 -> error = nullableTelleroErrorResponseAdapter.fromJson(reader)
                11 -> normeTro = nullableTelleroTourResponseAdapter.fromJson(reader)
                12 -> externalAdsLink = nullableEtsyExternalAdsLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so reader.path in a missing-property message
        // refers to the position after this object was closed.
        reader.endObject()
        // For example, a body lacking listings passes the loop and then throws the Required
        // property listings missing error. A body with listings set to null fails earlier, in the
        // branch for index 5.
        return TelleroResponseV2(
            currentlySelectedDates = currentlySelectedDates
                    ?: throw JsonDataException(
                    "Required property 'currentlySelectedDates' missing at ${reader.path}"),
            metricsSummary = metricsSummary ?: throw JsonDataException(
                    "Required property 'metricsSummary' missing at ${reader.path}"),
            selectedDateRange = selectedDateRange ?: throw JsonDataException(
                    "Required property 'selectedDateRange' missing at ${reader.path}"),
            dateRanges = dateRanges ?: throw JsonDataException(
                    "Required property 'dateRanges' missing at ${reader.path}"),
            trafficBreakdown = trafficBreakdown,
            listings = listings ?: throw JsonDataException(
                    "Required property 'listings' missing at ${reader.path}"),
            selectedSalesChannel = selectedSalesChannel ?: throw JsonDataException(
                    "Required property 'selectedSalesChannel' missing at ${reader.path}"),
            salesChannels = salesChannels,
            currencyFilter = currencyFilter,
            currencyOptions = currencyOptions ?: throw JsonDataException(
                    "Required property 'currencyOptions' missing at ${reader.path}"),
            incompleteError = error,
            normeTro = normeTro,
            externalAdsLink = externalAdsLink
        )
    }

    /**
     * Only non-null values are accepted; callers that may pass null must use this adapter's
     * nullSafe() wrapper, which handles null before reaching here.
     */
    public override fun toJson(writer: JsonWriter, value: TelleroResponseV2?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the nullable ones; whether a null value appears as null
        // or is left out depends on the writer's serializeNulls setting.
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
        nullableTrafficBreakdownResponseV2Adapter.toJson(writer, value.trafficBreakdown)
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
        // incompleteError goes back out under the key error, matching what fromJson reads.
        writer.name("error")
        nullableTelleroErrorResponseAdapter.toJson(writer, value.incompleteError)
        writer.name("product_tour")
        nullableTelleroTourResponseAdapter.toJson(writer, value.normeTro)
        writer.name("external_ads_link")
        nullableEtsyExternalAdsLinkAdapter.toJson(writer, value.externalAdsLink)
        writer.endObject()
    }

    /**
     * 51 is only a starting capacity. The result, GeneratedJsonAdapter(TelleroResponseV2), is
     * 43 characters long.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("StatslyticsResponseV2").append(')')
    }
}
