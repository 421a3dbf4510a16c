/*
 * Converts CreditCount to and from JSON by hand. fromJson walks the object's names through a fixed
 * options table and reads the one known key with a shared Int adapter; when the key is absent, it
 * falls back to the data class default. toJson writes that single key back.
 */
package com.etsy.android.soe.ui.tiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listing_credit_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "listingCreditCount")

    @Suppress("unchecked_cast")
    public override fun fromJson(reader: JsonReader): CreditCount {
        var listingCreditCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, so 0 must stay
            // listing_credit_count. If a key is repeated, the last value wins.
            when (reader.selectName(options)) {
                0 -> listingCreditCount = intAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'listingCreditCount' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves the local null, so it takes the default and {} gives 0. An explicit
        // null has already thrown above.
        return CreditCount(
            listingCreditCount = listingCreditCount ?: CreditCount().listingCreditCount
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: CreditCount?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listing_credit_count")
        intAdapter.toJson(writer, value.listingCreditCount)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CreditCount").append(')')
    }
}
