/*
 * Reads and writes a ConversationRepository.ConvoSendError as a JSON object whose "error" key
 * holds its errorMessage, using Moshi's streaming reader and writer. fromJson walks the object's
 * names, keeps the string under "error" and discards everything else, and toJson writes the
 * message back under that same key through the nullable string adapter.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversationRepository_ConvoSendErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationRepository.ConvoSendError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "errorMessage")

    override fun toString(): String = "GeneratedJsonAdapter(ConversationRepository.ConvoSendError)"

    override fun fromJson(reader: JsonReader): ConversationRepository.ConvoSendError {
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "error" and -1 for any other name, and skipping both the name
            // and its value leaves the reader at the next name.
            when (reader.selectName(options)) {
                0 -> errorMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConversationRepository.ConvoSendError(
            errorMessage = errorMessage
        )
    }

    /**
     * Null is rejected here and not written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ConversationRepository.ConvoSendError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }
}
