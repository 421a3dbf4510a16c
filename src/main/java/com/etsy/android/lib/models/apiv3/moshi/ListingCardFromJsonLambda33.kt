/*
 * Reads a JSON array of promotions from the shared reader, turns each element into a Promotion
 * through the promotion adapter and stores the resulting list on the held ListingCard, replacing
 * its previous list.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.etsy.android.lib.models.apiv3.Promotion
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardFromJsonLambda33(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The list is assigned only after the apply block finishes, so a failure mid-array leaves
        // promotions unchanged.
        listingCard.promotions = mutableListOf<Promotion>().apply {
            // A JSON null here makes beginArray throw rather than leave promotions empty.
            reader.beginArray()
            while (reader.hasNext()) {
                // Null adapter results are dropped, so [p1, null, p2] yields two entries.
                promotionJsonAdapter.fromJson(reader)?.let {
                    add(it)
                }
            }
            reader.endArray()
        }
    }
}
