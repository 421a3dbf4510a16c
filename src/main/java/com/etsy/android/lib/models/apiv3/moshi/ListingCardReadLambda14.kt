/*
 * Reads the value for one string field of a ListingCard from the shared reader. It consumes
 * exactly one token, so the caller must have the reader positioned on that field's value.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

internal class ListingCardReadLambda14(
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
     * Moshi's nextString also accepts a number token and returns its text, so 12.50 gives "12.50".
     * A null, boolean, array or object token throws instead of returning.
     */
    override fun invoke(): String =
        reader.nextString()
}
