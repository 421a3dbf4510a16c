/*
 * Reads and writes a Listing as a JSON object whose only known key is "listing_id". fromJson
 * matches each name against the options table, so selectName gives 0 for that key and -1 for any
 * other. The String adapter from the given Moshi reads and writes the value itself. toJson always
 * writes the key, even when the id is empty.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class ListingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Listing>() {

    /**
     * Index 0 of this table is what selectName returns for "listing_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listing_id")

    // A numeric id is read as its text.
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "listingId")

    override fun fromJson(reader: JsonReader): Listing {
        var listingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws rather than falling back to the default; if the key repeats,
                // the last value wins.
                0 -> listingId = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.JsonDataException("Non-null value 'listingId' was null at ${reader.path}")
            }
        }
        reader.endObject()
        val result = Listing()
        // An absent key keeps the constructor default.
        return result.copy(
            listingId = listingId ?: result.listingId)
    }

    override fun toJson(writer: JsonWriter, value: Listing?) {
        // A null Listing throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listing_id")
        stringAdapter.toJson(writer, value.listingId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Listing)"
}
