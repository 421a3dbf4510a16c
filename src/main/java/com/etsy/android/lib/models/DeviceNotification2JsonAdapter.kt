/*
 * Converts DeviceNotification2 to and from JSON with Moshi. fromJson collects the four fields into
 * nullable locals while walking the object, then builds the value once the object closes. Because
 * of this, key order does not matter, and a missing key is caught only at the end. toJson writes
 * the same four keys in a fixed order.
 */
package com.etsy.android.lib.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes one notification type's setting; all four fields are required and non-null.
 */
class DeviceNotification2JsonAdapter(moshi: Moshi) : JsonAdapter<DeviceNotification2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notification_id", "text",
        "phone_available", "phone_enabled")

    /**
     * One string adapter serves both string fields, and one boolean adapter serves both flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "notificationId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "phoneAvailable")

    override fun toString(): String = "GeneratedJsonAdapter(DeviceNotification2)"

    override fun fromJson(reader: JsonReader): DeviceNotification2 {
        var notificationId: String? = null
        var text: String? = null
        var phoneAvailable: Boolean? = null
        var phoneEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with the JSON path, and a repeated key simply
                // overwrites the earlier value.
                0 -> notificationId = stringAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'notificationId' was null at ${reader.path}")
                1 -> text = stringAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'text' was null at ${reader.path}")
                2 -> phoneAvailable = booleanAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'phoneAvailable' was null at ${reader.path}")
                3 -> phoneEnabled = booleanAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'phoneEnabled' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still unset here means its key never appeared; e.g. an object without
        // phone_enabled throws with the path of the closed object.
        return DeviceNotification2(
            notificationId = notificationId ?: throw JsonDataException("Required property 'notificationId' missing at ${reader.path}"),
            text = text ?: throw JsonDataException("Required property 'text' missing at ${reader.path}"),
            phoneAvailable = phoneAvailable ?: throw JsonDataException("Required property 'phoneAvailable' missing at ${reader.path}"),
            phoneEnabled = phoneEnabled ?: throw JsonDataException("Required property 'phoneEnabled' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceNotification2?) {
        if (value == null) {
            // This adapter does not write JSON null itself; Moshi's nullSafe wrapper handles
            // fields that may be null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_id")
        stringAdapter.toJson(writer, value.notificationId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("phone_available")
        booleanAdapter.toJson(writer, value.phoneAvailable)
        writer.name("phone_enabled")
        booleanAdapter.toJson(writer, value.phoneEnabled)
        writer.endObject()
    }
}
