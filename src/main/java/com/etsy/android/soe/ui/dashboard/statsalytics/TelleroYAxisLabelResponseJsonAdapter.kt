/*
 * Reads and writes TelleroYAxisLabelResponse as a JSON object with "value" and "label" keys.
 * fromJson matches each key against the options table and hands parsing to the long or string
 * adapter taken from the Moshi instance. It builds the object only after endObject. toJson writes
 * both keys in a fixed order, and both fields are mandatory in either direction.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TelleroYAxisLabelResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelleroYAxisLabelResponse>() {
    /**
     * Indices here drive the when in fromJson: 0 is value, 1 is label, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    override fun toString(): String = "GeneratedJsonAdapter(TelleroYAxisLabelResponse)"

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null throws at once, while a missing key throws only after the whole object has been
     * read.
     */
    override fun fromJson(reader: JsonReader): TelleroYAxisLabelResponse {
        var value_: Long? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'value_' was null at ${reader.path}")
                1 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'label' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TelleroYAxisLabelResponse(
            value = value_ ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}"),
            label = label ?: throw JsonDataException("Required property 'label' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TelleroYAxisLabelResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value.value)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
