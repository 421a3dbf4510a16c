/*
 * Reads one string from a Moshi JsonReader through the nextStringUnescaped extension each time it
 * is invoked, holding the reader, a ListingCard and several JSON adapters fixed at construction.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader
import app.util.nextStringUnescaped
import kotlin.jvm.internal.Lambda

class ListingCardJsonAdapterReadObjectLambda22(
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
     * The result depends on the reader's current position, so the order of calls against the
     * shared reader matters.
     */
    override fun invoke() =
        reader.nextStringUnescaped()
}
