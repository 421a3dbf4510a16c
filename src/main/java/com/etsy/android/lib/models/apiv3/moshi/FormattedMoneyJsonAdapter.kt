/*
 * Moshi adapter that reads a JSON object into FormattedMoney. It takes the format string and a
 * list of Money arguments and skips any other key.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.squareup.moshi.FromJson
import app.util.nextOrNull
import app.util.nextStringUnescaped
import com.etsy.android.lib.models.apiv3.FormattedMoney
import com.etsy.android.lib.models.apiv3.Money
import com.squareup.moshi.JsonReader

class FormattedMoneyJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): FormattedMoney {
        val formattedMoney = FormattedMoney()
        // One MoneyJsonAdapter is created per call and reused for every element of the arguments
        // array.
        val moneyAdapter = MoneyJsonAdapter()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "format" -> formattedMoney.formatString = reader.nextOrNull { reader.nextStringUnescaped() }
                "arguments" -> reader.nextOrNull {
                    val arguments = mutableListOf<Money>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val element = moneyAdapter.fromJson(reader)
                        // Elements that the Money adapter returns as null are dropped, so the list
                        // can be shorter than the JSON array.
                        if (element != null) {
                            arguments.add(element)
                        }
                    }
                    reader.endArray()
                    // Assigned after the array closes. If this block does not run, arguments keeps
                    // the value FormattedMoney was constructed with.
                    formattedMoney.arguments = arguments
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return formattedMoney
    }
}
