/*
 * Converts a ProductSafetyNotice to and from a JSON object holding one "message" key, using a
 * String adapter taken from the given Moshi instance. Reading accepts keys in any order, skips
 * unknown ones and throws JsonDataException when message is null or absent. Writing rejects a null
 * value and emits only message.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductSafetyNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSafetyNotice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ProductSafetyNotice)"

    override fun fromJson(reader: JsonReader): ProductSafetyNotice {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "message" and -1 for any other key, whose name and value are
            // both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'message' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "message" appears twice, the later value wins.
        return ProductSafetyNotice(
            message ?: throw JsonDataException("Required property 'message' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductSafetyNotice?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
