/*
 * Converts between JSON objects and SunsetBannerInfoResponse values with Moshi, using snake_case
 * keys for thirteen properties: six for a popup banner, six for an inline banner, and msg_key.
 * fromJson walks the object once, matching each key to an index in the options table, and reads
 * strings and booleans through two shared delegate adapters. It skips unknown keys and builds the
 * response only after the object closes, so any known key that never appeared fails the whole
 * read. toJson writes all thirteen keys in a fixed order, and both directions reject nulls: a JSON
 * null for a known key throws, as does a null value passed to toJson.
 */
package com.etsy.android.soe.ui.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SunsetBannerInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SunsetBannerInfoResponse>() {
    /**
     * Key order here fixes the index selectName returns: popup_title is 0 and
     * inline_should_display is 12, so reordering or inserting a key means renumbering the when
     * branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popup_title",
        "popup_description", "popup_action_text", "popup_is_dismissible", "popup_img_uri",
        "popup_should_display", "msg_key", "inline_title", "inline_description",
        "inline_action_text", "inline_is_dismissible", "inline_img_uri", "inline_should_display")

    /**
     * Shared by all nine string properties, not only popupTitle, whose name is passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "popupTitle")

    /**
     * Shared by all four Boolean properties: both is-dismissible flags and both should-display
     * flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "popupIsDismissible")

    /**
     * Each local starts as null, meaning its key has not been read yet, and a key that appears
     * twice keeps its last value. For example, {"msg_key":"a","msg_key":"b"} leaves msgKey as "b",
     * though the read still fails unless the other twelve keys are also present.
     */
    override fun fromJson(reader: JsonReader): SunsetBannerInfoResponse? {
        // Explicit JSON nulls never reach these variables, because each branch below throws before
        // assigning, so null here can only mean the key was absent.
        var popupTitle: String? = null
        var popupDescription: String? = null
        var popupActionText: String? = null
        var popupIsDismissible: Boolean? = null
        var popupImgUri: String? = null
        var popupShouldDisplay: Boolean? = null
        var msgKey: String? = null
        var inlineTitle: String? = null
        var inlineDescription: String? = null
        var inlineActionText: String? = null
        var inlineIsDismissible: Boolean? = null
        var inlineImgUri: String? = null
        var inlineShouldDisplay: Boolean? = null
        // Consumes the opening brace; if the current token is not an object, the reader throws
        // here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                // Every branch follows this pattern: read one value through the matching adapter,
                // and throw if it came back null, naming the property and the reader path.
                0 -> {
                    popupTitle = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'popupTitle' was null at "
                                    + reader.path)
                }
                1 -> {
                    popupDescription = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'popupDescription' was null at "
                                    + reader.path)
                }
                2 -> {
                    popupActionText = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'popupActionText' was null at "
                                    + reader.path)
                }
                3 -> {
                    popupIsDismissible = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'popupIsDismissible' was null at "
                                    + reader.path)
                }
                4 -> {
                    popupImgUri = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'popupImgUri' was null at "
                                    + reader.path)
                }
                5 -> {
                    popupShouldDisplay = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'popupShouldDisplay' was null at "
                                    + reader.path)
                }
                6 -> {
                    msgKey = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'msgKey' was null at "
                                    + reader.path)
                }
                7 -> {
                    inlineTitle = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'inlineTitle' was null at "
                                    + reader.path)
                }
                8 -> {
                    inlineDescription = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'inlineDescription' was null at "
                                    + reader.path)
                }
                9 -> {
                    inlineActionText = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'inlineActionText' was null at "
                                    + reader.path)
                }
                10 -> {
                    inlineIsDismissible = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'inlineIsDismissible' was null at "
                                    + reader.path)
                }
                11 -> {
                    inlineImgUri = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'inlineImgUri' was null at "
                                    + reader.path)
                }
                12 -> {
                    inlineShouldDisplay = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'inlineShouldDisplay' was null at "
                                    + reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including a nested object or array, so
                    // an unknown key of any shape does not break the read.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader ends positioned after this object before the
        // required-property checks run.
        reader.endObject()
        // Arguments are checked in the order listed, so when several keys are missing, the
        // exception names the earliest one here. For example, JSON lacking both popup_img_uri and
        // msg_key reports popupImgUri.
        return SunsetBannerInfoResponse(
                popupTitle = popupTitle ?: throw JsonDataException("Required property 'popupTitle' missing at "
                        + reader.path),
                popupDescription = popupDescription ?: throw JsonDataException("Required property 'popupDescription' missing at "
                        + reader.path),
                popupActionText = popupActionText ?: throw JsonDataException("Required property 'popupActionText' missing at "
                        + reader.path),
                popupIsDismissible = popupIsDismissible ?: throw JsonDataException("Required property 'popupIsDismissible' missing at "
                        + reader.path),
                popupImgUri = popupImgUri ?: throw JsonDataException("Required property 'popupImgUri' missing at "
                        + reader.path),
                popupShouldDisplay = popupShouldDisplay ?: throw JsonDataException("Required property 'popupShouldDisplay' missing at "
                        + reader.path),
                msgKey = msgKey ?: throw JsonDataException("Required property 'msgKey' missing at "
                        + reader.path),
                inlineTitle = inlineTitle ?: throw JsonDataException("Required property 'inlineTitle' missing at "
                        + reader.path),
                inlineDescription = inlineDescription ?: throw JsonDataException("Required property 'inlineDescription' missing at "
                        + reader.path),
                inlineActionText = inlineActionText ?: throw JsonDataException("Required property 'inlineActionText' missing at "
                        + reader.path),
                inlineIsDismissible = inlineIsDismissible ?: throw JsonDataException("Required property 'inlineIsDismissible' missing at "
                        + reader.path),
                inlineImgUri = inlineImgUri ?: throw JsonDataException("Required property 'inlineImgUri' missing at "
                        + reader.path),
                inlineShouldDisplay = inlineShouldDisplay ?: throw JsonDataException("Required property 'inlineShouldDisplay' missing at "
                        + reader.path)
        )
    }

    /**
     * Writes every property, so output from here can be read back by fromJson. A null value throws
     * NullPointerException rather than producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SunsetBannerInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, but fromJson does not depend on that order, since it
        // matches keys by name.
        writer.beginObject()
        writer.name("popup_title")
        stringAdapter.toJson(writer, value.popupTitle)
        writer.name("popup_description")
        stringAdapter.toJson(writer, value.popupDescription)
        writer.name("popup_action_text")
        stringAdapter.toJson(writer, value.popupActionText)
        writer.name("popup_is_dismissible")
        booleanAdapter.toJson(writer, value.popupIsDismissible)
        writer.name("popup_img_uri")
        stringAdapter.toJson(writer, value.popupImgUri)
        writer.name("popup_should_display")
        booleanAdapter.toJson(writer, value.popupShouldDisplay)
        writer.name("msg_key")
        stringAdapter.toJson(writer, value.msgKey)
        writer.name("inline_title")
        stringAdapter.toJson(writer, value.inlineTitle)
        writer.name("inline_description")
        stringAdapter.toJson(writer, value.inlineDescription)
        writer.name("inline_action_text")
        stringAdapter.toJson(writer, value.inlineActionText)
        writer.name("inline_is_dismissible")
        booleanAdapter.toJson(writer, value.inlineIsDismissible)
        writer.name("inline_img_uri")
        stringAdapter.toJson(writer, value.inlineImgUri)
        writer.name("inline_should_display")
        booleanAdapter.toJson(writer, value.inlineShouldDisplay)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SunsetBannerInfoResponse)"
}
