/*
 * Converts PushNotificationSetting2 to and from JSON objects with Moshi, mapping JSON names such
 * as "notification_types" to Kotlin properties. fromJson reads fields in any order by matching
 * each name against options. It then builds the object from the constructor's defaults and
 * overlays the fields that were present. toJson writes all five fields in a fixed order. The three
 * delegate adapters are created once from the given Moshi and are shared by both directions.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [PushNotificationSetting2].
 */
public class PushNotificationSetting2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationSetting2>() {
    /**
     * The position of each name here is the number selectName returns, so it must match the branch
     * numbers in fromJson's when; reordering this list without those branches would assign values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "description",
        "enabled", "notification_types")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "notificationTypes")

    public override fun toString(): String = "GeneratedJsonAdapter(PushNotificationSetting2)"

    public override fun fromJson(reader: JsonReader): PushNotificationSetting2 {
        reader.beginObject()
        var key: String? = null
        var title: String? = null
        var description: String? = null
        var enabled: Boolean? = null
        var notificationTypes: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A field that is present but explicitly null throws at once, so only a field that
                // is absent from the JSON falls back to its default.
                0 -> key = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                ("Non-null value 'key' was null at ${reader.path}"))
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                ("Non-null value 'title' was null at ${reader.path}"))
                2 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                ("Non-null value 'description' was null at ${reader.path}"))
                3 -> enabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                ("Non-null value 'enabled' was null at ${reader.path}"))
                4 -> notificationTypes = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'notificationTypes' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, even a nested object or array, are
                    // consumed so that the next hasNext sees the following field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Build with defaults first, then override the properties that were present.
        val result = PushNotificationSetting2(
            notificationTypes = notificationTypes ?: throw JsonDataException("Required property 'notificationTypes' missing at ${reader.path}")
        )
        // For example, {"notification_types":[],"enabled":false} yields the constructor's default
        // key, title and description, with enabled set to false.
        return result.copy(
            key = key ?: result.key,
            title = title ?: result.title,
            description = description ?: result.description,
            enabled = enabled ?: result.enabled
        )
    }

    public override fun toJson(writer: JsonWriter, value: PushNotificationSetting2?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("notification_types")
        listOfStringAdapter.toJson(writer, value.notificationTypes)
        writer.endObject()
    }
}
