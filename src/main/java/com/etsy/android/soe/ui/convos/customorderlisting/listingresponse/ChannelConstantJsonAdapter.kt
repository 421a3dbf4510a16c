/*
 * Converts ChannelConstant to and from JSON through Moshi's streaming reader and writer, using
 * delegate adapters built once in the constructor. fromJson matches each key by its index in
 * options, records which keys it saw and overlays those values on a default ChannelConstant, while
 * toJson writes all four keys in a fixed order. Moshi finds this class for the @JsonClass type by
 * its name, so renaming it breaks that lookup.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelConstantJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelConstant>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * keep this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "sales_channel_id", "maximum_product_quantity",
        "minimum_product_price", "maximum_product_price"
    )

    /**
     * The boxed Integer type lets a JSON null read as null; this one instance serves both
     * salesChannelId and maximumProductQuantity, and a fractional or out-of-int-range number such
     * as 3000000000 throws JsonDataException.
     */
    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "salesChannelId")

    val nullableMinimumProductPriceAdapter: JsonAdapter<MinimumProductPrice?> =
        moshi.adapter(
            MinimumProductPrice::class.java,
            emptySet(), "minimumProductPrice"
        )

    val nullableMaximumProductPriceAdapter: JsonAdapter<MaximumProductPrice?> =
        moshi.adapter(
            MaximumProductPrice::class.java,
            emptySet(), "maximumProductPrice"
        )
    override fun fromJson(reader: JsonReader): ChannelConstant {
        reader.beginObject()

        var salesChannelId: Int? = null
        var maximumProductQuantity: Int? = null
        var minimumProductPrice: MinimumProductPrice? = null
        var maximumProductPrice: MaximumProductPrice? = null

        // An absent key keeps the constructor default, while an explicit JSON null overrides it;
        // since every default here is null, both cases end as null.
        var salesChannelIdSet = false
        var maximumProductQuantitySet = false
        var minimumProductPriceSet = false
        var maximumProductPriceSet = false

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a key repeated in the JSON is read
            // again and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    salesChannelId = nullableIntAdapter.fromJson(reader)
                    salesChannelIdSet = true
                }
                1 -> {
                    maximumProductQuantity = nullableIntAdapter.fromJson(reader)
                    maximumProductQuantitySet = true
                }
                2 -> {
                    minimumProductPrice = nullableMinimumProductPriceAdapter.fromJson(reader)
                    minimumProductPriceSet = true
                }
                3 -> {
                    maximumProductPrice = nullableMaximumProductPriceAdapter.fromJson(reader)
                    maximumProductPriceSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so the loop
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"sales_channel_id": 3, "extra": 1} yields salesChannelId 3, and the other
        // three fields come from this default instance, so all are null.
        val result = ChannelConstant()
        return result.copy(
            salesChannelId = if (salesChannelIdSet) salesChannelId else result.salesChannelId,
            maximumProductQuantity = if (maximumProductQuantitySet) {
                maximumProductQuantity
            } else {
                result.maximumProductQuantity
            },
            minimumProductPrice = if (minimumProductPriceSet) {
                minimumProductPrice
            } else {
                result.minimumProductPrice
            },
            maximumProductPrice = if (maximumProductPriceSet) {
                maximumProductPrice
            } else {
                result.maximumProductPrice
            }
        )
    }
    override fun toJson(writer: JsonWriter, value: ChannelConstant?) {
        // Only non-null values are accepted; callers that may hold null must wrap this adapter in
        // nullSafe(), which writes JSON null itself.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sales_channel_id")
        nullableIntAdapter.toJson(writer, value.salesChannelId)

        writer.name("maximum_product_quantity")
        nullableIntAdapter.toJson(writer, value.maximumProductQuantity)

        writer.name("minimum_product_price")
        nullableMinimumProductPriceAdapter.toJson(writer, value.minimumProductPrice)

        writer.name("maximum_product_price")
        nullableMaximumProductPriceAdapter.toJson(writer, value.maximumProductPrice)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelConstant)"
    }
}
