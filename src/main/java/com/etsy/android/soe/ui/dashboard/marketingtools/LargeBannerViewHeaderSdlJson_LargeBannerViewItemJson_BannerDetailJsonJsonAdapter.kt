/*
 * Reads and writes the banner detail object (title, body, button_text, action) for
 * LargeBannerViewItemJson. The three text fields share one String adapter from Moshi, while action
 * is handed to the ActionJson adapter, so each banner nests an action object parsed by that
 * adapter. Every field is required: fromJson rejects both a JSON null and a missing key, and
 * toJson emits the four keys in a fixed order.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LargeBannerViewHeaderSdlJson_LargeBannerViewItemJson_BannerDetailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson>() {

    /**
     * Positions 0 to 3 map to title, body, buttonText and action in the when below. Key order in
     * the JSON does not matter because each key is matched by name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "button_text", "action")

    /**
     * Shared by title, body and buttonText, since all three are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val actionJsonAdapter: JsonAdapter<LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson> = moshi.adapter(LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson? {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var buttonText: String? = null
        var action: LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson.ActionJson? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw JsonDataException("Non-null value 'body' was null at ${reader.path}")
                    }
                }
                2 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw JsonDataException("Non-null value 'buttonText' was null at ${reader.path}")
                    }
                }
                3 -> {
                    action = actionJsonAdapter.fromJson(reader)
                    if (action == null) {
                        throw JsonDataException("Non-null value 'action' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        // The required checks run only after the whole object is consumed, so each one sees every
        // key regardless of order.
        reader.endObject()
        // Example: {"title":"T","body":"B","button_text":"Go"} with no action passes the loop,
        // then throws here with Required property 'action' missing.
        return LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson(
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
                body = body ?: throw JsonDataException("Required property 'body' missing at ${reader.path}"),
                buttonText = buttonText ?: throw JsonDataException("Required property 'buttonText' missing at ${reader.path}"),
                action = action ?: throw JsonDataException("Required property 'action' missing at ${reader.path}")
        )
    }

    /**
     * A null value throws instead of writing JSON null, so a nullable banner detail needs this
     * adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("action")
        actionJsonAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LargeBannerViewHeaderSdlJson.LargeBannerViewItemJson.BannerDetailJson)"
}
