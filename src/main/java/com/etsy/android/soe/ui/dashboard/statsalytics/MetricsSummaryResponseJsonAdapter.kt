/*
 * Reads and writes MetricsSummaryResponse as a JSON object of four nested summaries under visits,
 * orders, revenue and conversion_rate. A single MetricItemSummaryResponse adapter from Moshi
 * handles all four values, so any change to how one summary is parsed applies to every field.
 * fromJson gathers keys in any order into nullable locals and builds the result only when all four
 * are present. toJson writes the four keys in a fixed order.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class MetricsSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetricsSummaryResponse>() {
    /**
     * Positions map to the when branches in fromJson: 0 visits, 1 orders, 2 revenue, 3
     * conversion_rate.
     */
    public final val options: JsonReader.Options = JsonReader.Options.of("visits", "orders", "revenue", "conversion_rate")

    /**
     * Requested once with no qualifier annotations and reused for all four keys.
     */
    public final val metricItemSummaryResponseAdapter: JsonAdapter<MetricItemSummaryResponse> = moshi.adapter(MetricItemSummaryResponse::class.java, emptySet(), "visits")

    public override fun toString(): String {
        return "GeneratedJsonAdapter(MetricsSummaryResponse)"
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): MetricsSummaryResponse {
        reader.beginObject()
        var visits: MetricItemSummaryResponse? = null
        var orders: MetricItemSummaryResponse? = null
        var revenue: MetricItemSummaryResponse? = null
        var conversionRate: MetricItemSummaryResponse? = null
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped along with their values. If a key appears
            // twice, the later value replaces the earlier one. A JSON null under a known key
            // throws right away, reporting the reader path of that value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    visits = metricItemSummaryResponseAdapter.fromJson(reader)
                    if (visits == null) {
                        throw JsonDataException("Non-null value 'visits' was null at ${reader.path}")
                    }
                }
                1 -> {
                    orders = metricItemSummaryResponseAdapter.fromJson(reader)
                    if (orders == null) {
                        throw JsonDataException("Non-null value 'orders' was null at ${reader.path}")
                    }
                }
                2 -> {
                    revenue = metricItemSummaryResponseAdapter.fromJson(reader)
                    if (revenue == null) {
                        throw JsonDataException("Non-null value 'revenue' was null at ${reader.path}")
                    }
                }
                3 -> {
                    conversionRate = metricItemSummaryResponseAdapter.fromJson(reader)
                    if (conversionRate == null) {
                        throw JsonDataException("Non-null value 'conversionRate' was null at ${reader.path}")
                    }
                }
            }
        }
        reader.endObject()
        var result: MetricsSummaryResponse
        // The checks report the first absent property in declaration order. For example, input
        // with only visits and revenue fails on orders, not on conversionRate.
        if (visits == null) {
            throw JsonDataException("Required property 'visits' missing at ${reader.path}")
        }
        if (orders == null) {
            throw JsonDataException("Required property 'orders' missing at ${reader.path}")
        }
        if (revenue == null) {
            throw JsonDataException("Required property 'revenue' missing at ${reader.path}")
        }
        if (conversionRate == null) {
            throw JsonDataException("Required property 'conversionRate' missing at ${reader.path}")
        }
        result = MetricsSummaryResponse(visits, orders, revenue, conversionRate)
        return result
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: MetricsSummaryResponse?) {
        // The adapter never emits JSON null itself; a null summary is rejected unless the adapter
        // is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visits")
        metricItemSummaryResponseAdapter.toJson(writer, value.visits)
        writer.name("orders")
        metricItemSummaryResponseAdapter.toJson(writer, value.orders)
        writer.name("revenue")
        metricItemSummaryResponseAdapter.toJson(writer, value.revenue)
        writer.name("conversion_rate")
        metricItemSummaryResponseAdapter.toJson(writer, value.conversionRate)
        writer.endObject()
    }
}
