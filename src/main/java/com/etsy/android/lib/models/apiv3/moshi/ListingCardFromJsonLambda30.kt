/*
 * Reads one JSON boolean from the shared Moshi reader as a zero-argument function, so the read can
 * be handed around and run when its value is reached.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardFromJsonLambda30(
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
     * nextBoolean consumes the token and advances the reader; a null, string or number token makes
     * Moshi throw JsonDataException instead of returning false.
     */
    override fun invoke() = reader.nextBoolean()
}
