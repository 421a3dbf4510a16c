/*
 * Moshi adapter that reads a JSON object into FreeShippingData, setting the copy text, three flags
 * and a promotion id from their keys and skipping all other keys. Each read goes through
 * nextOrDefault with a default that fits the field's type: an empty string, false or 0L.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.squareup.moshi.FromJson
import app.util.nextOrDefault
import app.util.nextStringUnescaped
import com.etsy.android.lib.models.apiv3.FreeShippingData
import com.squareup.moshi.JsonReader

class FreeShippingDataJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): FreeShippingData {
        val freeShippingData = FreeShippingData()

        // Fields whose keys are absent from the JSON are left untouched, so they keep the values
        // FreeShippingData was constructed with.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "free_shipping_copy" -> {
                    freeShippingData.freeShippingCopy = reader.nextOrDefault("") {
                        reader.nextStringUnescaped()
                    }
                }
                "has_free_shipping" -> {
                    freeShippingData.hasFreeShipping = reader.nextOrDefault(false) { reader.nextBoolean() }
                }
                "is_buyer_promise_eligible" -> {
                    freeShippingData.buyerPromiseEligible = reader.nextOrDefault(false) { reader.nextBoolean() }
                }
                "has_min" -> {
                    freeShippingData.hasMinimum = reader.nextOrDefault(false) { reader.nextBoolean() }
                }
                "promotion_id" -> {
                    // Read as a Long, so ids beyond Int range are kept whole.
                    freeShippingData.promotionId = reader.nextOrDefault(0L) { reader.nextLong() }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return freeShippingData
    }
}
