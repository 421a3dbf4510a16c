/*
 * Wraps a JsonReader, a ListingCard and several adapters as a no-argument function; calling it
 * takes the reader's next value as an Int.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

class ListingCardJsonAdapterFromJsonReadObjectLambda8(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : () -> Int {
    override fun invoke(): Int {
        // Each call advances the reader, so two calls return two successive values; a string like
        // "8" parses to 8, while 8.5 throws.
        return reader.nextInt()
    }
}
