/*
 * Bundles a JsonReader, a ListingCard and several adapters into a no-argument function; each call
 * consumes the reader's next value as an Int.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

class ListingCardJsonAdapterFromJsonReadObjectLambda7(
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
        // Moshi's nextInt also accepts a numeric string such as "42", but throws when the value,
        // e.g. 4.5, isn't an exact Int.
        return reader.nextInt()
    }
}
