/*
 * Converts Shipping to and from a JSON object for Moshi. fromJson walks the object's keys, keeps
 * the "name" value along with a found flag, and skips every other key. It then builds the result
 * from a default instance. toJson always writes the "name" key, even when its value is null.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * kotlin.String
 * ```
 */
public class ShippingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Shipping>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    public override fun fromJson(reader: JsonReader): Shipping {
        var name: String? = null
        // The flag tells an absent key apart from an explicit JSON null. Both end as null here,
        // because the constructor default is also null.
        var nameFound: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    nameFound = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Copying onto a fresh default instance keeps the constructor default for any key that
        // never appeared, so {} gives Shipping(name = null).
        return Shipping().copy(name = if (nameFound) name else Shipping().name)
    }

    public override fun toJson(writer: JsonWriter, value: Shipping?): Unit {
        if (value == null) {
            // A null top-level value is rejected outright. Callers wanting nulls must use the
            // nullSafe wrapper, which handles null before this method runs.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Shipping").append(')')
    }
}
