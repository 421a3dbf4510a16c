/*
 * Parses one Promotion JSON object with Moshi, filling a new Promotion from five known keys and
 * skipping every other key. The min_order_price_money value is read by the nested MoneyJsonAdapter
 * and converted with asEtsyMoney.
 */
package com.etsy.android.lib.models.apiv3.moshi

import app.util.nextOrDefault
import app.util.nextOrNull
import app.util.nextStringUnescaped
import com.etsy.android.lib.models.apiv3.Promotion
import com.squareup.moshi.JsonReader
import java.io.IOException
import com.squareup.moshi.FromJson

class PromotionJsonAdapter {
    private val promotionId = "id"
    private val promotionEnd = "end"
    private val minOrderPrice = "min_order_price"
    private val minOrderPriceMoney = "min_order_price_money"
    private val minNumOrderItems = "min_num_order_items"

    /**
     * One instance, reused for every min_order_price_money value this adapter reads.
     */
    @JvmField
    val moneyJsonAdapter = MoneyJsonAdapter()

    @FromJson
    @Throws(IOException::class)
    fun fromJson(reader: JsonReader): Promotion {
        val promotion = Promotion()
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys must match exactly; any other key goes to skipValue, which consumes its value
            // so the loop reaches the next name.
            when (reader.nextName()) {
                minOrderPrice -> promotion.minOrderPrice =
                    nextOrDefault(reader, 0) { reader.nextInt() }
                // Unlike the other keys, this field is assigned inside the nextOrNull block, so it
                // is set only when that block runs.
                minOrderPriceMoney -> nextOrNull(reader) {
                    promotion.minOrderPriceMoney =
                        moneyJsonAdapter.fromJson(reader).asEtsyMoney()
                }
                promotionId -> promotion.promotionId =
                    nextOrDefault(reader, 0L) { reader.nextLong() }
                promotionEnd -> promotion.promotionEnd =
                    nextOrDefault(reader, 0L) { reader.nextLong() }
                minNumOrderItems -> promotion.minNumOrderItems =
                    nextOrDefault(reader, 0) { reader.nextInt() }
                else -> reader.skipValue()
            }
        }
        // Consumes the closing brace so the reader is left on whatever follows this object.
        reader.endObject()

        return promotion
    }
}
