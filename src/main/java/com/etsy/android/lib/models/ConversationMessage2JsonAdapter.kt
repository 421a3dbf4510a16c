/*
 * Converts one conversation message between JSON and ConversationMessage2, turning creation_tsz
 * seconds into milliseconds on read and back on write, and mapping sender_id to userId.
 */
package com.etsy.android.lib.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A JSON adapter for [ConversationMessage2] with Moshi: a message of the thread endpoint, its
 * creation time in seconds (creation_tsz), its order, text, sender and images.
 */
class ConversationMessage2JsonAdapter(moshi: Moshi) : JsonAdapter<ConversationMessage2>() {
    override fun toString(): String = "GeneratedJsonAdapter(ConversationMessage2)"

    /**
     * Indices 0 to 5 of this list are the branches of the when in fromJson, so changing the order
     * here means renumbering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creation_tsz", "message_order",
            "message", "sender_id", "images", "language")
    private val imagesAdapter: JsonAdapter<List<ImageInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageInfo::class.java))

    override fun fromJson(reader: JsonReader): ConversationMessage2 {
        val message = ConversationMessage2()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // E.g. 1600000000 becomes 1600000000000 ms.
                0 -> message.creationDateInMillis = reader.nextLong() * 1000L
                1 -> message.messageOrder = reader.nextInt()
                2 -> message.message = reader.nextString()
                3 -> message.userId = reader.nextLong()
                // A null images value gives an empty list, so images is never null after reading.
                4 -> message.images = imagesAdapter.fromJson(reader) ?: emptyList()
                // Only language accepts a JSON null; a null in any other known field makes the
                // reader's next call throw.
                5 -> message.language = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
                else -> {
                    // An unmatched name gives -1, and both the name and its whole value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return message
    }

    override fun toJson(writer: JsonWriter, value: ConversationMessage2?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Integer division drops the sub-second digits; e.g. 1600000000999 ms writes 1600000000.
        writer.name("creation_tsz").value(value.creationDateInMillis / 1000L)
        writer.name("message_order").value(value.messageOrder.toLong())
        writer.name("message").value(value.message)
        writer.name("sender_id").value(value.userId)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("language").value(value.language)
        writer.endObject()
    }
}
