/*
 * Converts ConvoDetail.PastOrderHistory, which holds only a total order count, to and from JSON
 * with Moshi. fromJson requires total_orders to be present and non-null and skips any other keys.
 * toJson writes that single key back.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConvoDetail_PastOrderHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ConvoDetail
.PastOrderHistory>() {
    // With a single option, selectName returns 0 for total_orders and -1 for anything else.
    private val options: JsonReader.Options = JsonReader.Options.of("total_orders")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalOrders")

    override fun fromJson(reader: JsonReader): ConvoDetail.PastOrderHistory {
        var totalOrders: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, before the rest of the object is read.
                0 -> totalOrders = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'totalOrders' was null at " +
                                "${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"total_orders":5,"x":1} gives totalOrders 5, while {} throws "Required
        // property" with the reader's path.
        return ConvoDetail.PastOrderHistory(
                totalOrders = totalOrders ?: throw
                JsonDataException("Required property 'totalOrders' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ConvoDetail.PastOrderHistory?) {
        // A null value is rejected; use nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("total_orders")
        intAdapter.toJson(writer, value.totalOrders)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ConvoDetail.PastOrderHistory").append(')')
    }
}
