/*
 * Maps the banner's action object between JSON and ActionJson. link_title, path and detail_title
 * are required strings, checked the same way as the other banner fields. event_name and params go
 * through a second, nullable String adapter, so either may be null or absent, and both pass
 * straight to the constructor. Fields are gathered in any key order, and the object is built after
 * endObject.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LargeBannerViewHeaderSdlJson_LargeBannerViewItemJson_BannerDetailJson_ActionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson>() {

    /**
     * Indices 0 to 4 follow this list. Indices 3 and 4 are the optional keys and have no null
     * checks in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link_title", "path", "detail_title", "event_name", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "linkTitle")

    /**
     * Declared as String? so that a JSON null yields null instead of an error. Moshi's built-in
     * String adapter already reads a JSON null as null, which is why the required fields need
     * their explicit checks.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventName")

    override fun fromJson(reader: JsonReader): LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson? {
        reader.beginObject()
        var linkTitle: String? = null
        var path: String? = null
        var detailTitle: String? = null
        var eventName: String? = null
        // params must be a JSON string or null here, because the String adapter fails on an object
        // or array value.
        var params: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    linkTitle = stringAdapter.fromJson(reader)
                    if (linkTitle == null) {
                        throw JsonDataException("Non-null value 'linkTitle' was null at ${reader.path}")
                    }
                }
                1 -> {
                    path = stringAdapter.fromJson(reader)
                    if (path == null) {
                        throw JsonDataException("Non-null value 'path' was null at ${reader.path}")
                    }
                }
                2 -> {
                    detailTitle = stringAdapter.fromJson(reader)
                    if (detailTitle == null) {
                        throw JsonDataException("Non-null value 'detailTitle' was null at ${reader.path}")
                    }
                }
                // Optional: an absent key and a JSON null both leave eventName null, with no
                // error.
                3 -> eventName = nullableStringAdapter.fromJson(reader)
                4 -> params = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"link_title":"L","path":"/p","detail_title":"D"} builds ActionJson with L, /p
        // and D, and null for both eventName and params.
        return LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson(
                linkTitle = linkTitle ?: throw JsonDataException("Required property 'linkTitle' missing at ${reader.path}"),
                path = path ?: throw JsonDataException("Required property 'path' missing at ${reader.path}"),
                detailTitle = detailTitle ?: throw JsonDataException("Required property 'detailTitle' missing at ${reader.path}"),
                eventName = eventName,
                params = params
        )
    }

    override fun toJson(writer: JsonWriter, value: LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("link_title")
        stringAdapter.toJson(writer, value.linkTitle)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("detail_title")
        stringAdapter.toJson(writer, value.detailTitle)
        // Nullable fields are still named here. Whether a null value is written or the name is
        // dropped depends on the writer's serializeNulls setting.
        writer.name("event_name")
        nullableStringAdapter.toJson(writer, value.eventName)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson)"
}
