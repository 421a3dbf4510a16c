/*
 * Produces one boolean per call by reading a captured Moshi JsonReader, with a ListingCard and
 * several JSON adapters stored next to the reader.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

/**
 * Lambda(0) declares arity zero, which matches the () -> Boolean type it also implements.
 */
class ListingCardJsonAdapterReadObjectLambda28(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke() =
        reader.nextBoolean()
}
