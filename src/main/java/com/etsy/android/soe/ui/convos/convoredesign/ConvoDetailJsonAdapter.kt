/*
 * Decodes and encodes ConvoDetail JSON with Moshi's streaming API, passing each field to an
 * adapter fetched from the Moshi instance in the constructor. fromJson collects the four fields
 * into nullable locals while walking the object in any key order. After endObject it builds
 * ConvoDetail, throwing JsonDataException when a required field was absent or an explicit null.
 * toJson writes the four keys in a fixed order.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConvoDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConvoDetail>() {
    /**
     * Each name's position here is the index that selectName returns, so branches 0 to 3 in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buyer_user_id", "buyer_profile",
        "past_order_history", "past_conversations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "buyerUserId")

    private val buyerProfileAdapter: JsonAdapter<ConvoDetail.BuyerProfile> =
        moshi.adapter(ConvoDetail.BuyerProfile::class.java, emptySet(), "buyerProfile")

    private val pastOrderHistoryAdapter: JsonAdapter<ConvoDetail.PastOrderHistory> =
        moshi.adapter(ConvoDetail.PastOrderHistory::class.java, emptySet(), "pastOrderHistory")

    private val nullablePastConversationAdapter: JsonAdapter<ConvoDetail.PastConversation?> =
        moshi.adapter(ConvoDetail.PastConversation::class.java, emptySet(), "pastConversations")

    override fun toString(): String = "GeneratedJsonAdapter(ConvoDetail)"

    override fun fromJson(reader: JsonReader): ConvoDetail {
        // The locals start as null so that a key never seen can be told apart after the loop,
        // where the ?: checks turn it into a missing-property error.
        var buyerUserId: String? = null
        var buyerProfile: ConvoDetail.BuyerProfile? = null
        var pastOrderHistory: ConvoDetail.PastOrderHistory? = null
        var pastConversations: ConvoDetail.PastConversation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this non-nullable field fails at once and names
                    // the path, instead of being reported later as missing.
                    buyerUserId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value '${"buyerUserId"}' was null at ${reader.path}")
                }

                1 -> {
                    buyerProfile = buyerProfileAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value '${"buyerProfile"}' was null at ${reader.path}")
                }

                2 -> {
                    pastOrderHistory = pastOrderHistoryAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value '${"pastOrderHistory"}' was null at ${reader.path}")
                }

                3 -> {
                    // There is no null check here, so a JSON null and an absent key both leave
                    // pastConversations null.
                    pastConversations = nullablePastConversationAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys such as {"extra": 1} are dropped, name and value together, so
                    // the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConvoDetail(
            buyerUserId = buyerUserId ?: throw JsonDataException("Required property 'buyerUserId' missing at ${reader.path}"),
            buyerProfile = buyerProfile ?: throw JsonDataException("Required property 'buyerProfile' missing at ${reader.path}"),
            pastOrderHistory = pastOrderHistory ?: throw JsonDataException("Required property 'pastOrderHistory' missing at ${reader.path}"),
            pastConversations = pastConversations
        )
    }

    override fun toJson(writer: JsonWriter, value: ConvoDetail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buyer_user_id")
        stringAdapter.toJson(writer, value.buyerUserId)
        writer.name("buyer_profile")
        buyerProfileAdapter.toJson(writer, value.buyerProfile)
        writer.name("past_order_history")
        pastOrderHistoryAdapter.toJson(writer, value.pastOrderHistory)
        writer.name("past_conversations")
        // A null pastConversations goes through the nullable adapter, so toJson does not throw for
        // it.
        nullablePastConversationAdapter.toJson(writer, value.pastConversations)
        writer.endObject()
    }
}
