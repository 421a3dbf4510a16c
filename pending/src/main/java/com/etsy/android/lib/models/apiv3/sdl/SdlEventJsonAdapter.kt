package com.etsy.android.lib.models.apiv3.sdl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import p.l.a.c.d.l.s.a

class SdlEventJsonAdapter(moshi: Moshi) : JsonAdapter<SdlEvent>() {
    /**
     * The array order fixes the indices 0, 1 and 2 matched in fromJson; reordering it would swap
     * which field each key fills.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.a(*arrayOf("client_event_name", "client_event_trigger", "client_event_properties"))

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.d(String::class.java, emptySet(), "clientEventName")

    @JvmField
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?>

    init {
        val type = a.j0(MutableMap::class.java, String::class.java, Any::class.java)
        nullableMapOfStringAnyAdapter = moshi.d(type, emptySet(), "clientEventProperties")
    }

    override fun fromJson(reader: JsonReader): SdlEvent {
        var clientEventName: String? = null
        var clientEventTrigger: String? = null
        var clientEventProperties: Map<String, Any>? = null
        // Tracks whether the key appeared at all, so an explicit JSON null replaces the default
        // with null, while an absent key keeps SdlEvent's default.
        var clientEventPropertiesSet = false

        reader.d()
        while (reader.i()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Q()
                    reader.T()
                }
                // A null value throws instead of falling back to the default; only a missing key
                // keeps the default. The trigger behaves the same.
                0 -> clientEventName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(p.b.b.a.a.A(reader, p.b.b.a.a.d0("Non-null value 'clientEventName' was null at ")))
                1 -> clientEventTrigger = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(p.b.b.a.a.A(reader, p.b.b.a.a.d0("Non-null value 'clientEventTrigger' was null at ")))
                2 -> {
                    clientEventProperties = nullableMapOfStringAnyAdapter.fromJson(reader)
                    clientEventPropertiesSet = true
                }
            }
        }
        reader.f()

        // Fields missing from the JSON keep SdlEvent's default values
        val result = SdlEvent()
        return result.copy(
            clientEventName = clientEventName ?: result.clientEventName,
            clientEventTrigger = clientEventTrigger ?: result.clientEventTrigger,
            clientEventProperties = if (clientEventPropertiesSet) clientEventProperties else result.clientEventProperties
        )
    }

    override fun toJson(writer: JsonWriter, value: SdlEvent?) {
        // Callers that need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, even when the properties map is null.
        writer.e()
        writer.l("client_event_name")
        stringAdapter.toJson(writer, value.clientEventName)

        writer.l("client_event_trigger")
        stringAdapter.toJson(writer, value.clientEventTrigger)

        writer.l("client_event_properties")
        nullableMapOfStringAnyAdapter.toJson(writer, value.clientEventProperties)

        writer.i()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SdlEvent)"
    }
}
