/*
 * Converts between a JSON object with a single "uri" key and ListingResponse.SOELink. Reading
 * never fails on a missing or null uri. Writing always emits the uri key.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class ListingResponse_SOELinkJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListingResponse.SOELink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uri")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uri")

    /**
     * An empty object, an explicit null uri, or an object holding only unknown keys all yield
     * SOELink(uri = null). Unknown keys are skipped by name and value.
     */
    override fun fromJson(reader: JsonReader): ListingResponse.SOELink {
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uri = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ListingResponse.SOELink(uri = uri)
    }

    override fun toJson(writer: JsonWriter, value: ListingResponse.SOELink?) {
        // A null SOELink itself still throws, even though its uri may be null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ListingResponse.SOELink)"
}
