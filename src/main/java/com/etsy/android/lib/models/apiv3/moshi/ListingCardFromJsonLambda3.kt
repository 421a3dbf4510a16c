package com.etsy.android.lib.models.apiv3.moshi

import app.util.nextStringUnescaped
import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardFromJsonLambda3(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : Lambda<String>(0), () -> String {
    /**
     * Reads through nextStringUnescaped on the shared reader, which every read
     * advances, so call this once per matching field or the next token is read.
     */
    override fun invoke() = reader.nextStringUnescaped()
}
