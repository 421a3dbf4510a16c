/*
 * Reads one JSON number from the shared reader and narrows it to Float, as a function the parser
 * can call for that value.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardFromJsonLambda6(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : Lambda<Float>(0), () -> Float {
    /**
     * nextDouble also parses numeric strings such as "4.5"; the Float narrowing loses precision,
     * so 0.1 becomes about 0.1000000015, and doubles beyond Float range become Infinity.
     */
    override fun invoke() = reader.nextDouble().toFloat()
}
