/*
 * Reads a JSON array of listing images and appends the non-null ones to the card's listingImages
 * in array order. It returns whether that collection changed.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.ListingImage
import com.etsy.android.lib.models.apiv3.ListingCard
import com.squareup.moshi.JsonReader

internal class ListingCardReadLambda18(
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
    override fun invoke(): Boolean {
        val listingImages = listingCard.listingImages
        // Images collect in a local list first. If any element fails to parse, or endArray throws,
        // the exception leaves listingImages untouched.
        val list = ArrayList<ListingImage>()
        // Reads the whole array, skipping null images
        reader.beginArray()
        while (reader.hasNext()) {
            val image = listingImageJsonAdapter.fromJson(reader)
            if (image != null) {
                list.add(image)
            }
        }
        reader.endArray()
        // For example, [a, null, b] adds a and b. An empty array adds nothing, and by the
        // collection contract addAll then reports false.
        return listingImages.addAll(list)
    }
}
