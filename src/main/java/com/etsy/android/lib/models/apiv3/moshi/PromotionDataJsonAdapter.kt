/*
 * Builds a PromotionData from one JSON object, walking its keys in order and routing four known
 * ones to fields via nextOrDefault, with false, 0L or 0 as fallbacks; other keys are skipped.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.PromotionData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import app.util.nextOrDefault

class PromotionDataJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): PromotionData {
        val promotionData = PromotionData()
        reader.beginObject()
        while (reader.hasNext()) {
            // The JSON key "id" lands in promotionId; e.g. {"id":5,"x":[1]} sets promotionId to 5
            // and skips the array.
            when (reader.nextName()) {
                "has_minimum" -> promotionData.hasMinimum = nextOrDefault(reader, false, reader::nextBoolean)
                "id" -> promotionData.promotionId = nextOrDefault(reader, 0L, reader::nextLong)
                "min_order_items" -> promotionData.minOrderItems = nextOrDefault(reader, 0, reader::nextInt)
                "percentage_discount" -> promotionData.percentageDiscount = nextOrDefault(reader, 0, reader::nextInt)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return promotionData
    }
}
