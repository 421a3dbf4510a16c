/*
 * Reads one JSON object into a fresh Money, matching each key by name and storing its value in the
 * matching field; any key other than the six handled here is skipped.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.Money
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import app.util.nextOrDefault
import app.util.nextOrNull
import app.util.nextStringUnescaped

class MoneyJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Money {
        val money = Money()
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order doesn't matter: a repeated key overwrites the earlier value, a missing key
            // leaves Money's own default, and skipValue consumes an unknown value, nested objects
            // included, so the next nextName stays aligned.
            when (reader.nextName()) {
                "amount" -> money.amount = nextOrNull(reader, reader::nextStringUnescaped)
                "currency_formatted_raw" -> money.currencyFormattedRaw = nextOrDefault(reader, "", reader::nextStringUnescaped)
                "currency_code" -> money.currencyCode = nextOrDefault(reader, "", reader::nextStringUnescaped)
                "currency_formatted_long" -> money.currencyFormattedLong = nextOrDefault(reader, "", reader::nextStringUnescaped)
                "currency_formatted_short" -> money.currencyFormattedShort = nextOrDefault(reader, "", reader::nextStringUnescaped)
                "divisor" -> money.divisor = nextOrDefault(reader, 0, reader::nextInt)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return money
    }
}
