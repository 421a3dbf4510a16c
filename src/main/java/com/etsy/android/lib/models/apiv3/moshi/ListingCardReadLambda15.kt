/*
 * Parses one listing image at the reader's position and appends it to the card's listingImages.
 * The card is changed in place, and each call handles exactly one image value.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

internal class ListingCardReadLambda15(
    private val reader: JsonReader,
    private val listingCard: ListingCard,
    private val moneyJsonAdapter: MoneyJsonAdapter,
    private val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    private val listingImageJsonAdapter: ListingImageJsonAdapter,
    private val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    private val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    private val promotionJsonAdapter: PromotionJsonAdapter,
    private val promotionDataJsonAdapter: PromotionDataJsonAdapter,
) : () -> Boolean {
    /**
     * The Boolean returned is whatever add on listingImages reports, not the parsed image itself.
     */
    override fun invoke(): Boolean =
        listingCard.listingImages.add(listingImageJsonAdapter.fromJson(reader))
}
