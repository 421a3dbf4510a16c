/*
 * Converts SdlEvent to and from JSON objects keyed client_event_name, client_event_trigger and
 * client_event_properties. Reading matches each key against a prebuilt options table and hands the
 * value to either a string adapter or a string-keyed map adapter, both obtained from Moshi at
 * construction. Unknown keys are skipped. Writing emits all three keys in a fixed order, and a
 * null SdlEvent is rejected.
 */
package com.etsy.android.lib.models.apiv3.sdl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SdlEventJsonAdapter(moshi: Moshi) : JsonAdapter<SdlEvent>() {
    /**
     * The order of keys here fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering them would route values to the wrong fields.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("client_event_name", "client_event_trigger", "client_event_properties"))

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clientEventName")

    @JvmField
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?>

    init {
        val type = Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
        nullableMapOfStringAnyAdapter = moshi.adapter(type, emptySet(), "clientEventProperties")
    }

    override fun fromJson(reader: JsonReader): SdlEvent {
        var clientEventName: String? = null
        var clientEventTrigger: String? = null
        var clientEventProperties: Map<String, Any>? = null
        // This flag records whether the key appeared at all, so an explicit JSON null overrides
        // the default while a missing key does not.
        var clientEventPropertiesSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; skipping both the name and its
            // value lets extra fields pass without failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for name or trigger throws, whereas a missing key leaves the
                // local null so the default survives.
                0 -> clientEventName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'clientEventName' was null at " + reader.path)
                1 -> clientEventTrigger = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'clientEventTrigger' was null at " + reader.path)
                2 -> {
                    clientEventProperties = nullableMapOfStringAnyAdapter.fromJson(reader)
                    clientEventPropertiesSet = true
                }
            }
        }
        reader.endObject()

        // Fields missing from the JSON keep SdlEvent's default values
        val result = SdlEvent()
        // For example, {"client_event_name":"x"} yields name "x" with the default trigger and
        // default properties.
        return result.copy(
            clientEventName = clientEventName ?: result.clientEventName,
            clientEventTrigger = clientEventTrigger ?: result.clientEventTrigger,
            clientEventProperties = if (clientEventPropertiesSet) clientEventProperties else result.clientEventProperties
        )
    }

    override fun toJson(writer: JsonWriter, value: SdlEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_event_name")
        stringAdapter.toJson(writer, value.clientEventName)

        writer.name("client_event_trigger")
        stringAdapter.toJson(writer, value.clientEventTrigger)

        writer.name("client_event_properties")
        nullableMapOfStringAnyAdapter.toJson(writer, value.clientEventProperties)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SdlEvent)"
    }
}
