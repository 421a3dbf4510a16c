/*
 * Converts between MetricsEntryResponse and its JSON object form with Moshi, mapping the keys
 * value, label, show_label and tooltip_label to the four constructor properties. fromJson reads
 * keys in any order into local nullable slots and builds the object only once all four are
 * present. toJson writes the same four keys in a fixed order. The per-type adapters are fetched
 * once from the Moshi instance at construction and reused on every call.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class MetricsEntryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetricsEntryResponse?>() {
    /**
     * The when branches in fromJson rely on this index order: 0 value, 1 label, 2 show_label, 3
     * tooltip_label. Reordering this list without updating the branches would put values into the
     * wrong fields.
     */
    public final val options: JsonReader.Options = JsonReader.Options.of("value", "label", "show_label", "tooltip_label")

    public final val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "value")

    /**
     * Shared by both label and tooltip_label.
     */
    public final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Backs the show_label key, whose value lands in the showOnAxis property.
     */
    public final val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showOnAxis")

    public override fun toString(): String {
        return "GeneratedJsonAdapter(MetricsEntryResponse)"
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): MetricsEntryResponse? {
        reader.beginObject()
        var value_: Float? = null
        var label: String? = null
        var showOnAxis: Boolean? = null
        var tooltipLabel: String? = null
        // Unknown keys (index -1) are skipped along with their values. A repeated known key
        // overwrites the earlier value, so the last one wins. An explicit JSON null under any
        // known key fails at once, before the missing-key checks run.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value_ = floatAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
                    }
                }
                2 -> {
                    showOnAxis = booleanAdapter.fromJson(reader)
                    if (showOnAxis == null) {
                        throw JsonDataException("Non-null value 'showOnAxis' was null at ${reader.path}")
                    }
                }
                3 -> {
                    tooltipLabel = stringAdapter.fromJson(reader)
                    if (tooltipLabel == null) {
                        throw JsonDataException("Non-null value 'tooltipLabel' was null at ${reader.path}")
                    }
                }
            }
        }
        reader.endObject()
        var result: MetricsEntryResponse
        // These checks run after the object is closed, and a key absent from the input leaves its
        // slot null. For example, an object with only value and label fails on showOnAxis.
        if (value_ == null) {
            throw JsonDataException("Required property 'value_' missing at ${reader.path}")
        }
        if (label == null) {
            throw JsonDataException("Required property 'label' missing at ${reader.path}")
        }
        if (showOnAxis == null) {
            throw JsonDataException("Required property 'showOnAxis' missing at ${reader.path}")
        }
        if (tooltipLabel == null) {
            throw JsonDataException("Required property 'tooltipLabel' missing at ${reader.path}")
        }
        result = MetricsEntryResponse(value_, label, showOnAxis, tooltipLabel)
        return result
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: MetricsEntryResponse?) {
        // Although the adapter type allows null, a null entry throws here rather than being
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value.value)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("show_label")
        booleanAdapter.toJson(writer, value.showOnAxis)
        writer.name("tooltip_label")
        stringAdapter.toJson(writer, value.tooltipLabel)
        writer.endObject()
    }
}
