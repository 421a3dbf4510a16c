package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import app.util.nextStringUnescaped

/**
 * Supplies one string field of a ListingCard; the shared nextStringUnescaped routine decides how the
 * reader's current token is turned into that string.
 */
internal class ListingCardReadLambda13(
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
    override fun invoke(): String =
        reader.nextStringUnescaped()
}
