/*
 * Maps ClientConstants to and from JSON with Moshi's streaming reader and writer. The constructor
 * asks Moshi for one delegate per value type, including list adapters for ids, TextInputConstant
 * and ChannelConstant, the last of which reads its elements with ChannelConstantJsonAdapter.
 * fromJson routes each key by its index in options, remembers which keys appeared and builds a new
 * ClientConstants from them, while toJson writes all seven keys in the options order.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
class ClientConstantsJsonAdapter(moshi: Moshi) : JsonAdapter<ClientConstants>() {

    /**
     * Index order here drives the branch numbers 0 to 6 in fromJson; inserting a name mid-list
     * shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("sku_minimum_characters",
        "sku_maximum_characters", "sku_invalid_characters_pattern",
        "category_minimum_level",
        "custom_variation_property_ids",
        "text_input_constants", "channel_constants")

    /**
     * Serves skuMinimumCharacters, skuMaximumCharacters and categoryMinimumLevel alike, though it
     * is named after the first.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "skuMinimumCharacters")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "skuInvalidCharactersPattern")

    /**
     * Types.newParameterizedType builds the List<Integer> type at runtime because a Kotlin class
     * literal cannot carry the element type; Moshi's list adapter reads a JSON null as null.
     */
    val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "customVariationPropertyIds")

    val nullableListOfTextInputConstantAdapter: JsonAdapter<List<TextInputConstant>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TextInputConstant::class.java),
        emptySet(), "textInputConstants")


    val nullableListOfChannelConstantAdapter:
            JsonAdapter<List<ChannelConstant>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            ChannelConstant::class.java), emptySet(),
        "channelConstants")

    override fun fromJson(reader: JsonReader): ClientConstants {
        reader.beginObject()
        var skuMinimumCharacters: Int? = null
        var skuMaximumCharacters: Int? = null
        var skuInvalidCharactersPattern: String? = null
        var categoryMinimumLevel: Int? = null
        var customVariationPropertyIds: List<Int>? = null
        var textInputConstants: List<TextInputConstant>? = null
        var channelConstants: List<ChannelConstant>? = null

        var skuMinimumCharactersSet = false
        var skuMaximumCharactersSet = false
        var skuInvalidCharactersPatternSet = false
        var categoryMinimumLevelSet = false
        var customVariationPropertyIdsSet = false
        var textInputConstantsSet = false
        var channelConstantsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON number such as 1.5 or 3000000000 makes the Integer delegate throw
                    // JsonDataException, which aborts the whole parse.
                    skuMinimumCharacters = nullableIntAdapter.fromJson(reader)
                    skuMinimumCharactersSet = true
                }
                1 -> {
                    skuMaximumCharacters = nullableIntAdapter.fromJson(reader)
                    skuMaximumCharactersSet = true
                }
                2 -> {
                    skuInvalidCharactersPattern = nullableStringAdapter.fromJson(reader)
                    skuInvalidCharactersPatternSet = true
                }
                3 -> {
                    categoryMinimumLevel = nullableIntAdapter.fromJson(reader)
                    categoryMinimumLevelSet = true
                }
                4 -> {
                    customVariationPropertyIds = nullableListOfIntAdapter.fromJson(reader)
                    customVariationPropertyIdsSet = true
                }
                5 -> {
                    textInputConstants = nullableListOfTextInputConstantAdapter.fromJson(reader)
                    textInputConstantsSet = true
                }
                6 -> {
                    // Each element goes through ChannelConstantJsonAdapter, so an element that is
                    // neither an object nor null makes the whole list fail.
                    channelConstants = nullableListOfChannelConstantAdapter.fromJson(reader)
                    channelConstantsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown value whole, arrays and nested objects included, so the
                    // next name is read correctly.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // ClientConstants is not a data class and has no copy, so a fresh instance is built; this
        // default object only supplies fallback values, all null.
        val result = ClientConstants()
        // Example: {"sku_minimum_characters": 1, "channel_constants": []} gives
        // skuMinimumCharacters 1 and an empty channelConstants list, with the other five fields
        // null.
        return ClientConstants(
            skuMinimumCharacters = if (skuMinimumCharactersSet) {
                skuMinimumCharacters
            } else {
                result.skuMinimumCharacters
            },
            skuMaximumCharacters = if (skuMaximumCharactersSet) {
                skuMaximumCharacters
            } else {
                result.skuMaximumCharacters
            },
            skuInvalidCharactersPattern = if (skuInvalidCharactersPatternSet) {
                skuInvalidCharactersPattern
            } else {
                result.skuInvalidCharactersPattern
            },
            categoryMinimumLevel = if (categoryMinimumLevelSet) {
                categoryMinimumLevel
            } else {
                result.categoryMinimumLevel
            },
            customVariationPropertyIds = if (customVariationPropertyIdsSet) {
                customVariationPropertyIds
            } else {
                result.customVariationPropertyIds
            },
            textInputConstants = if (textInputConstantsSet) {
                textInputConstants
            } else {
                result.textInputConstants
            },
            channelConstants = if (channelConstantsSet) {
                channelConstants
            } else {
                result.channelConstants
            }
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: ClientConstants?) {
        // Rejects a null value with NullPointerException; nullSafe() is the wrapper that writes
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        // Keys go out in options order, and each null field still passes through its delegate, so
        // whether its key appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sku_minimum_characters")
        nullableIntAdapter.toJson(writer, value.skuMinimumCharacters)

        writer.name("sku_maximum_characters")
        nullableIntAdapter.toJson(writer, value.skuMaximumCharacters)

        writer.name("sku_invalid_characters_pattern")
        nullableStringAdapter.toJson(writer, value.skuInvalidCharactersPattern)

        writer.name("category_minimum_level")
        nullableIntAdapter.toJson(writer, value.categoryMinimumLevel)

        writer.name("custom_variation_property_ids")
        nullableListOfIntAdapter.toJson(writer, value.customVariationPropertyIds)

        writer.name("text_input_constants")
        nullableListOfTextInputConstantAdapter.toJson(writer, value.textInputConstants)

        writer.name("channel_constants")
        nullableListOfChannelConstantAdapter.toJson(writer, value.channelConstants)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClientConstants)"
    }
}
