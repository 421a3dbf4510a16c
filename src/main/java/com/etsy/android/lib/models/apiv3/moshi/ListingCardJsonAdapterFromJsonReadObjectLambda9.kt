/*
 * Packs a JsonReader, a ListingCard and several adapters into a no-argument function; calling it
 * yields the String that nextStringUnescaped reads from that reader.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import app.util.nextStringUnescaped

class ListingCardJsonAdapterFromJsonReadObjectLambda9(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : () -> String {
    override fun invoke(): String {
        // Each call advances the reader, so calling this twice returns two successive values, not
        // the same one twice.
        return reader.nextStringUnescaped()
    }
}
