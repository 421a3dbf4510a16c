/*
 * Parses one FreeShippingData value from a Moshi JsonReader when invoked, by handing the captured
 * reader to the captured FreeShippingDataJsonAdapter, with a ListingCard and other adapters held
 * alongside.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.FreeShippingData
import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardJsonAdapterReadObjectLambda25(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : Lambda<FreeShippingData>(0), () -> FreeShippingData {
    /**
     * The adapter reads from the same reader these lambdas share, so parsing starts at whatever
     * value that reader points to now.
     */
    override fun invoke() =
        freeShippingDataJsonAdapter.fromJson(reader)
}
