/*
 * Reads the current JSON value for a string field of a ListingCard. Each call advances the reader
 * by one token.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

internal class ListingCardReadLambda16(
    private val reader: JsonReader,
    private val listingCard: ListingCard,
    private val moneyJsonAdapter: MoneyJsonAdapter,
    private val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    private val listingImageJsonAdapter: ListingImageJsonAdapter,
    private val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    private val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    private val promotionJsonAdapter: PromotionJsonAdapter,
    private val promotionDataJsonAdapter: PromotionDataJsonAdapter,
) : () -> String {
    /**
     * A number token is accepted and returned as its text, so 3 yields "3". A JSON null or a
     * structural token makes Moshi throw, so nothing is returned for it.
     */
    override fun invoke(): String =
        reader.nextString()
}
