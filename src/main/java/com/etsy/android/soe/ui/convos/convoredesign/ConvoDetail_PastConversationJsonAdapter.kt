/*
 * Converts ConvoDetail.PastConversation to and from JSON with Moshi. Each element of
 * other_conversations goes through the adapter that the Moshi instance supplies for
 * OtherConversations. fromJson gathers both keys into nullable locals. It fails if
 * other_conversations is missing or null, and it uses 0 for other_convos_count when that key is
 * absent. toJson writes the list first and then the count.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConvoDetail_PastConversationJsonAdapter(moshi: Moshi) : JsonAdapter<ConvoDetail.PastConversation>() {
    /**
     * selectName returns 0 for other_conversations and 1 for other_convos_count, which matches the
     * when cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("other_conversations",
            "other_convos_count")

    /**
     * Built from a parameterized List type so that the element type is still known at runtime
     * despite erasure.
     */
    private val listOfOtherConversationsAdapter: JsonAdapter<List<ConvoDetail.PastConversation.OtherConversations>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ConvoDetail.PastConversation.OtherConversations::class.java), emptySet(),
            "otherConversations")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "otherConvosCount")

    override fun fromJson(reader: JsonReader): ConvoDetail.PastConversation {
        var otherConversations: List<ConvoDetail.PastConversation.OtherConversations>? = null
        var otherConvosCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails at once; an empty array is accepted and gives an
                // empty list.
                0 -> otherConversations = listOfOtherConversationsAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'otherConversations' was null at " +
                                "${reader.path}")
                // A key that is present with a null value fails here, while an absent key falls
                // back to 0 below.
                1 -> otherConvosCount = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'otherConvosCount' was null at " +
                                "${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The count is set to 0 first and replaced afterwards, so only a missing key gets the
        // default; for example, no other_convos_count gives 0, while 3 gives 3.
        val result = ConvoDetail.PastConversation(
                otherConversations = otherConversations ?: throw
                JsonDataException("Required property 'otherConversations' missing at " +
                        reader.path),
                otherConvosCount = 0
        )
        // copy keeps the parsed list and puts in the count that was read, or the 0 from result
        // when the key never appeared.
        return result.copy(otherConvosCount = otherConvosCount ?: result.otherConvosCount)
    }

    override fun toJson(writer: JsonWriter, value: ConvoDetail.PastConversation?) {
        // A null value is rejected; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("other_conversations")
        listOfOtherConversationsAdapter.toJson(writer, value.otherConversations)
        writer.name("other_convos_count")
        // The count is always written, including the default 0.
        intAdapter.toJson(writer, value.otherConvosCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConvoDetail.PastConversation").append(')')
    }
}
