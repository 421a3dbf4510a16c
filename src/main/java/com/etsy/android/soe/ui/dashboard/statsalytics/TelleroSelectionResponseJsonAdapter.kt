/*
 * Reads and writes TelleroSelectionResponse as a JSON object with "key" and "display_name" string
 * members, both required and non-null. fromJson walks the object once, matching each name against
 * options and storing values in locals, then builds the response only after the object is closed.
 * toJson writes the two members in a fixed order through the same shared string adapter.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TelleroSelectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TelleroSelectionResponse>() {
    /**
     * selectName returns the index of a matching name, so the order "key", "display_name" must
     * match the 0 and 1 branches below; any other name yields -1.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("key", "display_name")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    public override fun fromJson(reader: JsonReader): TelleroSelectionResponse {
        var key: String? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once; a repeated name overwrites, so
                    // {"key":"a","key":"b"} keeps "b".
                    key = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'key' was null at ${reader.path}")
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'displayName' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing members fail only here, after the whole object has been consumed, so a later
        // member can still supply a value before the check runs.
        return TelleroSelectionResponse(
            key = key ?: throw JsonDataException("Required property 'key' missing at ${reader.path}"),
            displayName = displayName ?: throw JsonDataException(
                    "Required property 'displayName' missing at ${reader.path}")
        )
    }

    public override fun toJson(writer: JsonWriter, value: TelleroSelectionResponse?) {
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

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TelleroSelectionResponse").append(')')
    }
}
