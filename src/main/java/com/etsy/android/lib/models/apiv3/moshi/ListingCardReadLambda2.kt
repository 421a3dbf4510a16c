/*
 * Reads the value for a string field of a ListingCard as text. Each call consumes one token from
 * the reader.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

internal class ListingCardReadLambda2(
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
     * Number tokens also succeed here: -4 comes back as "-4". A null, boolean, array or object
     * token makes Moshi throw rather than return an empty string.
     */
    override fun invoke(): String =
        reader.nextString()
}
