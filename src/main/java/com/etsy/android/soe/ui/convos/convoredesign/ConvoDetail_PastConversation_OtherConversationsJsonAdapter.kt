/*
 * Converts ConvoDetail.PastConversation.OtherConversations, a conversation id paired with a
 * message count, to and from JSON with Moshi. fromJson reads conversation_id as a Long and
 * message_count as an Int and ignores any other keys. It throws JsonDataException if either key is
 * null or absent. toJson writes both keys in that order. This type is the element type of the
 * other_conversations list in PastConversation.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConvoDetail_PastConversation_OtherConversationsJsonAdapter(moshi: Moshi) : JsonAdapter<ConvoDetail.PastConversation.OtherConversations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversation_id",
            "message_count")

    /**
     * Ids are read as Long, so values above the Int range, such as 3000000000, still parse.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "conversationId")

    /**
     * message_count is read as Int; a number outside the Int range fails in this adapter instead
     * of wrapping around.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "messageCount")

    override fun fromJson(reader: JsonReader): ConvoDetail.PastConversation.OtherConversations {
        // Both locals stay null until their key is seen, so the order of keys in the JSON does not
        // matter.
        var conversationId: Long? = null
        var messageCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once and reports the current path.
                0 -> conversationId = longAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'conversationId' was null at " +
                                "${reader.path}")
                1 -> messageCount = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'messageCount' was null at " +
                                "${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value in full so that the next selectName sees a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"conversation_id":42,"message_count":7} yields id 42L and count 7; if
        // message_count is missing, the error message names messageCount.
        return ConvoDetail.PastConversation.OtherConversations(
                conversationId = conversationId ?: throw
                JsonDataException("Required property 'conversationId' missing at ${reader.path}"),
                messageCount = messageCount ?: throw
                JsonDataException("Required property 'messageCount' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ConvoDetail.PastConversation.OtherConversations?) {
        // A null value is rejected; use nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("conversation_id")
        longAdapter.toJson(writer, value.conversationId)
        writer.name("message_count")
        intAdapter.toJson(writer, value.messageCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ConvoDetail.PastConversation.OtherConversations")
            .append(')')
    }
}
