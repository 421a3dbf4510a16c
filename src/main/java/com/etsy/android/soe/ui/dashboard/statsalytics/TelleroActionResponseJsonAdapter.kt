/*
 * Reads and writes TelleroActionResponse as a JSON object with the keys button_text, event_name
 * and action_url. fromJson collects each key into a local variable, skips unknown keys, and builds
 * the response once the object closes. toJson writes all three keys in a fixed order. button_text
 * is required and must not be null, while the other two may be absent or null.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [TelleroActionResponse].
 *
 * @see TelleroActionResponse
 * @see JsonReader
 * @see JsonWriter
 */
class TelleroActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TelleroActionResponse>() {

    /**
     * Positions in this list are the indexes selectName returns, so branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "button_text",
            "event_name",
            "action_url"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "buttonText"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "eventName"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TelleroActionResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TelleroActionResponse {
        var buttonText: String? = null
        var eventName: String? = null
        var actionUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for button_text fails right away and reports the reader path; if the
                // key repeats, the later value overwrites the earlier one.
                0 -> buttonText = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'buttonText' was null at " + reader.path)
                1 -> eventName = nullableStringAdapter.fromJson(reader)
                2 -> actionUrl = nullableStringAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 for names not in options, so both the name and its
                    // whole value are skipped and extra fields pass through.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so an object with no button_text fails here, while
        // a missing event_name or action_url simply stays null.
        return TelleroActionResponse(
                buttonText = buttonText ?: throw JsonDataException(
                        "Required property 'buttonText' missing at " + reader.path),
                eventName = eventName,
                actionUrl = actionUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: TelleroActionResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("event_name")
        nullableStringAdapter.toJson(writer, value.eventName)
        writer.name("action_url")
        nullableStringAdapter.toJson(writer, value.actionUrl)
        writer.endObject()
    }
}
