/*
 * Wraps a single boolean read on the reader it holds, giving the parser a function it can call
 * once when the matching value comes up.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardFromJsonLambda31(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : Lambda<Boolean>(0), () -> Boolean {
    /**
     * Each call consumes exactly one token; a quoted "true" or a JSON null is not coerced and
     * makes Moshi throw JsonDataException.
     */
    override fun invoke() = reader.nextBoolean()
}
