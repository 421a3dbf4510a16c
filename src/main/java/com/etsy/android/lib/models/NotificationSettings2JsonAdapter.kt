/*
 * Converts NotificationSettings2 to and from JSON with Moshi. The constructor gets a list adapter
 * from the Moshi instance, and both fromJson and toJson pass the device_notifications value to it,
 * so that adapter handles each element. When reading, unknown keys are skipped, and a null or
 * missing list raises JsonDataException.
 */
package com.etsy.android.lib.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationSettings2JsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettings2>()  {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("device_notifications")
    @JvmField
    val listOfDeviceNotification2Adapter: JsonAdapter<List<DeviceNotification2>>
    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettings2)"

    init {
        val type1 = Types.newParameterizedType(List::class.java, DeviceNotification2::class.java)
        val emptySet1 = emptySet<Annotation>()
        listOfDeviceNotification2Adapter = moshi.adapter(type1, emptySet1, "deviceNotifications")
    }

    override fun fromJson(reader: JsonReader): NotificationSettings2 {
        var deviceNotifications: List<DeviceNotification2>? = null
        reader.beginObject()
        while (reader.hasNext())
            // If the key is repeated, the last value wins because each match overwrites
            // deviceNotifications.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails at once, before the later missing-property check
                    // runs.
                    deviceNotifications = listOfDeviceNotification2Adapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'deviceNotifications' was null at " + reader.path)
                }
            }
        reader.endObject()
        return NotificationSettings2(
            deviceNotifications = deviceNotifications ?: throw JsonDataException("Required property 'deviceNotifications' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationSettings2?) {
        // This adapter refuses nulls; wrapping it with nullSafe() writes them as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_notifications")
        listOfDeviceNotification2Adapter.toJson(writer, value.deviceNotifications)
        writer.endObject()
    }
}
