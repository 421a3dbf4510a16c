/*
 * Reads and writes ListingResponse as a JSON object with the single key "listing", handing the
 * nested value to the Listing adapter obtained from Moshi. fromJson walks the keys, skips unknown
 * ones and flags whether "listing" appeared. It then builds a default ListingResponse and
 * overrides listing only when the key was seen. toJson always writes the key back.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class ListingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "listing")

    private val nullableListingAdapter: JsonAdapter<Listing?> =
            moshi.adapter(Listing::class.java, emptySet(), "listing")

    override fun fromJson(reader: JsonReader): ListingResponse {
        var listing: Listing? = null
        var listing_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    listing = nullableListingAdapter.fromJson(reader)
                    // The flag separates an explicit JSON null from an absent key, and a repeated
                    // "listing" key keeps the last value read.
                    listing_isSet = true
                }
            }
        }
        reader.endObject()
        // Built with no arguments, so every ListingResponse constructor parameter must have a
        // default.
        val result = ListingResponse(
            
        )
        return result.copy(
            listing = if (listing_isSet) listing else result.listing)
    }

    override fun toJson(writer: JsonWriter, value: ListingResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listing")
        nullableListingAdapter.toJson(writer, value.listing)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListingResponse)"
}
