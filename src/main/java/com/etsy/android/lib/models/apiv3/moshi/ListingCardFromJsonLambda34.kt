/*
 * Hands the shared reader to the promotion data adapter and returns whatever PromotionData it
 * parses, as a function the parser can call when that value is reached.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.etsy.android.lib.models.apiv3.PromotionData
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Lambda

class ListingCardFromJsonLambda34(
    val reader: JsonReader,
    val listingCard: ListingCard,
    val moneyJsonAdapter: MoneyJsonAdapter,
    val formattedMoneyJsonAdapter: FormattedMoneyJsonAdapter,
    val listingImageJsonAdapter: ListingImageJsonAdapter,
    val searchImpressionMetadataJsonAdapter: SearchImpressionMetadataJsonAdapter,
    val freeShippingDataJsonAdapter: FreeShippingDataJsonAdapter,
    val promotionJsonAdapter: PromotionJsonAdapter,
    val promotionDataJsonAdapter: PromotionDataJsonAdapter
) : Lambda<PromotionData?>(0), () -> PromotionData? {
    /**
     * The result, possibly null, is returned to the caller rather than stored on listingCard,
     * unlike the promotions reader, which assigns its list itself.
     */
    override fun invoke() = promotionDataJsonAdapter.fromJson(reader)
}
