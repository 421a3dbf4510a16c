/*
 * Moshi adapter for SalesChannelResponse. fromJson collects key and display_name from a JSON
 * object in any order and skips any other keys. It fails unless both are present and non-null.
 * toJson writes them back as key, then display_name. One string adapter serves both fields.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class SalesChannelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SalesChannelResponse>() {
    /**
     * Index 0 is key and index 1 is display_name, matching the when branches in fromJson.
     */
    public final val options: JsonReader.Options = JsonReader.Options.of("key", "display_name")

    public final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    public override fun toString(): String {
        return "GeneratedJsonAdapter(SalesChannelResponse)"
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): SalesChannelResponse {
        reader.beginObject()
        var key: String? = null
        var displayName: String? = null
        while (reader.hasNext()) {
            // Only the last occurrence of a repeated key is kept. A JSON null under either known
            // key throws immediately rather than counting as missing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw JsonDataException("Non-null value 'key' was null at ${reader.path}")
                    }
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw JsonDataException("Non-null value 'displayName' was null at ${reader.path}")
                    }
                }
            }
        }
        reader.endObject()
        var result: SalesChannelResponse
        // Missing keys are checked only after the whole object is consumed. For example, an object
        // with only display_name fails here on key.
        if (key == null) {
            throw JsonDataException("Required property 'key' missing at ${reader.path}")
        }
        if (displayName == null) {
            throw JsonDataException("Required property 'displayName' missing at ${reader.path}")
        }
        result = SalesChannelResponse(key, displayName)
        return result
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: SalesChannelResponse?) {
        // Null is rejected instead of written as JSON null; wrap the adapter with nullSafe to
        // allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }
}
