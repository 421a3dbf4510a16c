/*
 * Describes the buyer details of a conversation as Moshi-mapped data classes, with each @Json name
 * giving the snake_case key that a property is read from and written to. The nested types carry
 * their own @JsonClass annotations, so Moshi can build an adapter for each one when ConvoDetail is
 * decoded.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConvoDetail(
    @Json(name = "buyer_user_id") val buyerUserId: String,
    @Json(name = "buyer_profile") val buyerProfile: BuyerProfile,
    @Json(name = "past_order_history") val pastOrderHistory: PastOrderHistory,
    @Json(name = "past_conversations") val pastConversations: PastConversation?,
) {
    @JsonClass(generateAdapter = true)
    data class BuyerProfile(
        @Json(name = "display_name") val displayName: String,
        @Json(name = "username") val username: String,
        @Json(name = "avatar_url") val avatarUrl: String,
        @Json(name = "location") val location: String?,
        @Json(name = "local_time") val localTime: String?,
    )

    @JsonClass(generateAdapter = true)
    data class PastOrderHistory(
        @Json(name = "total_orders") val totalOrders: Int,
    )

    @JsonClass(generateAdapter = true)
    data class PastConversation(
        @Json(name = "other_conversations") val otherConversations: List<OtherConversations>,
        @Json(name = "other_convos_count") val otherConvosCount: Int,
    ) {
        @JsonClass(generateAdapter = true)
        data class OtherConversations(
            @Json(name = "conversation_id") val conversationId: Long,
            @Json(name = "message_count") val messageCount: Int,
        )
    }
}
