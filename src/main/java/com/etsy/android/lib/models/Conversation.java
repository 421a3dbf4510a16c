package com.etsy.android.lib.models;

import com.squareup.moshi.Json;

/**
 * A conversation as far as its drafts need it: its id.
 */
public class Conversation {
    @Json(name = "conversation_id")
    public long conversationId;

    public long getConversationId() {
        return conversationId;
    }
}
