/*
 * Converts TemplatedStringResponse to and from JSON. fromJson walks the object once and maps each
 * known key through options to one of three nullable delegate adapters from the Moshi instance. It
 * skips unknown keys. toJson writes all three keys in a fixed order. No field is required, so an
 * empty object {} parses to a response with every field null.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TemplatedStringResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemplatedStringResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sentence_template",
        "emphasized_values",
        "icon_urls"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "templateString")

    /**
     * Uses a parameterized List<TemplateArgResponse> type so Moshi applies an element adapter to
     * each array entry.
     */
    private val nullableListOfTemplateArgResponseAdapter:
            JsonAdapter<List<TemplatedStringResponse.TemplateArgResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TemplatedStringResponse.TemplateArgResponse::class.java),
            emptySet(), "templateArgs")

    private val nullableIconResponseAdapter: JsonAdapter<IconResponse?> =
            moshi.adapter(IconResponse::class.java, emptySet(), "iconUrls")

    override fun toString(): String = "GeneratedJsonAdapter(TemplatedStringResponse)"

    override fun fromJson(reader: JsonReader): TemplatedStringResponse {
        var templateString: String? = null
        var templateArgs: List<TemplatedStringResponse.TemplateArgResponse>? = null
        var iconUrls: IconResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order: 0 is sentence_template, 1 is emphasized_values
            // and 2 is icon_urls. A duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> templateString = nullableStringAdapter.fromJson(reader)
                1 -> templateArgs = nullableListOfTemplateArgResponseAdapter.fromJson(reader)
                2 -> iconUrls = nullableIconResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole nested value, so an unknown object or array
                    // does not derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TemplatedStringResponse(
            templateString = templateString,
            templateArgs = templateArgs,
            iconUrls = iconUrls
        )
    }

    /**
     * A null field goes through a null-safe delegate, so the writer's serializeNulls setting
     * decides whether its key appears with null or is left out.
     */
    override fun toJson(writer: JsonWriter, value_: TemplatedStringResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sentence_template")
        nullableStringAdapter.toJson(writer, value_.templateString)
        writer.name("emphasized_values")
        nullableListOfTemplateArgResponseAdapter.toJson(writer, value_.templateArgs)
        writer.name("icon_urls")
        nullableIconResponseAdapter.toJson(writer, value_.iconUrls)
        writer.endObject()
    }
}
