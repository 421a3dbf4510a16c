package com.etsy.android.lib.models.apiv3.moshi

import app.util.nextStringUnescaped
import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardFromJsonLambda4(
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
     * Delegates to nextStringUnescaped on the shared reader; since reads advance it,
     * invoking twice for one field consumes the following token.
     */
    override fun invoke() = reader.nextStringUnescaped()
}
