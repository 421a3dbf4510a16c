/*
 * Reads and writes Channel through Moshi's streaming API. fromJson sends each known key to a Price
 * or Integer delegate, skips unknown keys and overlays the keys it saw onto a default Channel,
 * while toJson writes price, quantity and channel_id in that order.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "price", "quantity",
        "channel_id"
    )

    val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "price")

    /**
     * Shared by quantity and channelId; as the boxed Integer adapter it reads JSON null as null
     * but throws on fractional numbers like 2.5.
     */
    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): Channel {
        // Throws JsonDataException if the next token is not an object, so a top-level JSON null
        // needs nullSafe().
        reader.beginObject()

        var price: Price? = null
        var quantity: Int? = null
        var channelId: Int? = null

        var priceSet = false
        var quantitySet = false
        var channelIdSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = nullablePriceAdapter.fromJson(reader)
                    priceSet = true
                }
                1 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    quantitySet = true
                }
                2 -> {
                    channelId = nullableIntAdapter.fromJson(reader)
                    channelIdSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Absent keys fall back to this instance's defaults, which are all null; for example
        // {"quantity": null} and {} both give quantity null.
        val result = Channel()
        return result.copy(
            price = if (priceSet) price else result.price,
            quantity = if (quantitySet) quantity else result.quantity,
            channelId = if (channelIdSet) channelId else result.channelId
        )
    }

    override fun toJson(writer: JsonWriter, value: Channel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value.price)

        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)

        writer.name("channel_id")
        nullableIntAdapter.toJson(writer, value.channelId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Channel)"
    }
}
