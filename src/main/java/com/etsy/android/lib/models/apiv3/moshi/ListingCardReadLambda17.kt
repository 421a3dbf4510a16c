/*
 * Parses a nested SearchImpressionMetadata object from the reader's current value and returns it
 * to the caller. Unlike the image readers, it stores nothing on listingCard.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.SearchImpressionMetadata
import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

internal class ListingCardReadLambda17(
    private val reader: JsonReader,
    private val listingCard: ListingCard,
    private val moneyJsonAdapter: MoneyJsonAdapter,
    private val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    private val listingImageJsonAdapter: ListingImageJsonAdapter,
    private val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    private val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    private val promotionJsonAdapter: PromotionJsonAdapter,
    private val promotionDataJsonAdapter: PromotionDataJsonAdapter,
) : () -> SearchImpressionMetadata {
    /**
     * All parsing rules live in the adapter. This call only passes it the shared reader, so where
     * the reader stands afterwards depends on how much the adapter consumes.
     */
    override fun invoke(): SearchImpressionMetadata =
        searchImpressionMetadataJsonAdapter.fromJson(reader)
}
