/*
 * Reads a listing card JSON object into a ListingCard for Moshi, taking one key at a time and
 * either storing its value on the card or skipping it. fromJson drives the loop and passes nested
 * objects to helper adapters that it creates for each call. It hands the two array-of-object keys
 * to nextListingImages and nextPromotions, which write into the same card. Price is built from two
 * separate keys, and one key also sets a flag. Writing does not mirror reading: it emits only the
 * card's toString text.
 */
package com.etsy.android.lib.models.apiv3.moshi

import com.etsy.android.lib.models.apiv3.ListingCard
import com.etsy.android.lib.models.apiv3.Promotion
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

import app.util.nextOrDefault
import app.util.nextOrNull

class ListingCardJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): ListingCard {
        // One card and one set of helper adapters are made per call, and those adapters are shared
        // by every key in this object and its nested arrays.
        val listingCard = ListingCard()
        val imageMoshiAdapter = ListingImageJsonAdapter()
        val moneyAdapter = MoneyJsonAdapter()
        val formattedMoneyAdapter = FormattedMoneyJsonAdapter()
        val searchImpressionAdapter = SearchImpressionMetadataJsonAdapter()
        val promotionAdapter = PromotionJsonAdapter()
        val promotionDataAdapter = PromotionDataJsonAdapter()
        val freeShippingDataAdapter = FreeShippingDataJsonAdapter()

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. Each branch must consume exactly one value so that the
            // next nextName call lands on a key, which is why unknown keys fall through to
            // skipValue.
            when (reader.nextName()) {
                "listing_id" -> listingCard.listingId = nextOrNull(reader)
                    { reader.nextString() }
                "img" -> nextOrNull(reader)
                    { listingCard.image = imageMoshiAdapter.fromJson(reader) }
                "url" -> listingCard.url = nextOrNull(reader)
                    { reader.nextString() }
                "discount_description" -> listingCard.discountDescription = nextOrNull(reader)
                    { formattedMoneyAdapter.fromJson(reader) }
                "title" -> listingCard.title = nextOrDefault(reader, "")
                    { reader.nextString() }
                "price" -> listingCard.serverFormattedPrice = nextOrDefault(reader, "")
                    { reader.nextString() }
                "price_unformatted" -> {
                    // The amount is kept twice, as the raw double and as text on price. For
                    // example, 12.5 becomes "12.5", 12 becomes "12.0" through Double.toString, and
                    // the default 0.0 becomes "0.0".
                    val price = nextOrDefault(reader, 0.0) { reader.nextDouble() }
                    listingCard.priceUnformatted = price
                    listingCard.price = listingCard.price.withAmount(price.toString())
                }
                "currency_code" -> {
                    // currency_code and price_unformatted each replace only their own part of
                    // price, through withCurrency and withAmount, so both parts end up applied
                    // whichever key comes first.
                    val currencyCode = nextOrDefault(reader, "")
                        { reader.nextString() }
                    listingCard.price = listingCard.price.withCurrency(currencyCode)
                }
                "discounted_price" -> listingCard.discountedPrice = nextOrNull(reader)
                    { moneyAdapter.fromJson(reader) }
                "shop_name" -> listingCard.shopName = nextOrDefault(reader, "")
                    { reader.nextString() }
                "shop_id" -> listingCard.shopId = nextOrNull(reader)
                    { reader.nextString() }
                "shop_average_rating" -> listingCard.shopAverageRating = nextOrDefault(reader, 0.0f)
                    { reader.nextDouble().toFloat() }
                "shop_total_rating_count" -> listingCard.shopTotalRatingCount = nextOrDefault(reader, 0)
                    { reader.nextInt() }
                // Both image keys are parsed the same way
                "listing_images", "Images" -> nextOrNull(reader)
                    { nextListingImages(reader, listingCard, imageMoshiAdapter) }
                "signal_pecking_order" -> nextOrNull(reader) {
                    // Entries that nextOrNull yields as null are dropped, so ["a", null, "b"]
                    // gives [a, b]. The list is assigned only after endArray, replacing any
                    // earlier value.
                    val list = mutableListOf<String>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val signal = nextOrNull(reader)
                        { reader.nextString() }
                        if (signal != null) {
                            list.add(signal)
                        }
                    }
                    reader.endArray()
                    listingCard.signalPeckingOrderList = list
                }
                "in_cart_count" -> listingCard.inCartCount = nextOrDefault(reader, 0)
                    { reader.nextInt() }
                "is_bestseller" -> listingCard.bestseller = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "is_customizable" -> listingCard.customizable = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "is_vintage" -> listingCard.vintage = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "is_download" -> listingCard.download = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "is_sold_out" -> listingCard.setIsSoldOut(nextOrDefault(reader, false)
                    { reader.nextBoolean() })
                "has_color_variations" -> listingCard.hasColorVariations = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "is_favorite" -> listingCard.setIsFavorite(nextOrDefault(reader, false)
                    { reader.nextBoolean() })
                "is_scarce" -> listingCard.scarce = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "is_in_cart" -> listingCard.inCart = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "is_in_collections" -> listingCard.hasCollections = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "error" -> listingCard.hasError = nextOrDefault(reader, false)
                    { reader.nextBoolean() }
                "impression" -> listingCard.searchImpressionMetadata = nextOrNull(reader)
                    { searchImpressionAdapter.fromJson(reader) }
                "quantity" -> listingCard.quantity = nextOrDefault(reader, 0)
                    { reader.nextInt() }
                "content_source" -> listingCard.contentSource = nextOrNull(reader)
                    { reader.nextString() }
                "promotion_data" -> listingCard.promotionData = nextOrNull(reader)
                    { promotionDataAdapter.fromJson(reader) }
                "promotions" -> nextOrNull(reader)
                    { nextPromotions(reader, listingCard, promotionAdapter) }
                "free_shipping_data" -> listingCard.freeShippingData = nextOrNull(reader)
                    { freeShippingDataAdapter.fromJson(reader) }
                "prolist_logging_key" -> {
                    // ad is set to true whenever this key is present, even if the logging key
                    // itself comes back null.
                    listingCard.prolistLoggingKey = nextOrNull(reader)
                        { reader.nextString() }
                    listingCard.ad = true
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return listingCard
    }

    /**
     * Reads an array of image objects, keeping only the three sized URL keys from each one and
     * adding the parsed image to the card's small, medium or large list through the matching add
     * call. Both listing_images and Images come here. resetImageLists runs once per array, after
     * beginArray and before any add call, and other keys inside an element are skipped.
     */
    private fun nextListingImages(
        reader: JsonReader,
        listingCard: ListingCard,
        imageMoshiAdapter: ListingImageJsonAdapter
    ) {
        reader.beginArray()
        listingCard.resetImageLists()
        while (reader.hasNext()) {
            nextOrNull(reader) {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "url_75x75" -> nextOrNull(reader)
                            { listingCard.addSmallImage(imageMoshiAdapter.fromJson(reader)) }
                        "url_170x135" -> nextOrNull(reader)
                            { listingCard.addMediumImage(imageMoshiAdapter.fromJson(reader)) }
                        "url_fullxfull" -> nextOrNull(reader)
                            { listingCard.addLargeImage(imageMoshiAdapter.fromJson(reader)) }
                        else -> reader.skipValue()
                    }
                }
                // Closing each element object before the next hasNext check keeps the outer loop
                // aligned on array element boundaries.
                reader.endObject()
            }
        }
        reader.endArray()
    }

    /**
     * Collects the array elements parsed by the promotion adapter into a new list. The whole list
     * goes to setPromotions only after endArray has been read, so an empty array passes an empty
     * list.
     */
    private fun nextPromotions(
        reader: JsonReader,
        listingCard: ListingCard,
        promotionMoshiAdapter: PromotionJsonAdapter
    ) {
        val promotions = mutableListOf<Promotion>()
        reader.beginArray()
        while (reader.hasNext()) {
            nextOrNull(reader)
                { promotions.add(promotionMoshiAdapter.fromJson(reader)) }
        }
        reader.endArray()
        listingCard.setPromotions(promotions)
    }

    /**
     * Writing yields listingCard.toString() as a single JSON string value, not an object with the
     * keys that fromJson reads.
     */
    @ToJson
    fun toJson(listingCard: ListingCard): String {
        return listingCard.toString()
    }
}
