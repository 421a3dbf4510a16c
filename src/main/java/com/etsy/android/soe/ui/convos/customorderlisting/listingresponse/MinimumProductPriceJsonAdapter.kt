/*
 * Converts MinimumProductPrice to and from a six-key JSON object and mirrors the layout of
 * MaximumProductPriceJsonAdapter. Keys are matched by index against the options table and decoded
 * through a shared Int adapter or a shared String adapter. Each decoded value is recorded with a
 * flag marking that its key was seen. After endObject, a default instance is copied with only the
 * flagged fields replaced. toJson emits the keys in the same order, and a null value is rejected
 * unless the adapter is wrapped with nullSafe().
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class MinimumProductPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinimumProductPrice>() {

    /**
     * The indexes 0 to 5 in this list are the branch numbers in fromJson, so adding or moving a
     * key means updating both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "divisor",
        "currency_code",
        "currency_formatted_short",
        "currency_formatted_long",
        "currency_formatted_raw")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * A single String adapter serves all four String fields; the name given to moshi.adapter only
     * labels the lookup and does not tie it to currencyCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    override fun fromJson(reader: JsonReader): MinimumProductPrice {
        var amount: Int? = null
        var divisor: Int? = null
        var currencyCode: String? = null
        var currencyFormattedShort: String? = null
        var currencyFormattedLong: String? = null
        var currencyFormattedRaw: String? = null
        var amount_isSet = false
        var divisor_isSet = false
        var currencyCode_isSet = false
        var currencyFormattedShort_isSet = false
        var currencyFormattedLong_isSet = false
        var currencyFormattedRaw_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key repeated in one object overwrites the earlier
            // value, so {"divisor": 100, "divisor": null} ends with divisor null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    amount_isSet = true
                }
                1 -> {
                    divisor = nullableIntAdapter.fromJson(reader)
                    divisor_isSet = true
                }
                2 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    currencyCode_isSet = true
                }
                3 -> {
                    currencyFormattedShort = nullableStringAdapter.fromJson(reader)
                    currencyFormattedShort_isSet = true
                }
                4 -> {
                    currencyFormattedLong = nullableStringAdapter.fromJson(reader)
                    currencyFormattedLong_isSet = true
                }
                5 -> {
                    currencyFormattedRaw = nullableStringAdapter.fromJson(reader)
                    currencyFormattedRaw_isSet = true
                }
            }
        }
        reader.endObject()
        // The no-argument call depends on every property having a default; a new non-null property
        // without a default would stop this line compiling.
        val result = MinimumProductPrice(
            
        )
        // Each field takes the parsed value only when its key appeared. For {"currency_code":
        // "USD", "amount": 250}, currencyCode becomes "USD", amount becomes 250, and divisor and
        // the formatted strings stay null.
        return result.copy(
            amount = if (amount_isSet) amount else result.amount,
            divisor = if (divisor_isSet) divisor else result.divisor,
            currencyCode = if (currencyCode_isSet) currencyCode else result.currencyCode,
            currencyFormattedShort = if (currencyFormattedShort_isSet) currencyFormattedShort else result.currencyFormattedShort,
            currencyFormattedLong = if (currencyFormattedLong_isSet) currencyFormattedLong else result.currencyFormattedLong,
            currencyFormattedRaw = if (currencyFormattedRaw_isSet) currencyFormattedRaw else result.currencyFormattedRaw)
    }

    override fun toJson(writer: JsonWriter, value: MinimumProductPrice?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in declaration order, so output always lists amount first and
        // currency_formatted_raw last, whatever order the input had.
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("divisor")
        nullableIntAdapter.toJson(writer, value.divisor)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("currency_formatted_short")
        nullableStringAdapter.toJson(writer, value.currencyFormattedShort)
        writer.name("currency_formatted_long")
        nullableStringAdapter.toJson(writer, value.currencyFormattedLong)
        writer.name("currency_formatted_raw")
        nullableStringAdapter.toJson(writer, value.currencyFormattedRaw)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MinimumProductPrice)"
}
