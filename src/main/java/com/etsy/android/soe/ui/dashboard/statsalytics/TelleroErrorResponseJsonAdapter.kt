/*
 * Maps TelleroErrorResponse to and from a JSON object keyed message, call_to_action_message and
 * level, reading all three through one String adapter. fromJson fills a local variable per key,
 * skips unknown keys, and builds the object after the closing brace. toJson writes the three keys
 * in that same order. Every field is required: a JSON null fails at its key, and an absent key
 * fails when the object is built.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [TelleroErrorResponse].
 *
 * @see TelleroErrorResponse
 * @see JsonReader
 * @see JsonWriter
 */
class TelleroErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TelleroErrorResponse>() {

    /**
     * The order fixes the selectName indexes: 0 is message, 1 is call_to_action_message and 2 is
     * level.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "message",
            "call_to_action_message",
            "level"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TelleroErrorResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TelleroErrorResponse {
        var message: String? = null
        var actionText: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each of the three branches rejects a JSON null immediately and reports the
                // reader path of the offending value.
                0 -> message = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'message' was null at " + reader.path)
                1 -> actionText = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'actionText' was null at " + reader.path)
                2 -> type = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'type' was null at " + reader.path)
                else -> {
                    // Unlisted names return -1 from selectName; skipping both the name and the
                    // value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is tested in declaration order, so an object missing both message and level
        // reports message.
        return TelleroErrorResponse(
                message = message ?: throw JsonDataException(
                        "Required property 'message' missing at " + reader.path),
                actionText = actionText ?: throw JsonDataException(
                        "Required property 'actionText' missing at " + reader.path),
                type = type ?: throw JsonDataException(
                        "Required property 'type' missing at " + reader.path)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers with nullable values need
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: TelleroErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("call_to_action_message")
        stringAdapter.toJson(writer, value.actionText)
        writer.name("level")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
