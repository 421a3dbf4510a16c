/*
 * Reads and writes a ListingDescription as a JSON object with name and value keys, sharing one
 * nullable String adapter for both fields. fromJson walks the object's keys, maps each to an index
 * through options, and builds the model once the object closes. toJson always writes both keys,
 * even when a value is null.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ListingDescription>() {

    /**
     * Keys are matched by position, so selectName returns 0 for name and 1 for value, as the when
     * branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ListingDescription? {
        var value: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its field null; for example, {"name":"Size"} gives
        // a value of null.
        return ListingDescription(name, value)
    }

    override fun toJson(writer: JsonWriter, details: ListingDescription?) {
        if (details == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, details.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, details.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ListingDescription)"
    }
}
