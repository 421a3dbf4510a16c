/*
 * Converts JSON objects into Price values and back, using Moshi. fromJson reads the object once,
 * keeping each of the six known keys' decoded value and a flag saying the key appeared. It then
 * copies only the flagged values over a default Price, so keys that are absent keep the
 * constructor's defaults. toJson writes all six keys in a fixed order. One shared Int? adapter and
 * one shared String? adapter do the work for each value.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * match it. To add a key, append it here and add a branch with the new index.
     */
    private val options = JsonReader.Options.of("amount", "divisor", "currency_code", "currency_formatted_short", "currency_formatted_long", "currency_formatted_raw")
    /**
     * This adapter serves both amount and divisor; the last argument only labels the lookup in
     * Moshi's error messages.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "currencyCode")
    /**
     * Throws if the next token is not an object, so a JSON null at this position fails instead of
     * giving null. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Price? {
        reader.beginObject()
        var amount: Int? = null
        var amountSet = false
        var divisor: Int? = null
        var divisorSet = false
        var currencyCode: String? = null
        var currencyCodeSet = false
        var currencyFormattedShort: String? = null
        var currencyFormattedShortSet = false
        var currencyFormattedLong: String? = null
        var currencyFormattedLongSet = false
        var currencyFormattedRaw: String? = null
        var currencyFormattedRawSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    amountSet = true
                }
                1 -> {
                    divisor = nullableIntAdapter.fromJson(reader)
                    divisorSet = true
                }
                2 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    currencyCodeSet = true
                }
                3 -> {
                    currencyFormattedShort = nullableStringAdapter.fromJson(reader)
                    currencyFormattedShortSet = true
                }
                4 -> {
                    currencyFormattedLong = nullableStringAdapter.fromJson(reader)
                    currencyFormattedLongSet = true
                }
                5 -> {
                    currencyFormattedRaw = nullableStringAdapter.fromJson(reader)
                    currencyFormattedRawSet = true
                }
                -1 -> {
                    // Index -1 means the name is not in options. Both the name and its whole
                    // value, even if nested, are consumed so the loop stays lined up on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from Price() and copying lets an absent key keep whatever default Price
        // declares, while a key sent as null sets null. For example, {"amount": 500} gives amount
        // 500 and leaves every other field at its default.
        val result = Price()
        return result.copy(
            amount = if (amountSet) amount else result.amount,
            divisor = if (divisorSet) divisor else result.divisor,
            currencyCode = if (currencyCodeSet) currencyCode else result.currencyCode,
            currencyFormattedShort = if (currencyFormattedShortSet) currencyFormattedShort else result.currencyFormattedShort,
            currencyFormattedLong = if (currencyFormattedLongSet) currencyFormattedLong else result.currencyFormattedLong,
            currencyFormattedRaw = if (currencyFormattedRawSet) currencyFormattedRaw else result.currencyFormattedRaw
        )
    }

    override fun toJson(writer: JsonWriter, value: Price?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether those null pairs appear in the output.
        writer.beginObject()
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

    override fun toString(): String {
        // 41 is only the starting capacity; "GeneratedJsonAdapter(Price)" is 27 characters.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("Price")
        sb.append(')')
        return sb.toString()
    }
}
