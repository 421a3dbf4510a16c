/*
 * Converts a ListingCard to and from a JSON object whose keys are the snake_case names in the
 * @Json annotations. fromJson reads each known key into a local variable and skips unknown ones.
 * It requires listing_id, then builds a card from constructor defaults and overlays whatever was
 * read. toJson writes all seven keys in a fixed order.
 */
package com.etsy.android.lib.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JSON adapter for [ListingCard] with Moshi.
 */
class ListingCardJsonAdapter(moshi: Moshi) : JsonAdapter<ListingCard>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(ListingCard)"
    }
    /**
     * The order of these names sets the index that selectName returns, 0 for currency_code through
     * 6 for url, so reordering them breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency_code",
            "currency_symbol", "image170", "listing_id", "price", "title", "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imageUrl170")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "listingId")

    override fun fromJson(reader: JsonReader): ListingCard {
        var currencyCode: String? = null
        // These flags record whether the key appeared at all, so an explicit JSON null is kept as
        // null while an absent key falls back to the constructor default.
        var currencyCodeSet = false
        var currencySymbol: String? = null
        var currencySymbolSet = false
        // For the non-null properties a null local means the key was absent, because a JSON null
        // for them throws in the branches below.
        var imageUrl170: String? = null
        var listingId: Long? = null
        var price: String? = null
        var priceSet = false
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    currencyCodeSet = true
                    continue
                }
                1 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    currencySymbolSet = true
                    continue
                }
                // A present image170 key holding JSON null throws instead of falling back to the
                // empty-string default.
                2 -> imageUrl170 = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'imageUrl170' was null at ${reader.path}")
                3 -> listingId = longAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'listingId' was null at ${reader.path}")
                4 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    priceSet = true
                    continue
                }
                5 -> title = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                6 -> url = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // listingId has no constructor default, so input such as {"title":"a"} fails here.
        if (listingId == null) {
            throw JsonDataException("Required property 'listingId' missing at ${reader.path}")
        }

        // Only listingId is passed, so every other property takes its constructor default before
        // copy replaces the ones that were read.
        val result = ListingCard(
            listingId = listingId)

        // For example, {"listing_id":5,"price":null} yields listingId 5, price null, title "" and
        // url "".
        return result.copy(
            currencyCode = if (currencyCodeSet) currencyCode else result.currencyCode,
            currencySymbol = if (currencySymbolSet) currencySymbol else result.currencySymbol,
            imageUrl170 = imageUrl170 ?: result.imageUrl170,
            price = if (priceSet) price else result.price,
            title = title ?: result.title,
            url = url ?: result.url)
    }

    override fun toJson(writer: JsonWriter, value: ListingCard?) {
        // Nullable cards must go through a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and the nullable properties are
        // passed to the writer even when null.
        writer.beginObject()
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value.currencySymbol)
        writer.name("image170")
        stringAdapter.toJson(writer, value.imageUrl170)
        writer.name("listing_id")
        longAdapter.toJson(writer, value.listingId)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
