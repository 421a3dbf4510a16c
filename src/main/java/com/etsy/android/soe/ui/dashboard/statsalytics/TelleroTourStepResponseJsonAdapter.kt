/*
 * Converts TelleroTourStepResponse to and from JSON, with title, paragraphs and
 * primary_button_text required and secondary_button_text optional. fromJson collects members into
 * nullable locals as they arrive in any order, skips unknown names, and builds the step after
 * endObject; the paragraphs array goes through a list adapter over TemplatedStringResponse. toJson
 * writes all four names in a fixed order.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TelleroTourStepResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TelleroTourStepResponse>() {
    /**
     * The position of each name sets its index for selectName, so 0 to 3 must stay aligned with
     * the when branches.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("title", "paragraphs",
        "primary_button_text", "secondary_button_text")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    public val listOfTemplatedStringResponseAdapter:
            JsonAdapter<List<TemplatedStringResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TemplatedStringResponse::class.java),
        emptySet(), "paragraphs")

    /**
     * This is the same String lookup as stringAdapter; only the declared type differs, which lets
     * a JSON null through as null instead of failing.
     */
    public val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "secondaryButtonText")

    public override fun fromJson(reader: JsonReader): TelleroTourStepResponse {
        var title: String? = null
        var paragraphs: List<TemplatedStringResponse>? = null
        var primaryButtonText: String? = null
        var secondaryButtonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'title' was null at ${reader.path}")
                }
                1 -> {
                    paragraphs = listOfTemplatedStringResponseAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'paragraphs' was null at ${reader.path}")
                }
                2 -> {
                    primaryButtonText = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'primaryButtonText' was null at ${reader.path}")
                }
                3 -> {
                    // There is no null check: a JSON null stores null, and a later duplicate
                    // overwrites an earlier string, so "x" followed by null ends as null.
                    secondaryButtonText = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // secondaryButtonText needs no required check, so an absent member and an explicit null
        // both give null.
        return TelleroTourStepResponse(
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
            paragraphs = paragraphs ?: throw JsonDataException(
                    "Required property 'paragraphs' missing at ${reader.path}"),
            primaryButtonText = primaryButtonText ?: throw JsonDataException(
                    "Required property 'primaryButtonText' missing at ${reader.path}"),
            secondaryButtonText = secondaryButtonText
        )
    }

    public override fun toJson(writer: JsonWriter, value: TelleroTourStepResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("paragraphs")
        listOfTemplatedStringResponseAdapter.toJson(writer, value.paragraphs)
        writer.name("primary_button_text")
        stringAdapter.toJson(writer, value.primaryButtonText)
        writer.name("secondary_button_text")
        // With a null label the writer receives a null value after the name; whether the name is
        // kept depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.secondaryButtonText)
        writer.endObject()
    }

    /**
     * 48 is only the starting capacity; the result is 45 characters long, so no growth is needed.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TelleroTourStepResponse").append(')')
    }
}
