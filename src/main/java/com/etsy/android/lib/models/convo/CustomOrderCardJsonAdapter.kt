/*
 * Converts CustomOrderCard objects to and from JSON objects with the four string keys title,
 * subtitle, image_url and url, using Moshi. Reading matches each key by its index in a fixed
 * options list and records which keys appeared. Only those keys are applied over a default
 * CustomOrderCard via copy, and unknown keys are skipped. Writing emits all four keys in a fixed
 * order and rejects a null card.
 */
package com.etsy.android.lib.models.convo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomOrderCardJsonAdapter(moshi: Moshi) : JsonAdapter<CustomOrderCard>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 3 in fromJson must
     * stay in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle",
            "image_url",
            "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CustomOrderCard {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var image_url: String? = null
        var url: String? = null
        // These flags tell an explicit JSON null from an absent key: {"title": null} gives a null
        // title, while {} keeps the default title.
        var title_set = false
        var subtitle_set = false
        var image_url_set = false
        var url_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so the next hasNext call
                    // starts at the following name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    subtitle_set = true
                }
                2 -> {
                    image_url = nullableStringAdapter.fromJson(reader)
                    image_url_set = true
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    url_set = true
                }
            }
        }
        reader.endObject()
        // Properties missing from the JSON keep the defaults of CustomOrderCard.
        val result = CustomOrderCard()
        return result.copy(
                title = if (title_set) title else result.title,
                subtitle = if (subtitle_set) subtitle else result.subtitle,
                imageUrl = if (image_url_set) image_url else result.imageUrl,
                url = if (url_set) url else result.url)
    }

    override fun toJson(writer: JsonWriter, value: CustomOrderCard?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null, but Moshi's writer drops null entries
        // unless serializeNulls is enabled.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomOrderCard)"
}
